/*
 * Shows one tab of the hot live list, fed by two message listeners registered on a model shared by
 * all tabs through the host activity. When the tab becomes primary and has not loaded,
 * startLoading asks for cached data; the cache listener shows cached groups once per tab and then
 * sends a network request. The socket listener appends each network page, moves the start offset
 * and page number forward and sets the adapter footer. Since every tab receives every reply, both
 * listeners drop replies whose request type maps to another fragment's tag. Pull-to-refresh and
 * being shown again while not loaded go through resetShow, and scrolling to the bottom fetches the
 * next page of 20 while the adapter reports more.
 */
package com.baidu.tieba.live.livelist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.message.Message;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.BaseFragment;
import com.baidu.tbadk.core.view.NoDataViewFactory;
import com.baidu.tbadk.core.view.NoDataView;
import com.baidu.tbadk.core.view.PullRefreshView;
import com.baidu.tbadk.live.data.HotLiveListData;
import com.baidu.tbadk.live.message.RequestHotLiveListLocalMessage;
import com.baidu.tbadk.live.message.RequestHotLiveListMessage;
import com.baidu.tbadk.live.message.ResponseHotLiveListLocalMessage;
import com.baidu.tbadk.live.message.ResponseHotLiveListMessage;
import com.baidu.tieba.live.model.HotLiveListModel;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;
import com.baidu.tieba.livesdk.R$string;

import java.util.List;

public class HotLiveListFragment extends BaseFragment implements BdListView.OnScrollToBottomListener {
    HotLiveListAdapter mAdapter;
    private BdListView mBdListView;
    private NoDataView mInitGuideView;
    HotLiveListModel mModel;
    private PullRefreshView mPullView;
    private View mRootView;
    HotLiveListView mView;
    private HotLiveListActivity mActivity;
    /**
     * Handles each network page: stops the progress, drops replies for other tabs, marks this tab
     * loaded, reports errors as toasts, and otherwise appends the groups and advances paging.
     */
    private final SocketMessageListener mListener = new SocketMessageListener(107003) {
        @Override
        public void onMessage(SocketResponsedMessage socketResponsedMessage) {
            // Called before any check, so the pull-refresh indicator also stops on the error and
            // other-tab paths.
            HotLiveListFragment.this.hideProgress();
            if (socketResponsedMessage == null || !(socketResponsedMessage instanceof ResponseHotLiveListMessage)) {
                HotLiveListFragment.this.showToast(HotLiveListFragment.this.getString(R$string.neterror));
                return;
            }
            ResponseHotLiveListMessage responseHotLiveListMessage = (ResponseHotLiveListMessage) socketResponsedMessage;
            Message<?> orginalMessage = responseHotLiveListMessage.getOrginalMessage();
            // Ignore responses that belong to another tab's fragment
            if (orginalMessage != null && (orginalMessage instanceof RequestHotLiveListMessage)) {
                int type = ((RequestHotLiveListMessage) orginalMessage).getType();
                // The request type is mapped to a tab tag and compared with this fragment's base
                // tag; with the review tab shown, type 2 maps to "f2", so only the fragment tagged
                // "f2" goes on.
                if (!HotLiveListFragment.this.mView.getFragTagByCurrentType(type).equals(HotLiveListFragment.this.getBaseTag())) {
                    return;
                }
            }
            String baseTag = HotLiveListFragment.this.getBaseTag();
            // Recorded before the error checks, so the tab is marked loaded even when the reply
            // carries an error.
            HotLiveListFragment.this.mModel.loaded(baseTag, true);
            if (responseHotLiveListMessage.hasError()) {
                if (!TextUtils.isEmpty(responseHotLiveListMessage.getErrorString())) {
                    HotLiveListFragment.this.showToast(responseHotLiveListMessage.getErrorString());
                    return;
                } else {
                    HotLiveListFragment.this.showToast(HotLiveListFragment.this.getString(R$string.neterror));
                    return;
                }
            }
            HotLiveListData hotLiveListData = responseHotLiveListMessage.getHotLiveListData();
            if (hotLiveListData == null || hotLiveListData.getGroups() == null) {
                HotLiveListFragment.this.dealNoDataCase();
                return;
            }
            List groups = hotLiveListData.getGroups();
            // On the first load the adapter is reset, replacing anything already listed, such as
            // cached groups, instead of appending to it.
            if (HotLiveListFragment.this.mModel.isFirstLoad()) {
                HotLiveListFragment.this.mAdapter.reset(true);
            }
            // Footer choice: more pages gives HAVE_MORE; a final first page gives LINE, or the
            // empty view if it has no groups; a final later page gives NO_MORE.
            if (!hotLiveListData.isHasMore()) {
                if (HotLiveListFragment.this.mModel.isFirstLoad()) {
                    if (groups.size() == 0) {
                        HotLiveListFragment.this.mAdapter.setBottom(false);
                        HotLiveListFragment.this.dealNoDataCase();
                        return;
                    }
                    HotLiveListFragment.this.mAdapter.setBottomType(HotLiveListAdapter.BOTTOM_TYPE.LINE);
                } else {
                    HotLiveListFragment.this.mAdapter.setBottomType(HotLiveListAdapter.BOTTOM_TYPE.NO_MORE);
                }
            } else {
                HotLiveListFragment.this.mAdapter.setBottomType(HotLiveListAdapter.BOTTOM_TYPE.HAVE_MORE);
            }
            HotLiveListFragment.this.hideNodateWelcome();
            HotLiveListFragment.this.mAdapter.setBottom(true);
            HotLiveListFragment.this.mAdapter.setHasMore(hotLiveListData.isHasMore());
            // The offset grows by the count received, so start 0 plus 20 groups gives 20, which
            // the next sendMessage passes as its start.
            HotLiveListFragment.this.mModel.addStart(groups.size());
            HotLiveListFragment.this.mModel.setPageNum(HotLiveListFragment.this.mModel.getPageNum() + 1);
            HotLiveListFragment.this.mAdapter.addALL(groups);
            HotLiveListFragment.this.mAdapter.notifyDataSetChanged();
        }
    };
    /**
     * Handles the local cache reply for this tab, then always follows it with a network request.
     */
    private final CustomMessageListener mLoadCacheListener = new CustomMessageListener(2001214) {
        @Override
        public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
            if (customResponsedMessage == null || !(customResponsedMessage instanceof ResponseHotLiveListLocalMessage)) {
                HotLiveListFragment.this.showToast(HotLiveListFragment.this.getString(R$string.neterror));
                return;
            }
            ResponseHotLiveListLocalMessage responseHotLiveListLocalMessage = (ResponseHotLiveListLocalMessage) customResponsedMessage;
            Message<?> orginalMessage = responseHotLiveListLocalMessage.getOrginalMessage();
            if (orginalMessage != null && (orginalMessage instanceof RequestHotLiveListLocalMessage)) {
                int type = ((RequestHotLiveListLocalMessage) orginalMessage).getType();
                if (!HotLiveListFragment.this.mView.getFragTagByCurrentType(type).equals(HotLiveListFragment.this.getBaseTag())) {
                    return;
                }
            }
            // Show cached data once per tab, then request fresh data
            if (!HotLiveListFragment.this.mModel.isUseCache(HotLiveListFragment.this.getBaseTag())) {
                HotLiveListData hotLiveListData = responseHotLiveListLocalMessage.getHotLiveListData();
                if (hotLiveListData != null) {
                    List groups = hotLiveListData.getGroups();
                    if (groups != null && !groups.isEmpty()) {
                        // Marks the cache as used for this tab, so later cache replies for the
                        // same tab are not added to the list again.
                        HotLiveListFragment.this.mModel.setUseCache(HotLiveListFragment.this.getBaseTag());
                        HotLiveListFragment.this.mAdapter.setBottom(true);
                        HotLiveListFragment.this.mAdapter.setBottomType(HotLiveListAdapter.BOTTOM_TYPE.LINE);
                        HotLiveListFragment.this.mAdapter.addALL(groups);
                        HotLiveListFragment.this.mAdapter.notifyDataSetChanged();
                    }
                }
            }
            // Sent whether or not the cache held groups, using the model's current start offset.
            HotLiveListFragment.this.sendMessage(true);
        }
    };

    /**
     * Shows the empty view with a tip chosen by the model's card type: 1 for living, 2 for review,
     * 3 for foreshow; any other type keeps the view's default text.
     */
    final void dealNoDataCase() {
        this.mInitGuideView.refresh(null);
        this.mInitGuideView.setVisibility(0);
        switch (this.mModel.getCardType()) {
            case 1:
                this.mInitGuideView.setTextOption(NoDataViewFactory.TextConfig.of(getString(R$string.live_hotlist_no_living_tip), null));
                return;
            case 2:
                this.mInitGuideView.setTextOption(NoDataViewFactory.TextConfig.of(getString(R$string.live_hotlist_no_review_tip), null));
                return;
            case 3:
                this.mInitGuideView.setTextOption(NoDataViewFactory.TextConfig.of(getString(R$string.live_hotlist_no_foreshow_tip), null));
                return;
            default:
                return;
        }
    }

    /**
     * Unregisters both listeners, so a hidden tab ignores replies until show registers them again.
     */
    private void hide() {
        this.mModel.unRegisterListener(this.mListener);
        this.mModel.unRegisterListener(this.mLoadCacheListener);
    }

    final void hideNodateWelcome() {
        if (this.mInitGuideView.getVisibility() == 0) {
            this.mInitGuideView.setVisibility(8);
        }
    }

    /**
     * Completes the pull refresh only on the first load, the case in which resetShow or
     * startLoading started it.
     */
    final void hideProgress() {
        if (this.mModel.isFirstLoad()) {
            this.mBdListView.completePullRefresh();
        }
    }

    /**
     * Requests the next page only while the adapter still reports more, so scrolling past the last
     * page sends nothing.
     */
    private void loadMore() {
        if (this.mAdapter.isHasMore()) {
            sendMessage(true);
        }
    }

    /**
     * Restarts paging at start 0 and page 0, shows the refresh indicator and goes straight to the
     * network, skipping the cache step.
     */
    final void resetShow() {
        this.mAdapter.reset(false);
        this.mModel.setStart(0);
        this.mModel.setPageNum(0);
        this.mBdListView.startPullRefresh();
        sendMessage(true);
    }

    /**
     * True sends a network request and false a cache request; both use the model's request type,
     * start offset, a page size of 20 and its image size.
     */
    final void sendMessage(boolean fromNetwork) {
        if (fromNetwork) {
            this.mModel.sendMessage(this.mModel.getRequestType(), this.mModel.getStart(), 20, this.mModel.getImageWidth(), this.mModel.getImageHeight());
        } else {
            this.mModel.sendGetCacheMessage(this.mModel.getRequestType(), this.mModel.getStart(), 20, this.mModel.getImageWidth(), this.mModel.getImageHeight());
        }
    }

    /**
     * Registers the listeners again and reloads only when this tab has not been marked loaded.
     */
    private void show() {
        this.mModel.registerListener(this.mListener);
        this.mModel.registerListener(this.mLoadCacheListener);
        if (!this.mModel.isLoad(getBaseTag())) {
            resetShow();
        }
    }

    /**
     * First load of a tab: hides the empty view, resets paging and asks for the cache, whose
     * listener then sends the network request.
     */
    private void startLoading() {
        this.mInitGuideView.setVisibility(8);
        this.mAdapter.reset(true);
        this.mModel.setStart(0);
        this.mModel.setPageNum(0);
        this.mBdListView.startPullRefresh();
        sendMessage(false);
    }

    public BdListView getListView() {
        return this.mBdListView;
    }

    /**
     * Bottom-of-list callback from the BdListView, set up in onCreateView.
     */
    public void onScrollToBottom() {
        loadMore();
    }

    @Override
    public void onChangeSkinType(int skinType) {
        super.onChangeSkinType(skinType);
        this.mView.onChangeSkinType(skinType);
        // Skin type 1 turns on night mode before the layout mode is applied to this fragment's
        // root view.
        this.mActivity.getLayoutMode().setNightMode(skinType == 1);
        this.mActivity.getLayoutMode().onModeChanged(this.mRootView);
        this.mPullView.changeSkinType(skinType);
        this.mInitGuideView.onChangeSkinType(null, skinType);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The host must be HotLiveListActivity or the cast fails; its model and view are shared by
        // all tabs, so both listeners are registered on that shared model.
        super.onCreate(bundle);
        this.mActivity = (HotLiveListActivity) getActivity();
        this.mModel = this.mActivity.getModel();
        this.mView = this.mActivity.getView();
        this.mModel.registerListener(this.mListener);
        this.mModel.registerListener(this.mLoadCacheListener);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The no-data view is built into the inflated root, and the pull view is attached to the
        // list before the adapter and listeners are set.
        this.mRootView = layoutInflater.inflate(R$layout.live_hot_list, (ViewGroup) null);
        this.mInitGuideView = NoDataViewFactory.create(TbadkApplication.getInst(), this.mRootView, NoDataViewFactory.ImgConfig.of(NoDataViewFactory.ImgType.NODATA), null, null);
        this.mBdListView = (BdListView) this.mRootView.findViewById(R$id.live_list);
        this.mPullView = new PullRefreshView(TbadkApplication.getInst());
        this.mBdListView.setPullRefresh(this.mPullView);
        this.mAdapter = new HotLiveListAdapter(this.mActivity);
        this.mBdListView.setAdapter(this.mAdapter);
        this.mBdListView.setDivider(null);
        this.mBdListView.setDividerHeight(0);
        this.mBdListView.setOnScrollListener(this);
        this.mBdListView.setOnSrollToBottomListener(this);
        this.mPullView.setListPullRefreshListener(new PullRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh(boolean flag) {
                // Refreshes through resetShow unless the model is on its first load and flag is
                // true.
                if (!HotLiveListFragment.this.mModel.isFirstLoad() || !flag) {
                    HotLiveListFragment.this.resetShow();
                }
            }
        });
        return this.mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both listeners are removed here, the cache listener through the MessageManager instance.
        this.mModel.unRegisterListener(this.mListener);
        MessageManager.getInstance().unRegisterListener(this.mLoadCacheListener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            hide();
        } else {
            show();
        }
    }

    @Override
    public void onPrimary() {
        // A tab that becomes primary and has not loaded starts from the cache rather than the
        // network.
        String baseTag = getBaseTag();
        if (!this.mModel.isLoad(baseTag)) {
            startLoading();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The empty view is refreshed only when it is visible (0 is View.VISIBLE).
        if (this.mInitGuideView.getVisibility() == 0) {
            this.mInitGuideView.refresh(null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        this.mInitGuideView.onActivityStop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
