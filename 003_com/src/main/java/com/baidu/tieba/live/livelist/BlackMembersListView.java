/*
 * Builds the black members screen on the activity. It sets the content layout and adds a titled
 * navigation bar with back and edit buttons whose clicks go to the activity's onClick. It also
 * creates the list with its adapter and a no-data view inside the root layout. The activity
 * reaches the adapter, list and buttons through getters, switches between the list and the empty
 * tip with showNoDataTip, and forwards skin changes to onChangeSkinType.
 */
package com.baidu.tieba.live.livelist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.adp.base.BaseView;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.view.NoDataViewFactory;
import com.baidu.tbadk.core.view.NoDataView;
import com.baidu.tieba.live.view.NavigationBar;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;
import com.baidu.tieba.livesdk.R$string;

public class BlackMembersListView extends BaseView {
    private BlackMembersListAdapter mAdapter;
    private View mBackButtom;
    private BdListView mBdListView;
    private TextView mEditBtn;
    private NavigationBar mNavigationBar;
    private NoDataView mNoDataView;
    private ViewGroup mRootView;
    private BlackMembersListActivity mActivity = null;

    /**
     * Skin type 1 selects night mode. The root layout, navigation bar and no-data view are each
     * restyled for the new skin.
     */
    public void onChangeSkinType(int i) {
        this.mActivity.getLayoutMode().setNightMode(i == 1);
        this.mActivity.getLayoutMode().onModeChanged(this.mRootView);
        this.mNavigationBar.onChangeSkinType(i);
        this.mNoDataView.onChangeSkinType(this.mActivity.getPageContext(), i);
    }

    public BlackMembersListView(BlackMembersListActivity blackMembersListActivity) {
        super(blackMembersListActivity);
        this.mActivity = blackMembersListActivity;
        // Must run before initHeader and initList, because both look up their views by id in this
        // layout.
        blackMembersListActivity.setContentView(R$layout.live_black_members_activity);
        initHeader(blackMembersListActivity);
        initList(blackMembersListActivity);
    }

    private void initHeader(BlackMembersListActivity blackMembersListActivity) {
        this.mRootView = (ViewGroup) this.mActivity.findViewById(R$id.rootView);
        this.mNavigationBar = (NavigationBar) this.mActivity.findViewById(R$id.view_navigation_bar);
        this.mNavigationBar.setTitleText(this.mActivity.getString(R$string.live_black_members_title));
        this.mBackButtom = this.mNavigationBar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
        this.mBackButtom.setOnClickListener(this.mActivity);
        this.mEditBtn = this.mNavigationBar.addTextButton(NavigationBar.ControlAlign.HORIZONTAL_RIGHT, this.mActivity.getString(R$string.members_edit));
        this.mEditBtn.setOnClickListener(this.mActivity);
    }

    private void initList(BlackMembersListActivity blackMembersListActivity) {
        // The no-data view is created inside the root view, so initHeader must set mRootView
        // first. onChangeSkinType and showNoDataTip both use it.
        this.mNoDataView = NoDataViewFactory.create(TbadkApplication.getInst(), this.mRootView, NoDataViewFactory.ImgConfig.of(NoDataViewFactory.ImgType.NODATA), NoDataViewFactory.TextConfig.of(blackMembersListActivity.getString(R$string.live_black_members_no_data), null), null);
        this.mBdListView = (BdListView) this.mActivity.findViewById(R$id.black_list);
        this.mAdapter = new BlackMembersListAdapter(this.mActivity);
        this.mBdListView.setAdapter(this.mAdapter);
    }

    public TextView getEditBtn() {
        return this.mEditBtn;
    }

    public View getBackButtom() {
        return this.mBackButtom;
    }

    public BlackMembersListAdapter getAdapter() {
        return this.mAdapter;
    }

    public BdListView getBdListView() {
        return this.mBdListView;
    }

    public void setBdListView(BdListView bdListView) {
        this.mBdListView = bdListView;
    }

    /**
     * true hides the list and shows the tip; false does the reverse. The two views are always
     * toggled together, so only one of them is visible.
     */
    public void showNoDataTip(boolean z) {
        if (z) {
            this.mBdListView.setVisibility(8);
            this.mNoDataView.setVisibility(0);
            return;
        }
        this.mBdListView.setVisibility(0);
        this.mNoDataView.setVisibility(8);
    }

    /**
     * The activity calls this after addAll so the list redraws the new rows and the updated
     * footer.
     */
    public void refreshList() {
        this.mAdapter.notifyDataSetChanged();
    }
}
