package com.baidu.tbadk.core.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.tbadk.TbPageContext;

/**
 * Stand-in for the host's pull-to-refresh header: the list's first row, out of sight (no height) but while it
 * refreshes. A pull down further than it is high when it shows (BdListView) starts a refresh and tells the listener
 * (false), as does setRefreshing(true) (true: started by the program); the list completes it.
 */
public class PullRefreshView extends TextView {
    public interface OnRefreshListener {
        void onRefresh(boolean byProgram);
    }

    private OnRefreshListener listener;
    private boolean refreshing;

    public PullRefreshView(TbPageContext<?> context) {
        this(context.getPageActivity());
    }

    public PullRefreshView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setRefreshing(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!refreshing) {
            setMeasuredDimension(getMeasuredWidth(), 0);
        }
    }

    /** How far a pull must go: the header's height as it shows. */
    public int getPullDistance() {
        return getLineHeight() + getPaddingTop() + getPaddingBottom();
    }

    /** The day skin only: nothing changes. */
    public void changeSkinType(int skinType) {
    }

    public void setListPullRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        refresh(refreshing, true);
    }

    /** The user pulled the list down past this view. */
    public void pulled() {
        refresh(true, false);
    }

    private void refresh(boolean refreshing, boolean byProgram) {
        boolean start = refreshing && !this.refreshing;
        this.refreshing = refreshing;
        setText(refreshing ? "Loading..." : "Pull down for earlier messages");
        // shown or out of sight: the text's own height stays, so the row is measured anew
        requestLayout();
        if (start && listener != null) {
            listener.onRefresh(byProgram);
        }
    }
}
