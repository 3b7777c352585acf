/*
 * Keeps a LinearLayout's children in step with a subclass's items, so a short list can be shown
 * without a ListView. setLinearLayout must come before notifyDataSetChanged, which reuses,
 * replaces, appends or trims child views by index using getCount and getView. The listener from
 * setViewDataChange is called only from viewDataChange and receives this adapter.
 */
package com.baidu.hao123sdk.common.baseui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 封装用于替代baseAdapter的类。
 * 
 */
public abstract class BaseLayoutAdapter {

    private LinearLayout mLayout;

    /**
     * When true, each child gets wrap-content size with weight 1 so items share the row width;
     * otherwise each child fills the width.
     */
    private boolean mIsHorizontal = false;

    private BaseLayoutAdapter mAdapter;

    private IViewDataChange mIViewDataChange;

    private Context mContext;

    private static final String TAG = "BaseLayoutAdapter";

    public BaseLayoutAdapter(Context context) {
        mContext = context;
        mAdapter = this;
    }

    public void setLinearLayout(LinearLayout l) {
        this.setLinearLayout(l, false);
    }

    public void setLinearLayout(LinearLayout linearLayout, boolean isHorizontal) {
        mLayout = linearLayout;
        mIsHorizontal = isHorizontal;
    }

    public void notifyDataSetChanged() {
        // Without a layout from setLinearLayout there is nothing to fill, so the call does
        // nothing.
        if (mLayout == null) {
            return;
        }
        int count;
        int i;
        for (i = 0; i < getCount(); i++) {
            View view = mLayout.getChildAt(i);
            if (view != null) {
                // The existing child is offered for reuse; only when getView returns a different
                // view is the old one swapped out at the same index.
                View newView = getView(i, view);
                if (newView != view) {
                    mLayout.removeViewAt(i);
                    if (mIsHorizontal) {
                        mLayout.addView(newView, i, new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                    } else {
                        mLayout.addView(newView, i,
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT));
                    }

                }
            } else {
                // Children stay contiguous from index 0, so a null child at i means i equals the
                // child count and an append lands exactly at i.
                if (mIsHorizontal) {
                    mLayout.addView(getView(i, null), new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                } else {
                    mLayout.addView(getView(i, null), new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
            }
        }
        // Surplus children left from a longer earlier list; e.g. 3 items and 5 children gives 2,
        // removing index 4 then 3, so each removal is from the end.
        count = mLayout.getChildCount() - getCount();
        if (count > 0) {
            for (i = 0; i < count; i++) {
                mLayout.removeViewAt(getCount() + count - i - 1);
            }
        }
        mLayout.invalidate();
    }

    public abstract long getItemId(int position);

    public abstract Object getItem(int position);

    public abstract View getView(int position, View convertView);

    public abstract int getCount();

    public interface IViewDataChange {
        public void viewDataChange(BaseLayoutAdapter adapter);
    }

    public void viewDataChange() {
        if (mIViewDataChange != null) {
            mIViewDataChange.viewDataChange(mAdapter);
        }
    }

    public void setViewDataChange(IViewDataChange iViewDataChange) {
        mIViewDataChange = iViewDataChange;
    }
}
