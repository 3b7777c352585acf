package com.baidu.tieba.live.livelist;

import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.adp.base.f;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tieba.live.view.LiveBroadcastCard;
import com.baidu.tieba.live.view.NavigationBar;

/**
 * Owns the screen's views and the adapter, and sets the activity's content view itself.
 */
public class LiveGroupHistoryView extends f {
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
        // Must come before the findViewById calls in initHeader and initBody, which would
        // otherwise find nothing.
        this.mActivity.setContentView(R.layout.live_group_history_layout);
        initHeader(liveGroupHistoryActivity);
        initBody(liveGroupHistoryActivity);
    }

    private void initHeader(LiveGroupHistoryActivity liveGroupHistoryActivity) {
        this.mRootView = (ViewGroup) this.mActivity.findViewById(R.id.root_view);
        this.mNavigationBar = (NavigationBar) this.mActivity.findViewById(R.id.navigation_bar);
        this.mNavigationBar.setTitleText(this.mActivity.getString(R.string.live_group_history_title));
        this.mNavigationBar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
    }

    private void initBody(LiveGroupHistoryActivity liveGroupHistoryActivity) {
        this.mCardLayout = (ViewGroup) this.mActivity.findViewById(R.id.card_layout);
        this.mLiveBroadcastCard = (LiveBroadcastCard) this.mActivity.findViewById(R.id.broadcast_card);
        this.mBdListView = (BdListView) this.mActivity.findViewById(R.id.group_history_list);
        this.mNodataText = (TextView) this.mActivity.findViewById(R.id.nodata_text);
        // The activity reaches the list data only through getAdapter.
        this.mAdapter = new LiveGroupHistoryAdapter(this.mActivity);
        this.mBdListView.setAdapter(this.mAdapter);
    }

    public LiveGroupHistoryAdapter getAdapter() {
        return this.mAdapter;
    }

    /**
     * Needed after every addAll, because the adapter does not notify on its own.
     */
    public void refreshList() {
        this.mAdapter.notifyDataSetChanged();
    }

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

    /**
     * Called only when the first page arrives.
     */
    public void showCard() {
        this.mCardLayout.setVisibility(0);
    }

    /**
     * Hides the whole list, including its bottom row.
     */
    public void showNodataText() {
        this.mBdListView.setVisibility(8);
        this.mNodataText.setVisibility(0);
    }

    /**
     * Skin type 1 selects night mode, the same test the adapter uses for each row.
     */
    public void onChangeSkinType(int i) {
        this.mActivity.getLayoutMode().L(i == 1);
        this.mActivity.getLayoutMode().h(this.mRootView);
        this.mNavigationBar.onChangeSkinType(i);
    }
}
