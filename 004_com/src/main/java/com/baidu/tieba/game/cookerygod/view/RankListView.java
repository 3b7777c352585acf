/*
 * Drives the rank list screen for RankListActivity. The constructor sets the activity's layout,
 * sets up the navigation bar and attaches a RankAdapter to the list. setRankData hands users to
 * the adapter and refreshes the list, and showNoDataView creates the empty-state view inside the
 * rank content area the first time it is needed. The lifecycle and skin methods forward to that
 * empty-state view once it exists, and the skin method also updates the navigation bar.
 */
package com.baidu.tieba.game.cookerygod.view;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tbadk.core.view.NoDataView;
import com.baidu.tbadk.core.view.NoDataViewFactory;
import com.baidu.tieba.pluginCookeryGod.R;
import com.baidu.tieba.game.cookerygod.RankListActivity;
import com.baidu.tieba.game.cookerygod.model.RankData;

public class RankListView {
    private RankListActivity rankActivity;
    private BdListView mListView;
    private RankAdapter adapter;
    private NavigationBar mNavigationBar;
    private ViewGroup rankContent;
    
    /**
     * Null until showNoDataView first runs, which is why every method that touches it checks for
     * null.
     */
    private NoDataView mNoDataView;
    
    /**
     * setContentView must run first, because each findViewById call below looks up a view in that
     * layout.
     */
    public RankListView(RankListActivity rankActivity) {
        this.rankActivity = rankActivity;
        this.rankActivity.setContentView(R.layout.rank_list_activity);
        mNavigationBar = (NavigationBar) rankActivity.findViewById(R.id.tv_call_input_num);
        // Adds a back button on the left and sets the title from a string resource.
        mNavigationBar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
        mNavigationBar.setTitleText(R.string.rank_title);
        rankContent = (ViewGroup) rankActivity.findViewById(R.id.rank_content);
        mListView = (BdListView)rankActivity.findViewById(R.id.live_content_layout);
        adapter = new RankAdapter(this.rankActivity);
        // The adapter is built against the activity and attached once here. Later data only goes
        // through setRankData or getAdapter.
        mListView.setAdapter(adapter);
    }

    /**
     * Forwards only after showNoDataView has created the empty-state view; before that it does
     * nothing.
     */
    public void onActivityStop() {
        if (mNoDataView != null) {
            mNoDataView.onActivityStop();
        }
    }
    
    public void onDestroy() {
        if (mNoDataView != null) {
            mNoDataView.onActivityStart(rankActivity.getPageContext());
        }
    }
    
    /**
     * Creates the empty-state view once, inside rankContent, with the no-data image and text.
     * Later calls reuse the same view.
     */
    public void showNoDataView() {
        if (mNoDataView == null) {
            mNoDataView = NoDataViewFactory.create(rankActivity.getPageContext().getPageActivity(), 
                    rankContent, NoDataViewFactory.ImgConfig.of(NoDataViewFactory.ImgType.NODATA), 
                    NoDataViewFactory.TextConfig.of(null, rankActivity.getPageContext().getString(R.string.rank_no_data)), null, false);
        }
        // The skin is reapplied on every call, so a reused view matches the current skin even if
        // that skin changed after the view was created.
        mNoDataView.onChangeSkinType(rankActivity.getPageContext(), TbadkCoreApplication.getInst().getSkinType());
        mNoDataView.setVisibility(View.VISIBLE);
    }
    
    /**
     * Null data leaves the list unchanged. Otherwise the users go to the adapter, and
     * notifyDataSetChanged redraws the list.
     */
    public void setRankData(RankData data) {
        if (data != null) {
            adapter.addAll(data.getUsers());
            adapter.notifyDataSetChanged();
        }
    }

    public RankAdapter getAdapter() {
        return adapter;
    }

    public ViewGroup getRankContent() {
        return rankContent;
    }

    public BdListView getListView() {
        return mListView;
    }

    /**
     * The empty-state view is updated only once it exists, but the navigation bar gets the current
     * skin type on every call.
     */
    public void onChangeSkinType() {
        if (mNoDataView != null) {
            mNoDataView.onChangeSkinType(rankActivity.getPageContext(), TbadkApplication.getInst().getSkinType());
        }
        mNavigationBar.onChangeSkinType(rankActivity.getPageContext(), TbadkApplication.getInst().getSkinType());
    }
    
}
