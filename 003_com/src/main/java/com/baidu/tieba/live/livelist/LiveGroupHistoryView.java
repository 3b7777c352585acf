/*
 * Sets the history layout as the activity's content and wires its parts: a navigation bar with
 * title and back button, the broadcast card area, the list with a new adapter, and a no-data text.
 * The activity reaches the adapter and card through getters and calls showCard, showNodataText and
 * refreshList while handling responses.
 */
package com.baidu.tieba.live.livelist;

import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.adp.base.BaseView;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tieba.live.view.LiveBroadcastCard;
import com.baidu.tieba.live.view.NavigationBar;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;
import com.baidu.tieba.livesdk.R$string;


public class LiveGroupHistoryView extends BaseView {
    private LiveGroupHistoryAdapter mAdapter;
    private BdListView mBdListView;
    private ViewGroup mCardLayout;
    private LiveGroupHistoryActivity mActivity;
    private NavigationBar mNavigationBar;
    private TextView mNodataText;
    private ViewGroup mRootView;
    private LiveBroadcastCard mLiveBroadcastCard = null;

    public LiveGroupHistoryView(LiveGroupHistoryActivity liveGroupHistoryActivity) {
        super(liveGroupHistoryActivity);
        this.mActivity = liveGroupHistoryActivity;
        // The layout must be set before initHeader and initBody look up their views by id.
        this.mActivity.setContentView(R$layout.live_group_history_activity);
        initHeader(liveGroupHistoryActivity);
        initBody(liveGroupHistoryActivity);
    }

    private void initHeader(LiveGroupHistoryActivity liveGroupHistoryActivity) {
        this.mRootView = (ViewGroup) this.mActivity.findViewById(R$id.rootView);
        this.mNavigationBar = (NavigationBar) this.mActivity.findViewById(R$id.view_navigation_bar);
        this.mNavigationBar.setTitleText(this.mActivity.getString(R$string.live_group_histroy_title));
        this.mNavigationBar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
    }

    private void initBody(LiveGroupHistoryActivity liveGroupHistoryActivity) {
        this.mCardLayout = (ViewGroup) this.mActivity.findViewById(R$id.card_layout);
        this.mLiveBroadcastCard = (LiveBroadcastCard) this.mActivity.findViewById(R$id.group_card);
        this.mBdListView = (BdListView) this.mActivity.findViewById(R$id.history_list);
        this.mNodataText = (TextView) this.mActivity.findViewById(R$id.history_nodata);
        this.mAdapter = new LiveGroupHistoryAdapter(this.mActivity);
        this.mBdListView.setAdapter(this.mAdapter);
    }

    public LiveGroupHistoryAdapter getAdapter() {
        return this.mAdapter;
    }

    public void refreshList() {
        // Makes the list ask the adapter again for its count and views, including the footer.
        this.mAdapter.notifyDataSetChanged();
    }

    /**
     * Only replaces the stored reference; no adapter or listener is attached to the new list here.
     */
    public void setBdListView(BdListView bdListView) {
        this.mBdListView = bdListView;
    }

    public BdListView getBdListView() {
        return this.mBdListView;
    }

    public LiveBroadcastCard getLiveBroadcastCard() {
        return this.mLiveBroadcastCard;
    }

    public void setLiveBroadcastCard(LiveBroadcastCard liveBroadcastCard) {
        this.mLiveBroadcastCard = liveBroadcastCard;
    }

    public void showCard() {
        // 0 is View.VISIBLE; called on every successful first page.
        this.mCardLayout.setVisibility(0);
    }

    public void showNodataText() {
        // Hides the list (8 is View.GONE) and shows the no-data text in its place.
        this.mBdListView.setVisibility(8);
        this.mNodataText.setVisibility(0);
    }

    public void onChangeSkinType(int i) {
        // Skin type 1 turns night mode on for the whole root view; the navigation bar then applies
        // the skin type itself.
        this.mActivity.getLayoutMode().setNightMode(i == 1);
        this.mActivity.getLayoutMode().onModeChanged(this.mRootView);
        this.mNavigationBar.onChangeSkinType(i);
    }
}
