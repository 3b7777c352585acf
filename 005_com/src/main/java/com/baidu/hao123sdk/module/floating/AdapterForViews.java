/*
 * Feeds a fixed list of floating views to an AdapterView as an endlessly repeating sequence,
 * mapping every position back onto the list by modulo. The same view objects are handed out as
 * item views, and the render and reset helpers drive each view's render and destory cycle.
 */
package com.baidu.hao123sdk.module.floating;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class AdapterForViews extends BaseAdapter {
    public static final String TAG = "AdapterForViews";
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<BaseFloatingView> mData;

    public AdapterForViews(Context context, ArrayList<BaseFloatingView> views) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mData = views;
    }

    private int getItemCount() {
        return mData.size();
    }

    @Override
    public int getCount() {
        // With a non-empty list the count is effectively unbounded, so scrolling wraps around. An
        // empty list reports zero, which keeps getView from taking a modulo by zero.
        return mData.size() > 0 ? Integer.MAX_VALUE : 0;
    }

    @Override
    public BaseFloatingView getItem(int position) {
        // Example: with 3 views, position 7 maps to index 7 % 3 = 1.
        return mData.size() > 0 ? mData.get(position % mData.size()) : null;
    }

    public void renderCurrentItem(int position, boolean isForce) {
        if (getItem(position) != null) {
            getItem(position).render(isForce);
        }
    }

    public void renderAllItem() {
        if (mData != null && mData.size() > 0) {
            for (BaseFloatingView view : mData) {
                view.render(true);
            }
        } else {
            return;
        }
    }

    public void resetAllItem() {
        if (mData != null && mData.size() > 0) {
            for (BaseFloatingView baseFloatingView : mData) {
                baseFloatingView.destory();
            }
        } else {
            return;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Returns the stored view itself and never inflates or uses convertView, so one live view
        // serves every wrapped position of its index.
        return mData.get(position % getItemCount());
    }
}
