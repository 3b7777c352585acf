package com.baidu.adp.widget.ListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

import com.baidu.tbadk.core.view.PullRefreshView;

/**
 * Stand-in for the host's list view: a ListView that tells when its last row comes into view and when a touch
 * starts (-3) and ends (-2), and that refreshes through its pull view (its first row) when, scrolled to the top,
 * it is pulled down further than the pull view is high as it shows.
 */
public class BdListView extends ListView {
    public interface OnScrollToBottomListener {
        void onScrollToBottom();
    }

    public interface TouchEventListener {
        void onTouchEventType(int type);
    }

    private OnScrollListener scrollListener;
    private OnScrollToBottomListener bottomListener;
    private TouchEventListener touchListener;
    private PullRefreshView pullView;
    private boolean atBottom;
    private float pullFrom = -1;

    public BdListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(view, state);
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (scrollListener != null) {
                    scrollListener.onScroll(view, first, visible, total);
                }
                boolean bottom = total > 0 && first + visible >= total;
                if (bottom && !atBottom && bottomListener != null) {
                    bottomListener.onScrollToBottom();
                }
                atBottom = bottom;
            }
        });
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public void setOnSrollToBottomListener(OnScrollToBottomListener listener) {
        bottomListener = listener;
    }

    public void setOnkbdStateListener(TouchEventListener listener) {
        touchListener = listener;
    }

    /** The pull view becomes the list's first row. */
    public void setPullRefresh(PullRefreshView view) {
        if (pullView != null) {
            removeHeaderView(pullView);
        }
        pullView = view;
        if (view != null) {
            addHeaderView(view, null, false);
        }
    }

    public void startPullRefresh() {
        if (pullView != null) {
            pullView.setRefreshing(true);
        }
    }

    public void completePullRefresh() {
        if (pullView != null) {
            pullView.setRefreshing(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (touchListener != null && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL)) {
            touchListener.onTouchEventType(action == MotionEvent.ACTION_DOWN ? -3 : -2);
        }
        if (action == MotionEvent.ACTION_DOWN) {
            pullFrom = -1;
        }
        boolean atTop = getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= 0);
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && pullFrom < 0 && atTop
                && pullView != null && pullView.isEnabled()) {
            pullFrom = event.getY();
        } else if (action == MotionEvent.ACTION_UP && pullFrom >= 0) {
            if (event.getY() - pullFrom > pullView.getPullDistance()) {
                pullView.pulled();
            }
            pullFrom = -1;
        }
        return super.onTouchEvent(event);
    }
}
