/*
 * Combines two adapters into one list: the rows of FrsLiveListNativeAdapter, which end in a footer
 * row, followed by the rows of FrsLiveListRecommendAdapter when the recommended section is on.
 * Each position is routed to one of them, and recommended positions are shifted down by the native
 * count. Every row view gets the current night mode applied. The paging and manager setters keep
 * their own copy and also pass the value to the native adapter, whose footer and operate areas
 * depend on it.
 */
package com.baidu.tieba.live.livelist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.baidu.tbadk.TbadkApplication;

import java.util.ArrayList;
import java.util.List;

public class FrsLiveListAdapter extends BaseAdapter {
    private boolean mFrsManager;
    private boolean mHasMore;
    private boolean mHasRecommend;
    private boolean mInit;
    /**
     * View types that the native adapter renders; getView sends any other type to the recommend
     * adapter.
     */
    private ArrayList TYPE_NATIVE = new ArrayList();
    private ArrayList TYPE_RECOMMEND = new ArrayList();
    private FrsLiveListActivity mActivity;
    private FrsLiveListNativeAdapter mNativeAdapter;
    private FrsLiveListRecommendAdapter mRecommendAdapter;
    
    public FrsLiveListAdapter(FrsLiveListActivity activity) {
        this.mActivity = activity;
        this.mNativeAdapter = new FrsLiveListNativeAdapter(this.mActivity);
        this.mRecommendAdapter = new FrsLiveListRecommendAdapter(this.mActivity);
        this.TYPE_NATIVE.add(Integer.valueOf(FrsLiveListNativeAdapter.TYPE_BOTTOM));
        this.TYPE_NATIVE.add(Integer.valueOf(FrsLiveListNativeAdapter.TYPE_ITEM));
        this.TYPE_RECOMMEND.add(Integer.valueOf(1));
        this.TYPE_RECOMMEND.add(Integer.valueOf(2));
        this.TYPE_RECOMMEND.add(Integer.valueOf(3));
    }
    
    private void applyNightMode(View view) {
        // Night mode is on only when the app's skin type is 1.
        this.mActivity.getLayoutMode().setNightMode(TbadkApplication.getInst().getSkinType() == 1);
        this.mActivity.getLayoutMode().onModeChanged(view);
    }
    
    public void addNativeAll(List list) {
        this.mNativeAdapter.addAll(list);
    }
    
    public void addRecemmendAll(List list) {
        this.mRecommendAdapter.addAll(list);
    }
    
    /**
     * Example: 3 cards and 2 recommended groups give 4 native rows (the cards plus the footer).
     * With recommendations on, that makes 6 rows in total.
     */
    public int getCount() {
        if (!this.mHasRecommend) {
            return this.mNativeAdapter.getCount();
        }
        return this.mNativeAdapter.getCount() + this.mRecommendAdapter.getCount();
    }
    
    public Object getItem(int position) {
        if (position < this.mNativeAdapter.getCount()) {
            return this.mNativeAdapter.getItem(position);
        }
        // Past the native rows, a recommended item exists only while the recommended section is
        // on; otherwise the result is null.
        if (position < this.mNativeAdapter.getCount() || !this.mHasRecommend) {
            return null;
        }
        return this.mRecommendAdapter.getItem(position - this.mNativeAdapter.getCount());
    }
    
    public long getItemId(int position) {
        if (position < this.mNativeAdapter.getCount()) {
            return this.mNativeAdapter.getItemId(position);
        }
        if (position < this.mNativeAdapter.getCount() || !this.mHasRecommend) {
            return -1000;
        }
        return this.mRecommendAdapter.getItemId(position - this.mNativeAdapter.getCount());
    }
    
    /**
     * Example with 3 cards: position 3 is the footer, with type -1. Position 4 is recommended row
     * 0 when the section is on.
     */
    public int getItemViewType(int position) {
        if (position < this.mNativeAdapter.getCount()) {
            return this.mNativeAdapter.getItemViewType(position);
        }
        if (position < this.mNativeAdapter.getCount() || !this.mHasRecommend) {
            return FrsLiveListNativeAdapter.TYPE_BOTTOM;
        }
        return this.mRecommendAdapter.getItemViewType(position - this.mNativeAdapter.getCount());
    }
    
    public FrsLiveListNativeAdapter getNativeAdapter() {
        return this.mNativeAdapter;
    }
    
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (this.TYPE_NATIVE.contains(Integer.valueOf(type))) {
            convertView = this.mNativeAdapter.getView(position, convertView, parent);
        } else {
            // The native adapter receives the position unchanged. The recommend adapter receives
            // it minus the native count, and that count includes the footer.
            convertView = this.mRecommendAdapter.getView(position - this.mNativeAdapter.getCount(), convertView, parent);
        }
        applyNightMode(convertView);
        return convertView;
    }
    
    /**
     * Returns 5, one for each entry in TYPE_NATIVE and TYPE_RECOMMEND.
     */
    public int getViewTypeCount() {
        return 5;
    }
    
    public boolean isFrsManager() {
        return this.mFrsManager;
    }
    
    public boolean isHasMore() {
        return this.mHasMore;
    }
    
    public boolean isHasRecommend() {
        return this.mHasRecommend;
    }
    
    public boolean isInit() {
        return this.mInit;
    }
    
    /**
     * Clears the data of both adapters but leaves the flags as they are; the response handler sets
     * the flags again.
     */
    public void reset() {
        this.mNativeAdapter.reset();
        this.mRecommendAdapter.reset();
    }
    
    public void setFrsManager(boolean frsManager) {
        this.mFrsManager = frsManager;
        this.mNativeAdapter.setFrsManager(frsManager);
    }
    
    public void setHasMore(boolean hasMore) {
        this.mHasMore = hasMore;
        this.mNativeAdapter.setHasMore(hasMore);
    }
    
    public void setHasRecommend(boolean hasRecommend) {
        this.mHasRecommend = hasRecommend;
        this.mNativeAdapter.setHasRecommend(hasRecommend);
    }
    
    public void setInit(boolean init) {
        this.mInit = init;
        this.mNativeAdapter.setInit(init);
    }
    
    public void setOperateListener(FrsLiveListNativeAdapter$OperateListener operateListener) {
        this.mNativeAdapter.setOperateListener(operateListener);
    }
}
