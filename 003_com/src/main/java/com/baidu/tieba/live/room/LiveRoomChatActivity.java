/*
 * Runs a live room's chat page on top of the shared message-list activity. onCreate builds the
 * model and the view, registers the room's command listeners, then joins the room, or asks about a
 * retry when offline. onClick sends each tap on to its action by comparing the tapped view with
 * the view's and the more menu's controls. Playback and publishing go through a network check,
 * then a plug-in check and a manager-init check, and only then reach LiveGroupManager. Publishing
 * also starts a one-second ticker on a Handler that onDestroy clears. Leaving sets a result with
 * the follow flag for the page that opened the room.
 */
package com.baidu.tieba.live.room;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.lib.helper.NumberHelper;
import com.baidu.adp.lib.util.NetworkUtils;
import com.baidu.tbadk.TbConfig;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.atomData.LiveGroupLikeListActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomIntroActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomSettingActivityConfig;
import com.baidu.tbadk.core.atomData.PersonInfoActivityConfig;
import com.baidu.tbadk.core.atomData.ShareDialogConfig;
import com.baidu.tbadk.core.data.UserData;
import com.baidu.tbadk.core.util.UtilHelper;
import com.baidu.tbadk.coreExtra.view.LivePlayingStatusMgr;
import com.baidu.tbadk.live.message.RequestSubscribeLiveGroupMessage;
import com.baidu.tbadk.pluginArch.PluginCenter;
import com.baidu.tbadk.pluginArch.annotation.PluginActivityAnnotation;
import com.baidu.tieba.im.chat.MsglistActivity;
import com.baidu.tieba.im.message.PushMessage;
import com.baidu.tieba.im.message.RequestIncrLiveGroupLikeMessage;
import com.baidu.tieba.im.message.RequestJoinLiveGroupMessage;
import com.baidu.tieba.im.message.RequestRemoveMembersMessage;
import com.baidu.tieba.im.message.SendForeNoticeRequestMessage;
import com.baidu.tieba.im.message.chat.ChatMessage;
import com.baidu.tieba.live.LiveGroupManager;
import com.baidu.tieba.live.LiveGroupNotifyManager;
import com.baidu.tieba.livesdk.R$string;

import java.util.List;

/**
 * A live room: its chat, under a header with the room's live state, the publisher and the likes. A listener hears
 * the publisher's live (it plays when the room is live); the publisher starts it after a count-down, pauses it and
 * sends fore-notices to the followers. The room's events, the user's mute and the publisher's lines change it as
 * they come; its "more" menu follows, leaves or exits the room, shares it and opens its introduction or settings.
 */
@PluginActivityAnnotation(pluginName = "live")
public class LiveRoomChatActivity extends MsglistActivity<Object> {
    /**
     * Delay before the posted start task runs.
     */
    private static final long COUNT_DOWN_MS = 3000;
    Activity mActivity;
    LiveRoomChatModel mCopyModel;
    LiveRoomChatView mCopyView;
    LiveRoomChatView mMsgListView;
    RequestRemoveMembersMessage mRemoveMemberMessage;
    LiveRoomReminderDialog mReminderDialog;
    /**
     * When false, the reminder dialog is not shown and a toast appears instead.
     */
    boolean canSendForeNotice;
    boolean clientShowForcast;
    /**
     * Set when the count-down starts; while it is true, the start controls do nothing.
     */
    boolean counting_flag;
    boolean mIsJoin;
    /**
     * When true and this room's live is running, closing posts the live notification.
     */
    boolean mNeedToHintNotifyGroup;
    int mInputState;
    int mRecordTime;
    /**
     * The group that playOrRecord could not start because the manager was not yet initialised.
     */
    String mGroupNeedStartAfterLiveMgrInited;
    private int mGroupId;
    /**
     * Created with the activity, so it runs on the main thread. It carries both the ticker and the
     * count-down and is cleared as a whole in onDestroy.
     */
    private final Handler mHandler = new Handler();
    /** Counts the publisher's seconds on air into the header. */
    private final Runnable mRecordTick = new Runnable() {
        @Override
        public void run() {
            mRecordTime++;
            new LiveRoomChatActivity$30(LiveRoomChatActivity.this).run();
            // Reposts itself every second until removed, so mRecordTime grows by one each second
            // while publishing.
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // A missing extra gives group 0.
        mGroupId = getIntent().getIntExtra("group_id", 0);
        mCopyModel = new LiveRoomChatModel(this);
        mCopyView = new LiveRoomChatView(this, false);
        // Both fields hold the same view object, and getCurrentView returns it.
        mMsgListView = mCopyView;
        // The listeners are registered before initActivity sends the join, so they are in place
        // when its response comes.
        registerListener(new LiveRoomChatActivity$1(this, 103112));
        registerListener(new LiveRoomChatActivity$2(this, 2001121));
        registerListener(new LiveRoomChatActivity$3(this, 2001161));
        registerListener(new LiveRoomChatActivity$4(this, 2001170));
        registerListener(new LiveRoomChatActivity$5(this, 2001163));
        registerListener(new LiveRoomChatActivity$6(this, PushMessage.CMD));
        registerListener(new LiveRoomChatActivity$7(this, 2001166));
        registerListener(new LiveRoomChatActivity$8(this, 107108));
        registerListener(new LiveRoomChatActivity$9(this, 107103));
        registerListener(new LiveRoomChatActivity$12(this, 107107));
        registerListener(new LiveRoomChatActivity$13(this, 107105));
        registerListener(new LiveRoomChatActivity$14(this, 107109));
        initActivity();
    }

    /** Joins the room, or offers to retry when there is no network. */
    void initActivity() {
        // Offline: a dialog that cannot be cancelled appears and no join is sent; its buttons'
        // handlers decide what follows.
        if (!UtilHelper.isNetOk()) {
            new AlertDialog.Builder(this).setMessage(R$string.neterror).setCancelable(false)
                    .setPositiveButton(R$string.confirm, new LiveRoomChatActivity$21(this))
                    .setNegativeButton(R$string.cancel, new LiveRoomChatActivity$22(this)).show();
            return;
        }
        // Manager init comes first, then the progress bar, then the join request.
        LiveGroupManager.getInstance().init();
        showProgressBar();
        sendJoinMsg();
    }

    void sendJoinMsg() {
        sendMessage(new RequestJoinLiveGroupMessage(mGroupId));
    }

    @Override
    public LiveRoomChatModel getCurrentModel() {
        return mCopyModel;
    }

    @Override
    public LiveRoomChatView getCurrentView() {
        return mMsgListView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The settings flag is true while the page is in front and set back to false in onPause.
        TbadkApplication.getInst().getSharedPreferences("settings", 0).edit().putBoolean("live_room_chat_page_showing", true).apply();
        // Skipped until the model holds a group.
        if (mCopyModel.getGroup() != null) {
            new LiveRoomChatActivity$16(this, mCopyModel.getGroup()).execute(new LiveRoomChatActivity$17(this, mCopyModel.getGroup()));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TbadkApplication.getInst().getSharedPreferences("settings", 0).edit().putBoolean("live_room_chat_page_showing", false).apply();
    }

    @Override
    protected void onDestroy() {
        // Removes the ticker and any pending count-down task, so neither runs after the page is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private String groupId() {
        return String.valueOf(mGroupId);
    }

    private boolean isRunningHere() {
        // True only when the manager runs something and its current group id equals this page's id
        // as a string: group 42 matches "42".
        return LiveGroupManager.getInstance().whatIsRunning() != LiveGroupManager.NONE && groupId().equals(LiveGroupManager.getInstance().getCurrentGroupId());
    }

    @Override
    public void onClick(View v) {
        // The superclass handles its own controls first. The chain below then matches the view
        // against each control of this page.
        super.onClick(v);
        LiveRoomChatView view = getCurrentView();
        LiveRoomChatModel model = getCurrentModel();
        LiveRoomMoreView more = view.getMoreView();
        if (v == view.getMoreButton()) {
            view.showMore(model.mIsSubcribed);
        } else if (v == view.getBtnLiveSpark()) {
            view.showInput();
            mInputState = -3;
            mHandler.post(new LiveRoomChatActivity$18(this));
        } else if (v == view.getmBtnLiveLive() || v == view.getLiveRoomChatHeader().getLiveStopHost()) {
            // Ignored while a count-down runs or before the group info has come.
            if (!counting_flag && model.mGroupInfo != null) {
                new AlertDialog.Builder(this).setMessage(R$string.liveroomhomestarttip)
                        .setPositiveButton(R$string.confirm, new LiveRoomChatActivity$24(this))
                        .setNegativeButton(R$string.cancel, new LiveRoomChatActivity$29(this)).show();
            }
        } else if (v == view.getBtnLiveStop()) {
            stopOrPausePublic();
        } else if (v == view.getLiveRoomChatHeader().getmLiveRoomLike()) {
            // Works as a toggle: a current like (1) sends 2, and any other state sends 1.
            sendMessage(new RequestIncrLiveGroupLikeMessage(mGroupId, model.mIsLike == 1 ? 2 : 1));
        } else if (v == view.getLiveRoomChatLike().getRoot()) {
            openLikers(model.mLikeUserList);
        } else if (v == view.getLiveRoomChatHeader().getHeaderImage()) {
            MessageManager.getInstance().sendMessage(new CustomMessage<>(2002003, new PersonInfoActivityConfig(this, model.authorId, model.mPublisherName)));
        } else if (v == view.getLiveRoomChatHeader().getNoteLayout() || v == more.getGuestItemIntro()) {
            view.hideMore();
            MessageManager.getInstance().sendMessage(new CustomMessage<>(2002001, new LiveRoomIntroActivityConfig(this, mGroupId, model.mGroupName, model.mGroupIntro, model.mPublisherName)));
        } else if ((v == view.getLiveRoomChatHeader().getLiveStopView() || v == view.getLiveRoomChatHeader().getAnchorImg())
                && !model.mIsHost && model.mGroupInfo != null && view.getLiveType() == 3 && !isRunningHere()) {
            // A null stream id means playback, not publishing.
            checkNetworkThenPlayOrRecord(null, groupId(), String.valueOf(model.mGroupInfo.deviceId), model.mGroupInfo.playUrl, false);
        } else if (v == view.getLiveRoomChatForcast().getForcastBtn() || v == more.getHostItemInform()) {
            view.hideMore();
            showReminderDialog();
        } else if (v == view.getLiveRoomChatForcast().getLiveRoomCloseBtn()) {
            view.getLiveRoomChatForcast().setVisibility(View.GONE);
        } else if (v == more.getHostItemSet() || v == view.getLiveRoomChatHeader().getSettingButton()) {
            view.hideMore();
            MessageManager.getInstance().sendMessage(new CustomMessage<>(2002001, new LiveRoomSettingActivityConfig(this, mGroupId, model.mGroupName, model.mGroupIntro)));
        } else if (v == more.getHostItemShare() || v == more.getGuestItemShare()) {
            view.hideMore();
            // The share link is the server address plus live/room/ and the group id.
            MessageManager.getInstance().sendMessage(new CustomMessage<>(2002001, new ShareDialogConfig(this, model.mGroupName, TbConfig.getServerAddress() + "live/room/" + mGroupId)));
        } else if (v == more.getGuestItemAttention()) {
            RequestSubscribeLiveGroupMessage subscribe = new RequestSubscribeLiveGroupMessage();
            subscribe.setGroupId(mGroupId);
            // Sends 0 to stop following when followed, and 1 to follow otherwise.
            subscribe.setSubscribe(model.mIsSubcribed ? 0 : 1);
            sendMessage(subscribe);
        } else if (v == more.getHostItemExit()) {
            view.hideMore();
            new AlertDialog.Builder(this).setMessage(R$string.live_room_dialog_back_info)
                    .setPositiveButton(R$string.live_room_dialog_back_yes, new LiveRoomChatActivity$27(this))
                    .setNegativeButton(R$string.live_room_dialog_back_no, new LiveRoomChatActivity$29(this)).show();
        } else if (v == more.getGuestItemExit()) {
            view.hideMore();
            new AlertDialog.Builder(this).setMessage(R$string.group_quit_alert)
                    .setPositiveButton(R$string.confirm, new LiveRoomChatActivity$10(this))
                    .setNegativeButton(R$string.cancel, new LiveRoomChatActivity$29(this)).show();
        } else if (mReminderDialog != null && v == mReminderDialog.mSend) {
            sendForeNotice();
        } else if (mReminderDialog != null && v == mReminderDialog.mCancel) {
            mReminderDialog.dismiss();
        }
    }

    private void openLikers(List<?> likers) {
        // A null list gives an empty array. Each element must be a UserData, or the cast throws.
        String[] names = new String[likers == null ? 0 : likers.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((UserData) likers.get(i)).getUserName();
        }
        MessageManager.getInstance().sendMessage(new CustomMessage<>(2002001, new LiveGroupLikeListActivityConfig(this, mGroupId, names)));
    }

    private void showReminderDialog() {
        // Checked before any dialog is made. The dialog is created once and reused on later taps.
        if (!canSendForeNotice) {
            showToast(R$string.reminder_notice_only_one);
            return;
        }
        if (mReminderDialog == null) {
            mReminderDialog = new LiveRoomReminderDialog(this, this);
        }
        mReminderDialog.show();
    }

    private void sendForeNotice() {
        String text = mReminderDialog.getEditText().getText().toString().trim();
        // Text of only spaces counts as empty after trim.
        if (TextUtils.isEmpty(text)) {
            showToast(R$string.remind_notice_not_null);
            return;
        }
        // Both buttons are disabled while the request runs, so the same notice cannot be sent
        // twice.
        mReminderDialog.mCancel.setEnabled(false);
        mReminderDialog.mSend.setEnabled(false);
        showProgressBar();
        sendMessage(new SendForeNoticeRequestMessage(mGroupId, text));
    }

    /** The publisher may mute the author of another's line (a long press on it). */
    @Override
    public void onItemViewLongClick(View view, int type, int position, long id) {
        ChatMessage message = (ChatMessage) getCurrentView().getMsgListView().getItemAtPosition(position);
        // Only the host sees the mute prompt, and only for a line whose author is not the current
        // account.
        if (getCurrentModel().mIsHost && !TbadkApplication.getCurrentAccount().equals(message.getUserInfo().getUserId())) {
            new AlertDialog.Builder(this).setMessage(getString(R$string.live_chat_room_mute_msg, message.getUserInfo().getUserName()))
                    .setPositiveButton(R$string.confirm, new LiveRoomChatActivity$15(this, message))
                    .setNegativeButton(R$string.cancel, new LiveRoomChatActivity$29(this)).show();
        }
    }

    /** Plays or publishes, asking first on a network other than Wi-Fi. */
    void checkNetworkThenPlayOrRecord(String streamId, String groupId, String deviceId, String url, boolean stopCurrent) {
        if (!UtilHelper.isNetOk()) {
            showToast(R$string.neterror);
        } else if (!NetworkUtils.isWifi()) {
            // A stream id means publishing and picks the publish wording; null picks the playback
            // wording.
            boolean publish = streamId != null;
            new AlertDialog.Builder(this).setMessage(publish ? R$string.live_chat_room_nonwifi_prompts_pub : R$string.live_chat_room_nonwifi_prompts_play)
                    .setPositiveButton(publish ? R$string.live_chat_room_nonwifi_prompts_pub_yes : R$string.live_chat_room_nonwifi_prompts_play_yes,
                            new LiveRoomChatActivity$11(this, streamId, groupId, deviceId, url, stopCurrent))
                    .setNegativeButton(publish ? R$string.live_chat_room_nonwifi_prompts_pub_no : R$string.live_chat_room_nonwifi_prompts_play_no,
                            new LiveRoomChatActivity$29(this)).show();
        } else {
            // On Wi-Fi the call goes straight on without a prompt.
            playOrRecord(streamId, groupId, deviceId, url, stopCurrent);
        }
    }

    /**
     * Plays the room's live, or publishes it (the publisher, with the stream id); waits for the device first. Without
     * the live plug-in in the host's registry it offers the plug-in's page instead.
     */
    void playOrRecord(String streamId, String groupId, String deviceId, String url, boolean stopCurrent) {
        if (PluginCenter.getInstance().getPluginByName("live") == null) {
            new com.baidu.tbadk.core.dialog.AlertDialog(this).setMessage(getString(R$string.plugin_live_not_install))
                    .setPositiveButton(getString(R$string.confirm), new LiveRoomChatActivity$19(this))
                    .setNegativeButton(getString(R$string.cancel), dialog -> dialog.dismiss())
                    .create(getPageContext()).show();
            return;
        }
        // When the manager is not initialised, nothing starts now: only the group is remembered
        // and init is requested.
        if (!LiveGroupManager.getInstance().isInited()) {
            mGroupNeedStartAfterLiveMgrInited = groupId;
            LiveGroupManager.getInstance().init();
            return;
        }
        LiveGroupManager.getInstance().playOrRecord(streamId, groupId, deviceId, url, stopCurrent);
        // Marks the group as JOINED; a non-numeric id becomes 0 through the fallback.
        LivePlayingStatusMgr.getInstance().setStatus(NumberHelper.toInt(groupId, 0), LivePlayingStatusMgr.LivePlayingStatus.JOINED);
        if (streamId != null) {
            // Publishing restarts the on-air count at 0, with the first tick one second later. The
            // old ticker is removed first, so only one runs.
            mRecordTime = 0;
            mHandler.removeCallbacks(mRecordTick);
            mHandler.postDelayed(mRecordTick, 1000);
        }
    }

    /** The publisher's count-down, then the live starts. */
    void startPublish() {
        // Blocks further start taps until the flag is cleared.
        counting_flag = true;
        getCurrentView().getLiveRoomChatHeader().getAnchorImg().setImageResource(android.R.drawable.ic_media_play);
        // Posted on the same handler, so onDestroy cancels it if the page closes within the 3 s.
        mHandler.postDelayed(new LiveRoomChatActivity$25(this), COUNT_DOWN_MS);
    }

    /** The publisher pauses the live (the device tells the room, status 4). */
    void stopOrPausePublic() {
        // The counter stops even when nothing here is publishing.
        mHandler.removeCallbacks(mRecordTick);
        // Pauses only when this room is the one running and the manager is publishing, not
        // playing.
        if (isRunningHere() && LiveGroupManager.getInstance().whatIsRunning() == LiveGroupManager.PUBLISHING) {
            LiveGroupManager.getInstance().pausePublish();
        }
    }

    /** Leaves the group (not following it any more); the room closes when the server confirms. */
    void doExitGroup() {
        // Stops the live only when it belongs to this room.
        if (isRunningHere()) {
            LiveGroupManager.getInstance().stopAnyRunning();
        }
        // Cleared before setResultBeforeClose, so the result reports that the user no longer
        // follows the room.
        getCurrentModel().mIsSubcribed = false;
        setResultBeforeClose();
        // The request removes the current account from this group.
        mRemoveMemberMessage = new RequestRemoveMembersMessage(mGroupId, TbadkApplication.getCurrentAccount());
        showProgressBar();
        sendMessage(mRemoveMemberMessage);
    }

    /** Tells the page that opened the room whether the user still follows it. */
    void setResultBeforeClose() {
        Intent data = new Intent();
        data.putExtra("subcribed", getCurrentModel().mIsSubcribed);
        setResult(RESULT_OK, data);
    }

    /** Shows the room's live bar with the text (while the room's page is away). */
    void notifyGroup(int textId) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does no harm, so this runs on every call. The
        // fixed LIVE_BAR id makes each new post replace the previous one.
        manager.createNotificationChannel(new NotificationChannel("live", getString(R$string.liveroom), NotificationManager.IMPORTANCE_LOW));
        manager.notify(LiveGroupNotifyManager.LIVE_BAR, new Notification.Builder(this, "live").setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(getCurrentModel().mGroupName).setContentText(getString(textId)).build());
    }

    /** Leaving the room with its live still running keeps the live bar. */
    @Override
    public void closeActivity() {
        // Posted only when the flag is set and this room's live is still running.
        if (mNeedToHintNotifyGroup && isRunningHere()) {
            notifyGroup(R$string.live_room_notify);
        }
        super.closeActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The host is asked before leaving while this room's live runs; returning true keeps the
        // superclass from handling the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && isRunningHere() && getCurrentModel().mIsHost) {
            new com.baidu.tbadk.core.dialog.AlertDialog(this).setMessage(getString(R$string.live_room_dialog_back_info))
                    .setPositiveButton(getString(R$string.live_room_dialog_back_yes), new LiveRoomChatActivity$20(this))
                    .setNegativeButton(getString(R$string.live_room_dialog_back_no), dialog -> dialog.dismiss())
                    .create(getPageContext()).show();
            return true;
        }
        // Any other back press sets the result first and then leaves the key to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResultBeforeClose();
        }
        return super.onKeyDown(keyCode, event);
    }
}
