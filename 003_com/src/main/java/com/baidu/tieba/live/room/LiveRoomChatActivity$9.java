/*
 * Completes joining a live room when the join-group socket reply (command 107103) arrives. The
 * progress bar is hidden for every reply, an error reply closes the activity, and a good reply is
 * parsed into the model before anything is read from it. The host flag and stream id go to shared
 * preferences, the author id goes to the settings file, and the first page is loaded. The view is
 * then filled from the model, and the model's mStatus chooses the live state, whether playback
 * starts, and the status recorded in LivePlayingStatusMgr.
 */
package com.baidu.tieba.live.room;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.sharedPref.SharedPrefHelper;
import com.baidu.tbadk.core.util.NotificationHelper;
import com.baidu.tbadk.coreExtra.view.LivePlayingStatusMgr;
import com.baidu.tieba.im.message.ResponseJoinLiveGroupMessage;
import com.baidu.tieba.live.LiveGroupManager;
import com.baidu.tieba.livesdk.R$string;

class LiveRoomChatActivity$9 extends SocketMessageListener {
    final /* synthetic */ LiveRoomChatActivity this$0;

    LiveRoomChatActivity$9(LiveRoomChatActivity liveRoomChatActivity, int i) {
        super(i);
        this.this$0 = liveRoomChatActivity;
    }

    public void onMessage(SocketResponsedMessage socketResponsedMessage) {
        String authorId;
        // The spinner is hidden before any check, so it goes away even for a null or unrelated
        // reply.
        this.this$0.hideProgressBar();
        if (socketResponsedMessage == null) {
            this.this$0.showToast(R$string.neterror);
        } else if (socketResponsedMessage.getCmd() == 107103 && (socketResponsedMessage instanceof ResponseJoinLiveGroupMessage)) {
            ResponseJoinLiveGroupMessage responseJoinLiveGroupMessage = (ResponseJoinLiveGroupMessage) socketResponsedMessage;
            String currentGroupId;
            // A failed join shows the server's text, or the network-error string when that text is
            // empty, and then closes the activity.
            if (responseJoinLiveGroupMessage.hasError()) {
                if (TextUtils.isEmpty(responseJoinLiveGroupMessage.getErrorString())) {
                    this.this$0.showToast(R$string.neterror, false);
                } else {
                    this.this$0.showToast(responseJoinLiveGroupMessage.getErrorString(), false);
                }
                this.this$0.finish();
                return;
            }
            // parseData must run first, because every later read of mIsHost, mGroupInfo, authorId,
            // mStatus and the like fields depends on the model it fills.
            this.this$0.getCurrentModel().parseData(responseJoinLiveGroupMessage);
            SharedPrefHelper.getInstance().putBoolean("live_is_host", this.this$0.getCurrentModel().mIsHost);
            if (!(this.this$0.getCurrentModel().mGroupInfo == null || this.this$0.getCurrentModel().mGroupInfo.streamId == null)) {
                SharedPrefHelper.getInstance().putString("live_stream_id", this.this$0.getCurrentModel().mGroupInfo.streamId);
            }
            // mIsJoin is set before the group-info check below, so a reply without group info
            // still counts as joined. The notification cancel at the end is skipped in that case
            // by the early return.
            this.this$0.mIsJoin = true;
            authorId = this.this$0.getCurrentModel().authorId;
            SharedPreferences sharedPreferences = TbadkApplication.getInst().getSharedPreferences("settings", 0);
            // commit writes the preference synchronously on this thread, unlike apply.
            sharedPreferences.edit().putString("live_room_chat_page_author_id", authorId).commit();
            this.this$0.getCurrentModel().loadFirst(this.this$0);
            // Missing group info after loading leaves the view unfilled and only shows a
            // network-error toast. The activity stays open, unlike on the error path above.
            if (this.this$0.getCurrentModel().mGroupInfo == null) {
                this.this$0.showToast(R$string.neterror);
                return;
            }
            this.this$0.getCurrentView().setTitle(this.this$0.getCurrentModel().mGroupName);
            this.this$0.getCurrentView().setIsHost(this.this$0.getCurrentModel().mIsHost);
            this.this$0.getCurrentView().setBeMuted(this.this$0.getCurrentModel().mIsBeMuted);
            this.this$0.getCurrentView().setBackgroundImage(this.this$0.getCurrentModel().mGroupInfo.background);
            // canSendForeNotice becomes true only when the user's canForenoticeMsg equals 1.
            this.this$0.canSendForeNotice = this.this$0.getCurrentModel().mUser.canForenoticeMsg.intValue() == 1;
            this.this$0.getCurrentView().setHeaderImage(this.this$0.getCurrentModel().mPublisherPortrait);
            // The header count is read from mGroupInfo.listeners, but it is gated on mLikeUserList
            // being present. The mGroupInfo test below always passes here because the null case
            // has already returned.
            if (this.this$0.getCurrentModel().mLikeUserList != null) {
                this.this$0.getCurrentView().getLiveRoomChatHeader().setUserCount(this.this$0.getCurrentModel().mGroupInfo.listeners);
            }
            if (this.this$0.getCurrentModel().mGroupInfo != null) {
                this.this$0.getCurrentView().getLiveRoomChatHeader().setNoteText(this.this$0.getCurrentModel().mGroupInfo.intro);
            }
            this.this$0.getCurrentView().setData(this.this$0.getCurrentModel().mLikeUserList, this.this$0.getCurrentModel().mLikers, this.this$0.getCurrentModel().mIsLike);
            // Statuses 0 to 2 give view state 1 and record JOINED. Statuses 3 and 4 give state 3
            // and may start playback. Status 5 gives state 5, stops or pauses publishing and
            // records PAUSE. Status 6 gives state 6, stops playback and records NO_PUBLISHER. Any
            // other value records JOINED without changing the view state.
            switch (this.this$0.getCurrentModel().mStatus) {
                case 0:
                case 1:
                case 2:
                    this.this$0.getCurrentView().setIsLive(1);
                    this.this$0.clientShowForcast = true;
                    LivePlayingStatusMgr.getInstance().setStatus(this.this$0.getCurrentModel().mGroupInfo.groupId, LivePlayingStatusMgr.LivePlayingStatus.JOINED);
                    break;
                case 3:
                case 4:
                    this.this$0.getCurrentView().setIsLive(3);
                    this.this$0.clientShowForcast = false;
                    // For example, when the manager's status is non-zero and its current group id
                    // equals this group's id as a string, the start below is skipped, so a room
                    // that is already playing is not restarted.
                    currentGroupId = LiveGroupManager.getInstance().getCurrentGroupId();
                    boolean isNull = StringUtils.isNull(currentGroupId);
                    // Only start playback if this group is not already the one running
                    if (LiveGroupManager.getInstance().getCurrentStatus() == 0 || isNull || !currentGroupId.equals(String.valueOf(this.this$0.getCurrentModel().getGroup().getGroupId()))) {
                        this.this$0.checkNetworkThenPlayOrRecord(this.this$0.getCurrentModel().mGroupInfo.streamId, String.valueOf(this.this$0.getCurrentModel().mGroupInfo.groupId), String.valueOf(this.this$0.getCurrentModel().mGroupInfo.deviceId), this.this$0.getCurrentModel().mGroupInfo.playUrl, false);
                    }
                    break;
                case 5:
                    this.this$0.getCurrentView().setIsLive(5);
                    this.this$0.clientShowForcast = false;
                    this.this$0.stopOrPausePublic();
                    LivePlayingStatusMgr.getInstance().setStatus(this.this$0.getCurrentModel().mGroupInfo.groupId, LivePlayingStatusMgr.LivePlayingStatus.PAUSE);
                    break;
                case 6:
                    this.this$0.getCurrentView().setIsLive(6);
                    this.this$0.clientShowForcast = true;
                    LiveGroupManager.getInstance().stopAnyRunning();
                    LivePlayingStatusMgr.getInstance().setStatus(this.this$0.getCurrentModel().mGroupInfo.groupId, LivePlayingStatusMgr.LivePlayingStatus.NO_PUBLISHER);
                    break;
                default:
                    LivePlayingStatusMgr.getInstance().setStatus(this.this$0.getCurrentModel().mGroupInfo.groupId, LivePlayingStatusMgr.LivePlayingStatus.JOINED);
                    this.this$0.clientShowForcast = true;
                    break;
            }
            // The forecast is refreshed only when clientShowForcast was set (statuses 0 to 2, 6
            // and unknown values) and the model allows forecast threads.
            if (this.this$0.clientShowForcast && this.this$0.getCurrentModel().mCanForenoticeThread) {
                this.this$0.getCurrentView().refreshForcast();
            }
            // mIsJoin is always true at this point because it was set above, so notification 20 is
            // cancelled on every join that gets this far.
            if (this.this$0.mIsJoin) {
                NotificationHelper.cancelNotification(this.this$0, 20);
            }
        }
    }
}
