/*
 * Screen that lists a forum's live groups, with pull-to-refresh, paging when the list scrolls to
 * the bottom, and a per-card menu to top or hide a group when the manager flag is set. onCreate
 * runs initData, initUI and startLoading in that order. The model must exist before initUI reads
 * its manager flag, and the view must exist before loading starts its refresh animation. Requests
 * go out through mModel, and their answers come back to FrsLiveListActivity$3 and
 * FrsLiveListActivity$4, which update mView and the model's paging state.
 */
package com.baidu.tieba.live.livelist;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.lib.util.DialogUtil;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.view.PullRefreshView;
import com.baidu.tbadk.pluginArch.Activity.PluginBaseActivity;
import com.baidu.tbadk.pluginArch.annotation.PluginActivityAnnotation;
import com.baidu.tieba.live.model.FrsLiveListModel;

@PluginActivityAnnotation(pluginName = "live")
public class FrsLiveListActivity extends PluginBaseActivity implements AbsListView.OnScrollListener, BdListView.OnScrollToBottomListener {
    /**
     * Holds the forum id, start offset and page number. It is package-visible so the response
     * listeners can advance them.
     */
    FrsLiveListModel mModel;
    FrsLiveListView mView;
    private PullRefreshView mPullView;
    // handles responses to the live list request
    private final SocketMessageListener mListener = new FrsLiveListActivity$3(this, 107001);
    // handles responses to the top/hide operate request
    private final SocketMessageListener mOperateListener = new FrsLiveListActivity$4(this, 107110);

    /**
     * Builds a list dialog with the given items. It is shown only when the context is an Activity,
     * but it is returned either way.
     */
    public static AlertDialog frsLiveOperateDialog(Context context, CharSequence[] charSequenceArr, DialogInterface.OnClickListener onClickListener) {
        AlertDialog create = new AlertDialog.Builder(context).setItems(charSequenceArr, onClickListener).create();
        if (context instanceof Activity) {
            DialogUtil.showDialog(create, (Activity) context);
        }
        return create;
    }

    final void hideProgress() {
        this.mView.hideProgress();
    }

    private void initUI() {
        this.mView = new FrsLiveListView(this);
        BdListView bdListView = this.mView.getBdListView();
        this.mPullView = new PullRefreshView(TbadkApplication.getInst());
        this.mPullView.setListPullRefreshListener(new FrsLiveListActivity$1(this));
        bdListView.setPullRefresh(this.mPullView);
        bdListView.setOnScrollListener(this);
        bdListView.setOnSrollToBottomListener(this);
        this.mView.getAdapter().setFrsManager(this.mModel.isFrsManager());
        this.mView.getAdapter().setOperateListener(new FrsLiveListActivity$2(this));
    }

    /**
     * True while the page number is 0. That holds after reset and stays true until a response that
     * reports more data arrives.
     */
    final boolean isFirstLoad() {
        return this.mModel.getPageNum() == 0;
    }

    /**
     * The guard uses the hasMore flag from the last response, so scrolling to the bottom sends
     * nothing once the server reports no more groups.
     */
    private void loadMore() {
        if (this.mView.getAdapter().isHasMore()) {
            this.mModel.sendMessage(this.mModel.getForumId(), this.mModel.getStart(), 20, 2);
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onScrollToBottom() {
        loadMore();
    }

    /**
     * Start and page must be zeroed before sending, because the response listener treats page 0 as
     * a first page and clears the rows.
     */
    final void reset() {
        this.mModel.setStart(0);
        this.mModel.setPageNum(0);
        this.mView.getBdListView().startPullRefresh();
        this.mModel.sendMessage(this.mModel.getForumId(), this.mModel.getStart(), 20, 2);
    }

    private void startLoading() {
        this.mView.getBdListView().startPullRefresh();
        this.mModel.sendMessage(this.mModel.getForumId(), this.mModel.getStart(), 20, 2);
    }

    public void closeActivity() {
        finish();
    }

    /**
     * A saved bundle takes priority over the launch intent, which pairs with onSaveInstanceState
     * below. Both listeners are registered here, before the first request is sent.
     */
    public void initData(Bundle bundle) {
        this.mModel = new FrsLiveListModel(this);
        if (bundle == null) {
            this.mModel.initWithIntent(getIntent());
        } else {
            this.mModel.initWithBundle(bundle);
        }
        registerListener(this.mListener);
        registerListener(this.mOperateListener);
    }

    @Override
    protected void onChangeSkinType(int skinType) {
        this.mView.onChangeSkinType(skinType);
        this.mPullView.changeSkinType(skinType);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initData(bundle);
        initUI();
        startLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.mModel.saveInstance(bundle);
    }
}
