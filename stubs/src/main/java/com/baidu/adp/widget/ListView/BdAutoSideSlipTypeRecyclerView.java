package com.baidu.adp.widget.ListView;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the host's horizontal recycler view: while it slides sideways it may keep its parent from taking
 * the touch.
 */
public class BdAutoSideSlipTypeRecyclerView extends RecyclerView {
    private boolean needRequestDisallowInterceptTouchEvent;

    public BdAutoSideSlipTypeRecyclerView(Context context) {
        super(context);
    }

    public void setNeedRequestDisallowInterceptTouchEvent(boolean need) {
        needRequestDisallowInterceptTouchEvent = need;
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent e) {
        if (needRequestDisallowInterceptTouchEvent && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(e);
    }
}
