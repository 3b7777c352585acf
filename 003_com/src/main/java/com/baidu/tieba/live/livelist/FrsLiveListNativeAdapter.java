/*
 * Renders the forum's own live groups as card rows followed by one footer row. The footer shows a
 * plain line while the list is still in its initial state or recommendations follow; otherwise it
 * shows a more-loading or no-more text. Each card row shows the top or hidden mark given by its
 * flag. When the manager flag is set, it also shows an operate area whose clicks go to the
 * listener set by the outer adapter. setHide lets the operate response change flags in place
 * without reloading.
 */
package com.baidu.tieba.live.livelist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.adp.lib.util.InflaterUtil;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tieba.live.view.LiveBroadcastCard;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;
import com.baidu.tieba.livesdk.R$string;

import java.util.ArrayList;
import java.util.List;

public class FrsLiveListNativeAdapter extends BaseAdapter {
    /**
     * Row type of the footer, the single position past the last card. getItemViewType also returns
     * this value for any out-of-range position.
     */
    static final int TYPE_BOTTOM = -1;
    static final int TYPE_ITEM = 0;
    private boolean mFrsManager;
    private boolean mHasMore;
    private boolean mHasRecommend;
    private boolean mInit;
    /**
     * Package-visible so FrsLiveListNativeAdapter$1 can read it when the operate area is clicked.
     * It may be null.
     */
    FrsLiveListNativeAdapter$OperateListener mOperateListener;
    private FrsLiveListActivity mActivity;
    private List<LiveCardData> cardDatas;

    public FrsLiveListNativeAdapter(FrsLiveListActivity activity) {
        this.mActivity = activity;
        this.cardDatas = new ArrayList();
    }

    /**
     * Appends without removing duplicates; the response handler calls reset to clear the list
     * before adding a first page.
     */
    public void addAll(List list) {
        this.cardDatas.addAll(list);
    }

    // one extra row for the bottom "more" view
    @Override // android.widget.Adapter
    public int getCount() {
        return this.cardDatas.size() + 1;
    }

    @Override // android.widget.Adapter
    public Object getItem(int i) {
        // Returns a card only for positions inside the card list, so the footer position and
        // negative positions give null.
        if (getItemId(i) != -1 && i >= 0 && i < this.cardDatas.size()) {
            return this.cardDatas.get(i);
        }
        return null;
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        // Card positions use their index as their id. The footer and any other position get -1,
        // which getItemViewType turns into the footer type.
        if (i >= 0 && i < this.cardDatas.size()) {
            return i;
        }
        return -1L;
    }

    @Override // android.widget.BaseAdapter
    public int getItemViewType(int i) {
        return getItemId(i) == -1 ? -1 : 0;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        int visibleValue = 0;
        // A recycled view is reused as it is, so its tag holds the fields of the row type it was
        // built for.
        if (getItemViewType(i) == -1) {
            if (view == null) {
                view = InflaterUtil.getInstance().inflate(this.mActivity, R$layout.live_list_foot, viewGroup, false);
                FrsLiveListNativeAdapter$HoldView holdView = new FrsLiveListNativeAdapter$HoldView(this);
                holdView.bottomLineView = view.findViewById(R$id.bottom_line);
                holdView.bottomMore = (ViewGroup) view.findViewById(R$id.bottom_more);
                holdView.moreTitleText = (TextView) view.findViewById(R$id.more_title);
                holdView.moreProgress = (ProgressBar) view.findViewById(R$id.more_progress);
                view.setTag(holdView);
            }
            FrsLiveListNativeAdapter$HoldView bottomHoldView = (FrsLiveListNativeAdapter$HoldView) view.getTag();
            // Visibility 0 is VISIBLE and 8 is GONE. Example: after a first response with no more
            // data, init is false and recommend is true, so only the line shows. With more data,
            // recommend is false and the more block shows its loading text and spinner.
            if (this.mHasRecommend || this.mInit) {
                bottomHoldView.bottomLineView.setVisibility(0);
                bottomHoldView.bottomMore.setVisibility(8);
            } else {
                bottomHoldView.bottomLineView.setVisibility(8);
                bottomHoldView.bottomMore.setVisibility(0);
                if (this.mHasMore) {
                    bottomHoldView.moreTitleText.setText(R$string.live_frs_list_hasmore);
                    bottomHoldView.moreProgress.setVisibility(0);
                } else {
                    bottomHoldView.moreTitleText.setText(R$string.live_frs_list_nomore);
                    bottomHoldView.moreProgress.setVisibility(8);
                }
            }
        } else {
            if (view == null) {
                view = InflaterUtil.getInstance().inflate(this.mActivity, R$layout.live_frs_list_item_native, viewGroup, false);
                FrsLiveListNativeAdapter$HoldView holdView = new FrsLiveListNativeAdapter$HoldView(this);
                holdView.card = (LiveBroadcastCard) view.findViewById(R$id.item_card);
                holdView.line = view.findViewById(R$id.live_list_item_line);
                holdView.operateView = (ViewGroup) view.findViewById(R$id.item_operate);
                view.setTag(holdView);
            }
            FrsLiveListNativeAdapter$HoldView itemHoldView = (FrsLiveListNativeAdapter$HoldView) view.getTag();
            LiveCardData liveCardData = (LiveCardData) getItem(i);
            if (liveCardData != null) {
                itemHoldView.card.setStatisticsKey("forum_live_list");
                itemHoldView.card.setIsTopTipShow(liveCardData.getFlag() == 1);
                itemHoldView.card.setIsHideSHow(liveCardData.getFlag() == 2);
                itemHoldView.card.setData(liveCardData);
                View lineView = itemHoldView.line;
                // The divider line is hidden above the first card and shown on every other card.
                if (i == 0) {
                    visibleValue = 8;
                }
                lineView.setVisibility(visibleValue);
                // The card is stored as the operate area's tag, and FrsLiveListActivity$2 reads it
                // to build the menu. A new click listener is set on every bind.
                itemHoldView.operateView.setVisibility(!this.mFrsManager ? 8 : 0);
                itemHoldView.operateView.setTag(liveCardData);
                itemHoldView.operateView.setOnClickListener(new FrsLiveListNativeAdapter$1(this));
            }
        }
        return view;
    }

    @Override // android.widget.Adapter
    public int getViewTypeCount() {
        return 2;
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

    public void reset() {
        this.cardDatas.clear();
    }

    public void setFrsManager(boolean frsManager) {
        this.mFrsManager = frsManager;
    }

    public void setHasMore(boolean hasMore) {
        this.mHasMore = hasMore;
    }

    public void setHasRecommend(boolean hasRecommend) {
        this.mHasRecommend = hasRecommend;
    }

    /**
     * Every card with the matching group id gets flag 2 when hide is true and 0 otherwise, so a
     * topped card also drops to 0 when unhidden. This method does not notify, so
     * FrsLiveListActivity$4 calls notifyDataSetChanged on the outer adapter afterwards.
     */
    public void setHide(int groupId, boolean hide) {
        for (LiveCardData liveCardData : this.cardDatas) {
            if (liveCardData.getGroupId() == groupId) {
                liveCardData.setFlag(hide ? 2 : 0);
            }
        }
    }

    public void setInit(boolean init) {
        this.mInit = init;
    }

    public void setOperateListener(FrsLiveListNativeAdapter$OperateListener operateListener) {
        this.mOperateListener = operateListener;
    }
}
