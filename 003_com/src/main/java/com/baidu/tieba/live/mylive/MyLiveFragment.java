/*
 * Shows one of two live lists, chosen by the type argument (1 for the user's own groups, 2 for
 * marked ones, 2 by default), and drives loading, paging and item removal. The first refresh reads
 * cached data, whose listener then requests the network page; later refreshes go straight to the
 * network, each page being 20 items from the model's start offset. Deleting a card stores it in
 * currentRemovingData and sends a dismiss request (type 1, after a confirm dialog) or an
 * unsubscribe request (type 2). The matching response listener reads these package-private fields
 * to update the adapter and the empty-state views, and listeners are registered by type in
 * onCreate and removed the same way in onDestroy.
 */
package com.baidu.tieba.live.mylive;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.lib.util.DialogUtil;
import com.baidu.adp.lib.helper.NumberHelper;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.BaseFragment;
import com.baidu.tbadk.core.atomData.HotLiveListActivityConfig;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tbadk.core.view.NoDataView;
import com.baidu.tbadk.core.view.NoDataViewFactory;
import com.baidu.tbadk.core.view.PullRefreshView;
import com.baidu.tbadk.live.message.RequestDismissGroupMessage;
import com.baidu.tbadk.live.message.RequestSubscribeLiveGroupMessage;
import com.baidu.tieba.live.LiveGroupManager;
import com.baidu.tieba.live.model.MyLiveModel;
import com.baidu.tieba.live.view.LiveBroadcastCard;
import com.baidu.tieba.livesdk.R$dimen;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;
import com.baidu.tieba.livesdk.R$string;

public class MyLiveFragment extends BaseFragment implements BdListView.OnScrollToBottomListener, LiveBroadcastCard.DeleteButtonClickListener {
    /**
     * Argument key read in onCreate to pick the fragment type.
     */
    public static final String KEY_ARGUMENTS_TYPE = "KeyOfFragmentType";
    MyLiveActivity mActivity;
    MyLiveListAdapter mAdapter;
    private BdListView mBdListView;
    private Button mGoBtn;
    private NoDataView mInitGuideView;
    MyLiveModel mModel;
    private LinearLayout no_data_layout;
    ProgressBar mProgress = null;
    /**
     * Set by the dismiss dialog when the chosen group is the current live group; read and cleared
     * by the dismiss response listener.
     */
    boolean deleteLivingGroup = false;
    /**
     * Card picked by onDeleteClick; the response listeners remove it from the adapter on success.
     */
    LiveCardData currentRemovingData = null;
    private PullRefreshView mPullView = null;
    /**
     * Type 1 lists own groups and deletes by dismissing; type 2 lists marked groups and deletes by
     * unsubscribing.
     */
    int mFragmentType = 1;
    /**
     * The listeners are built with command 0; the real command is given when they are registered
     * in onCreate.
     */
    private final SocketMessageListener mListener = new MyLiveListResponseListener(this, 0);
    private final CustomMessageListener mLoadCacheListener = new MyLiveLocalListListener(this, 0);
    private final SocketMessageListener dissmissGroupListener = new DismissGroupResponseListener(this, 0);
    private final SocketMessageListener mSubscribeLiveGroupListener = new SubscribeGroupResponseListener(this, 0);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mActivity = (MyLiveActivity) getActivity();
        // Falls back to 2 when the key is absent; getArguments() must not be null or this line
        // throws.
        this.mFragmentType = getArguments().getInt(KEY_ARGUMENTS_TYPE, 2);
        this.mModel = new MyLiveModel(this.mActivity, this.mFragmentType);
        this.mModel.setUniqueId(getUniqueId());
        // The list and cache listeners compare the original request's type with mFragmentType, so
        // each fragment takes only its own list.
        this.mModel.registerListener(107002, this.mListener);
        this.mModel.registerListener(2001165, this.mLoadCacheListener);
        // Only the delete listener that fits the type is registered, matching the request
        // onDeleteClick sends.
        if (this.mFragmentType == 1) {
            this.mModel.registerListener(103104, this.dissmissGroupListener);
        } else if (this.mFragmentType == 2) {
            this.mModel.registerListener(107105, this.mSubscribeLiveGroupListener);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R$layout.mylive_fragment, (ViewGroup) null);
        this.no_data_layout = (LinearLayout) view.findViewById(R$id.no_data_layout);
        this.mGoBtn = (Button) view.findViewById(R$id.go_hot_live);
        this.mGoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageManager.getInstance().sendMessage(new CustomMessage(2002001, new HotLiveListActivityConfig(MyLiveFragment.this.getActivity())));
            }
        });
        // dealNoDataCase later sets this guide's text and shows it inside no_data_layout.
        this.mInitGuideView = NoDataViewFactory.create(TbadkApplication.getInst(), this.no_data_layout, NoDataViewFactory.ImageConfig.create(NoDataViewFactory.ImgType.NODATA, -1, (int) getResources().getDimension(R$dimen.ds666), 0, -1), null, null);
        this.mBdListView = (BdListView) view.findViewById(R$id.mylive_fragment_live_list);
        this.mPullView = new PullRefreshView(TbadkApplication.getInst());
        this.mBdListView.setPullRefresh(this.mPullView);
        this.mAdapter = new MyLiveListAdapter(this.mActivity, this);
        this.mBdListView.setAdapter(this.mAdapter);
        this.mBdListView.setOnScrollListener(this);
        this.mBdListView.setOnSrollToBottomListener(this);
        this.mPullView.setListPullRefreshListener(new PullRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh(boolean refreashFromUser) {
                // Before the first successful load, the adapter is reset and the cache is read,
                // and its listener then fetches from the network. Afterwards the offset and page
                // count are zeroed and firstLoaded is cleared, so the network reply replaces the
                // list instead of appending to it.
                if (!MyLiveFragment.this.mModel.hasFirstLoaded()) {
                    MyLiveFragment.this.mAdapter.reset(true);
                    MyLiveFragment.this.mModel.setStart(0);
                    MyLiveFragment.this.mModel.setPageNum(0);
                    MyLiveFragment.this.sendMessage(false);
                } else {
                    MyLiveFragment.this.mModel.setStart(0);
                    MyLiveFragment.this.mModel.setPageNum(0);
                    MyLiveFragment.this.mModel.setFirstLoaded(false);
                    MyLiveFragment.this.sendMessage(true);
                }
                // After any refresh isFirstLoad turns false, so onPrimary no longer starts a load
                // by itself.
                if (MyLiveFragment.this.mModel.ismIsFirstLoad()) {
                    MyLiveFragment.this.mModel.setmIsFirstLoad(false);
                }
            }
        });
        this.mProgress = (ProgressBar) view.findViewById(R$id.mylive_fragment_live_list_progress);
        return view;
    }

    /**
     * Shows a non-cancelable confirm dialog with the given message; confirming shows progress and
     * sends the dismiss request, and cancelling only closes it.
     */
    private void dismissOrDel(int msgID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.mActivity);
        builder.setTitle("").setIcon(null).setCancelable(false).setMessage(msgID).setPositiveButton(R$string.live_mylive_dismiss, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DialogUtil.dismissDialog((Dialog) dialog, MyLiveFragment.this.mActivity);
                MyLiveFragment.this.mProgress.setVisibility(0);
                // currentRemovingData was set by onDeleteClick before this dialog opened.
                int groupID = MyLiveFragment.this.currentRemovingData.getGroupId();
                // The current group id is a string parsed with default 0; for example "123"
                // against group 123 sets deleteLivingGroup so the reply also cancels live
                // notifications.
                if (NumberHelper.toInt(LiveGroupManager.getInstance().getCurrentGroupId(), 0) == groupID) {
                    MyLiveFragment.this.deleteLivingGroup = true;
                } else {
                    MyLiveFragment.this.deleteLivingGroup = false;
                }
                RequestDismissGroupMessage msg = new RequestDismissGroupMessage();
                msg.setGroupId(groupID);
                MessageManager.getInstance().sendMessage(msg);
            }
        }).setNegativeButton(R$string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DialogUtil.dismissDialog((Dialog) dialog, MyLiveFragment.this.mActivity);
            }
        }).create().show();
    }

    /**
     * Sets the guide text for the type and shows the guide with the button that opens the hot live
     * list; for any other type only refresh runs.
     */
    final void dealNoDataCase() {
        switch (this.mFragmentType) {
            case 1:
                this.mInitGuideView.setTextOption(NoDataViewFactory.TextConfig.of(getString(R$string.mylive_mylive_nodata), getString(R$string.mylive_toinfo_nodata)));
                this.mInitGuideView.setVisibility(0);
                this.mGoBtn.setVisibility(0);
                break;
            case 2:
                this.mInitGuideView.setTextOption(NoDataViewFactory.TextConfig.of(getString(R$string.mylive_mymark_nodata), getString(R$string.mylive_toinfo_nodata)));
                this.mInitGuideView.setVisibility(0);
                this.mGoBtn.setVisibility(0);
                break;
        }
        this.mInitGuideView.refresh(null);
    }

    /**
     * Hides the guide and button when visible and lets the list take its parent's full height,
     * since -1 is MATCH_PARENT.
     */
    final void hideNodateWelcome() {
        if (this.mInitGuideView.getVisibility() == 0) {
            this.mInitGuideView.setVisibility(8);
            this.mGoBtn.setVisibility(8);
        }
        ViewGroup.LayoutParams param = this.mBdListView.getLayoutParams();
        param.height = -1;
        this.mBdListView.setLayoutParams(param);
    }

    /**
     * With no model yet, this reports a first load as still pending.
     */
    public boolean isFirstLoad() {
        if (this.mModel != null) {
            return this.mModel.ismIsFirstLoad();
        }
        return true;
    }

    /**
     * Reached from scroll-to-bottom; the next network page is fetched only while the adapter
     * reports more items.
     */
    private void loadMore() {
        if (this.mAdapter.isHasMore()) {
            sendMessage(true);
        }
    }

    /**
     * true asks the network and false the local cache, both from the model's start offset with a
     * page size of 20; after two full pages start is 40.
     */
    final void sendMessage(boolean isFrequency) {
        if (isFrequency) {
            this.mModel.sendMessage(this.mModel.getStart(), 20);
        } else {
            this.mModel.sendGetCacheMessage(this.mModel.getStart(), 20);
        }
    }

    @Override
    public void onChangeSkinType(int skinType) {
        super.onChangeSkinType(skinType);
        this.mPullView.changeSkinType(skinType);
        this.mActivity.getLayoutMode().setNightMode(skinType == 1);
        this.mActivity.getLayoutMode().onModeChanged(this.mGoBtn);
    }

    /**
     * Only ends the pull-refresh animation; mProgress, used for delete requests, is left
     * unchanged.
     */
    final void hideProgress() {
        this.mBdListView.completePullRefresh();
    }

    /**
     * The pull refresh's listener does the actual loading; before the view exists this does
     * nothing.
     */
    public void firstLoadData() {
        if (this.mBdListView != null) {
            this.mBdListView.startPullRefresh();
        }
    }

    public int getFragmentType() {
        return this.mFragmentType;
    }

    public void onScrollToBottom() {
        loadMore();
    }

    @Override
    public void onDeleteClick(View v) {
        // Card views carry their LiveCardData as the tag; clicks with any other tag are ignored.
        if (v != null && v.getTag() != null && (v.getTag() instanceof LiveCardData)) {
            this.currentRemovingData = (LiveCardData) v.getTag();
            if (this.mFragmentType == 1) {
                dismissOrDel(R$string.live_mylive_dismiss_hint);
            } else if (this.mFragmentType == 2) {
                RequestSubscribeLiveGroupMessage msg = new RequestSubscribeLiveGroupMessage();
                msg.setGroupId(this.currentRemovingData.getGroupId());
                // The unsubscribe request goes out without a confirmation dialog, and the response
                // listener removes the card on success.
                msg.setSubscribe(0);
                this.mProgress.setVisibility(0);
                MessageManager.getInstance().sendMessage(msg);
            }
        }
    }

    public boolean hasFirstLoaded() {
        if (this.mModel != null) {
            return this.mModel.hasFirstLoaded();
        }
        return false;
    }

    @Override
    public void onPrimary() {
        super.onPrimary();
        // Loads automatically the first time this page becomes primary, but only if no refresh has
        // run and no load has succeeded.
        if (isFirstLoad() && !hasFirstLoaded()) {
            firstLoadData();
        }
    }

    public void showEditState(boolean bShow, String deleteAllTip) {
        if (this.mAdapter != null) {
            this.mAdapter.setEditing(bShow, deleteAllTip);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.mInitGuideView.getVisibility() == 0) {
            this.mInitGuideView.refresh(null);
        }
    }

    public void removeItem(LiveCardData data) {
        this.mAdapter.removeItem(data);
    }

    // When the bottom row is shown it is counted by the adapter as well.
    public boolean isLiveListEmpty() {
        // Worked cases: count 0 gives empty; count 1 with a bottom row gives empty; count 1
        // without one gives not empty; count 3 with a bottom row gives not empty.
        return this.mAdapter == null || ((this.mAdapter.getCount() <= 1 || !this.mAdapter.isBottom()) && (this.mAdapter.getCount() <= 0 || this.mAdapter.isBottom()));
    }

    @Override
    public void onStop() {
        super.onStop();
        this.mInitGuideView.onActivityStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes listeners by type in the same way onCreate added them, so the pair registered
        // there is the pair removed.
        MessageManager.getInstance().unRegisterListener(this.mListener);
        MessageManager.getInstance().unRegisterListener(this.mLoadCacheListener);
        if (this.mFragmentType == 1) {
            MessageManager.getInstance().unRegisterListener(this.dissmissGroupListener);
        } else if (this.mFragmentType == 2) {
            MessageManager.getInstance().unRegisterListener(this.mSubscribeLiveGroupListener);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A type-2 fragment starts loading as soon as its view exists, rather than waiting for
        // onPrimary.
        if (this.mFragmentType == 2 && this.mModel != null && !this.mModel.hasFirstLoaded()) {
            firstLoadData();
        }
    }
}
