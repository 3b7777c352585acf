/*
 * Shows a paged list of past broadcasts for one live group and opens a replay when a row is
 * tapped. onCreate builds the model from the intent or saved state, registers the socket listener,
 * builds the view and sends the first request for 20 entries from the model's start offset. Each
 * response either fills the card and first page or appends a later page, advancing the model's
 * start offset and page number; the page number is also what marks later responses as non-first.
 * Scrolling to the bottom requests the next page while the adapter reports more, and tapping a row
 * stores its play URL and, after an optional confirm dialog, sends a message that opens the replay
 * screen with the card's data.
 */
package com.baidu.tieba.live.livelist;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.core.atomData.LiveRoomReplayActivityConfig;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tbadk.live.data.LiveGroupHistoryData;
import com.baidu.tbadk.live.message.ResponseLiveGroupHistoryMessage;
import com.baidu.tbadk.pluginArch.Activity.PluginBaseActivity;
import com.baidu.tbadk.pluginArch.annotation.PluginActivityAnnotation;
import com.baidu.tieba.live.LiveGroupManager;
import com.baidu.tieba.live.model.LiveGroupHistoryModel;
import com.baidu.tieba.livesdk.R$string;


import java.util.List;

/**
 * Implements the list's scroll-to-bottom callback so that reaching the end of the list calls
 * loadMore.
 */
@PluginActivityAnnotation(pluginName = "live")
public class LiveGroupHistoryActivity extends PluginBaseActivity implements BdListView.OnScrollToBottomListener {
    /**
     * Play URL of the last tapped row, kept in a field because startReplayActivity reads it later,
     * possibly only after the confirm dialog is answered.
     */
    String mUrlClicked = null;
    /**
     * Holds the group id, start offset, page number and card data; created in initData and used by
     * every request.
     */
    LiveGroupHistoryModel mModel;
    LiveGroupHistoryView mView;
    /**
     * Handles responses with command 107005; every path first closes the loading dialog, and a
     * null message, another command or an unexpected type all end in the generic network error
     * toast.
     */
    private final SocketMessageListener mHistorysListener = new SocketMessageListener(107005) {
        @Override
        public void onMessage(SocketResponsedMessage socketResponsedMessage) {
            LiveGroupHistoryActivity.this.hideProgress();
            if (socketResponsedMessage == null) {
                LiveGroupHistoryActivity.this.showToast(LiveGroupHistoryActivity.this.getString(R$string.neterror));
            } else if (socketResponsedMessage.getCmd() != 107005) {
                LiveGroupHistoryActivity.this.showToast(LiveGroupHistoryActivity.this.getString(R$string.neterror));
            } else if (!(socketResponsedMessage instanceof ResponseLiveGroupHistoryMessage)) {
                LiveGroupHistoryActivity.this.showToast(LiveGroupHistoryActivity.this.getString(R$string.neterror));
            } else {
                ResponseLiveGroupHistoryMessage responseLiveGroupHistoryMessage = (ResponseLiveGroupHistoryMessage) socketResponsedMessage;
                if (responseLiveGroupHistoryMessage.hasError()) {
                    // The server's own text is shown only when the error code is positive and the
                    // text is non-empty; otherwise the generic network error is used.
                    if (responseLiveGroupHistoryMessage.getError() > 0 && !TextUtils.isEmpty(responseLiveGroupHistoryMessage.getErrorString())) {
                        LiveGroupHistoryActivity.this.showToast(responseLiveGroupHistoryMessage.getErrorString());
                    } else {
                        LiveGroupHistoryActivity.this.showToast(LiveGroupHistoryActivity.this.getString(R$string.neterror));
                    }
                } else {
                    LiveGroupHistoryData liveGroupHistoryData = responseLiveGroupHistoryMessage.getLiveGroupHistoryData();
                    // With no data, nothing changes on screen beyond the loading dialog being
                    // closed.
                    if (liveGroupHistoryData != null) {
                        LiveCardData liveCardData = liveGroupHistoryData.getLiveCardData();
                        List historys = liveGroupHistoryData.getHistorys();
                        // The more flag is stored before branching so that both the footer and
                        // loadMore see the latest value.
                        LiveGroupHistoryActivity.this.mView.getAdapter().setHasMore(liveGroupHistoryData.isHasMore());
                        if (!LiveGroupHistoryActivity.this.isFirstLoad()) {
                            LiveGroupHistoryActivity.this.mView.getAdapter().setOnePage(false);
                            // Later pages advance the offset by the items received, e.g. start 20
                            // plus 20 items gives start 40 and page 2.
                            LiveGroupHistoryActivity.this.mModel.setStart(LiveGroupHistoryActivity.this.mModel.getStart() + historys.size());
                            LiveGroupHistoryActivity.this.mModel.setPageNum(LiveGroupHistoryActivity.this.mModel.getPageNum() + 1);
                            LiveGroupHistoryActivity.this.mView.getAdapter().addAll(historys);
                            LiveGroupHistoryActivity.this.mView.refreshList();
                            return;
                        }
                        // First page: show the card, and finish here if everything fits on one page
                        LiveGroupHistoryActivity.this.mModel.setLiveCardData(liveCardData);
                        LiveGroupHistoryActivity.this.mView.showCard();
                        LiveGroupHistoryActivity.this.mView.getLiveBroadcastCard().setData(liveCardData);
                        // On a single-page result the start offset and page number are left
                        // unchanged.
                        if (!liveGroupHistoryData.isHasMore()) {
                            // An empty first page with nothing more hides the list and shows the
                            // no-data text instead.
                            if (historys.size() == 0) {
                                LiveGroupHistoryActivity.this.mView.showNodataText();
                                return;
                            }
                            // onePage true makes the adapter hide the footer's contents.
                            LiveGroupHistoryActivity.this.mView.getAdapter().setOnePage(true);
                            LiveGroupHistoryActivity.this.mView.getAdapter().addAll(historys);
                            LiveGroupHistoryActivity.this.mView.refreshList();
                            return;
                        }
                        // A first page with more to come gets the same offset and page bookkeeping
                        // as later pages, which moves the page number to 1 so following responses
                        // take the append path.
                        LiveGroupHistoryActivity.this.mView.getAdapter().setOnePage(false);
                        LiveGroupHistoryActivity.this.mModel.setStart(LiveGroupHistoryActivity.this.mModel.getStart() + historys.size());
                        LiveGroupHistoryActivity.this.mModel.setPageNum(LiveGroupHistoryActivity.this.mModel.getPageNum() + 1);
                        LiveGroupHistoryActivity.this.mView.getAdapter().addAll(historys);
                        LiveGroupHistoryActivity.this.mView.refreshList();
                    }
                }
            }
        }
    };

    /**
     * True until a response advances the page number; only the listener changes it.
     */
    final boolean isFirstLoad() {
        return this.mModel.getPageNum() == 0;
    }

    /**
     * Requests the next 20 entries only when the last response said more exist; unlike
     * startLoading, no loading dialog is shown.
     */
    private void loadMore() {
        if (this.mView.getAdapter().isHasMore()) {
            this.mModel.sendMessage(this.mModel.getGroupId(), this.mModel.getStart(), 20);
        }
    }

    private void initUI() {
        this.mView = new LiveGroupHistoryView(this);
        BdListView bdListView = this.mView.getBdListView();
        bdListView.setOnSrollToBottomListener(this);
        bdListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // The footer position yields null from the adapter, so it fails the instanceof
                // check and the tap is ignored.
                Object item = LiveGroupHistoryActivity.this.mView.getAdapter().getItem(i);
                if (item instanceof LiveGroupHistoryData.History) {
                    LiveGroupHistoryData.History history = (LiveGroupHistoryData.History) item;
                    LiveGroupHistoryActivity.this.mUrlClicked = history.getPlayUrl();
                    // Rows without a play URL do nothing when tapped.
                    if (LiveGroupHistoryActivity.this.mUrlClicked != null) {
                        int whatIsRunning = LiveGroupManager.getInstance().whatIsRunning();
                        // When the manager reports state 1 or 2, the user must confirm; "yes"
                        // stops what is running and opens the replay, and "no" only closes the
                        // dialog.
                        if (whatIsRunning == 1 || whatIsRunning == 2) {
                            new AlertDialog.Builder(LiveGroupHistoryActivity.this).setTitle("").setIcon(null).setCancelable(false).setMessage(R$string.live_replay_interrupt_other_notice).setPositiveButton(R$string.live_replay_interrupt_other_notice_yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i2) {
                                    LiveGroupManager.getInstance().stopAnyRunning();
                                    LiveGroupHistoryActivity.this.startReplayActivity();
                                }
                            }).setNegativeButton(R$string.live_replay_interrupt_other_notice_no, (DialogInterface.OnClickListener) null).create().show();
                        } else {
                            LiveGroupHistoryActivity.this.startReplayActivity();
                        }
                    }
                }
            }
        });
    }

    private void startLoading() {
        showLoadingDialog(getString(R$string.group_tab_enterchatroom_loading), null);
        this.mModel.sendMessage(this.mModel.getGroupId(), this.mModel.getStart(), 20);
    }

    /**
     * Needs the card data saved from the first response; before it arrives a tap sends nothing.
     * The replay config carries the card name, the clicked URL, the group id and the publisher id
     * and name.
     */
    final void startReplayActivity() {
        LiveCardData liveCardData = this.mModel.getLiveCardData();
        if (liveCardData != null) {
            MessageManager messageManager = MessageManager.getInstance();
            CustomMessage<LiveRoomReplayActivityConfig> customMessage = new CustomMessage<>(2002001, new LiveRoomReplayActivityConfig(this, liveCardData.getName(), this.mUrlClicked, liveCardData.getGroupId(), liveCardData.getPublisherId(), liveCardData.getPublisherName()));
            messageManager.sendMessage(customMessage);
        }
    }

    final void hideProgress() {
        closeLoadingDialog();
    }

    @Override
    public void onScrollToBottom() {
        loadMore();
    }

    /**
     * A null bundle means a fresh start, so the model reads the intent; otherwise it restores what
     * onSaveInstanceState wrote. The listener is registered here, before any request goes out.
     */
    public void initData(Bundle bundle) {
        this.mModel = new LiveGroupHistoryModel(this);
        if (bundle == null) {
            this.mModel.initWithIntent(getIntent());
        } else {
            this.mModel.initWithBundle(bundle);
        }
        this.mModel.registerListener(this.mHistorysListener);
    }

    @Override
    protected void onChangeSkinType(int i) {
        this.mView.onChangeSkinType(i);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // initData must come before startLoading because the request reads the model, and initUI
        // must too, because the listener uses mView when the response arrives.
        initData(bundle);
        initUI();
        startLoading();
        LiveGroupManager.getInstance().init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Lets the model write its state so that initData can restore it on recreation.
        this.mModel.saveInstance(bundle);
    }
}
