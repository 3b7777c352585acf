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

/**
 * Builds the screen's views: a navigation bar whose back and edit buttons are routed to the
 * activity's onClick, the member list with its adapter, and the no-data view.
 */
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
     * Skin type 1 is treated as night mode for the root view, the navigation bar and the no-data
     * view.
     */
    public void onChangeSkinType(int i) {
        this.mActivity.getLayoutMode().setNightMode(i == 1);
        this.mActivity.getLayoutMode().onModeChanged(this.mRootView);
        this.mNavigationBar.onChangeSkinType(i);
        this.mNoDataView.onChangeSkinType(this.mActivity.getPageContext(), i);
    }

    /**
     * setContentView must come first, because initHeader and initList find their views by id in
     * that layout.
     */
    public BlackMembersListView(BlackMembersListActivity blackMembersListActivity) {
        super(blackMembersListActivity);
        this.mActivity = blackMembersListActivity;
        blackMembersListActivity.setContentView(2130903049);
        initHeader(blackMembersListActivity);
        initList(blackMembersListActivity);
    }

    private void initHeader(BlackMembersListActivity blackMembersListActivity) {
        this.mRootView = (ViewGroup) this.mActivity.findViewById(2131034176);
        this.mNavigationBar = (NavigationBar) this.mActivity.findViewById(2131034177);
        this.mNavigationBar.setTitleText(this.mActivity.getString(2131296750));
        this.mBackButtom = this.mNavigationBar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
        this.mBackButtom.setOnClickListener(this.mActivity);
        this.mEditBtn = this.mNavigationBar.addTextButton(NavigationBar.ControlAlign.HORIZONTAL_RIGHT, this.mActivity.getString(2131296373));
        this.mEditBtn.setOnClickListener(this.mActivity);
    }

    private void initList(BlackMembersListActivity blackMembersListActivity) {
        // The no-data view is attached to the root view, which initHeader must already have set.
        this.mNoDataView = NoDataViewFactory.create(TbadkApplication.getInst(), this.mRootView, NoDataViewFactory.ImgConfig.of(NoDataViewFactory.ImgType.NODATA), NoDataViewFactory.TextConfig.of(blackMembersListActivity.getString(2131296753), null), null);
        this.mBdListView = (BdListView) this.mActivity.findViewById(2131034178);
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
     * The list and the no-data view are shown one at a time, never both.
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

    public void refreshList() {
        this.mAdapter.notifyDataSetChanged();
    }
}
