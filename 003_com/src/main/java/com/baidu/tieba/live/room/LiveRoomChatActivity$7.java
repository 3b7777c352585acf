/*
 * Applies live chat room event notifications (command 2001166) to the activity's model and view,
 * choosing a branch by an event id string parsed from the message's text data. Only events for the
 * currently loaded group are handled. Events 302 and 306 refresh counts, likers, portrait, name
 * and intro, and several of their fields are compared with the model first so unchanged values are
 * not redrawn. Events 307, 308, 318, 309, 304 and 310 move the view's live state, stop playback or
 * close the room, and most of them are skipped for the host.
 */
package com.baidu.tieba.live.room;

import android.text.TextUtils;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.coreExtra.data.LiveChatRoomEventData;
import com.baidu.tbadk.coreExtra.message.LiveChatRoomEventResponseMessage;
import com.baidu.tieba.live.LiveGroupManager;
import com.baidu.tieba.livesdk.R$string;

class LiveRoomChatActivity$7 extends CustomMessageListener {
    final /* synthetic */ LiveRoomChatActivity this$0;

    LiveRoomChatActivity$7(LiveRoomChatActivity liveRoomChatActivity, int i) {
        super(i);
        this.this$0 = liveRoomChatActivity;
    }

    public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
        if (customResponsedMessage.getCmd() == 2001166 && (customResponsedMessage instanceof LiveChatRoomEventResponseMessage)) {
            String str = (String) ((LiveChatRoomEventResponseMessage) customResponsedMessage).getData();
            // The data is expected to be the raw event content string. Empty content, and content
            // for which the parser returns null, is ignored.
            if (!TextUtils.isEmpty(str)) {
                LiveChatRoomEventData parseFromEventContent = LiveChatRoomEventData.parseFromEventContent(str);
                if (parseFromEventContent != null) {
                    // Group ids are compared as ints, and an event that arrives before group info
                    // is loaded is dropped, not kept for later.
                    if (this.this$0.getCurrentModel().mGroupInfo != null && parseFromEventContent.mGroupId == this.this$0.getCurrentModel().mGroupInfo.groupId.intValue()) {
                        if ("302".equals(parseFromEventContent.mEventId)) {
                            // The listener count reaches the header only when it differs from the
                            // model. Likers and the like-user list are always copied and the like
                            // bar is redrawn with the model's own mIsLike, so this event never
                            // changes the user's like state.
                            if (parseFromEventContent.mListeners != this.this$0.getCurrentModel().mListeners) {
                                this.this$0.getCurrentModel().mListeners = parseFromEventContent.mListeners;
                                this.this$0.getCurrentView().getLiveRoomChatHeader().setUserCount(this.this$0.getCurrentModel().mListeners);
                            }
                            this.this$0.getCurrentModel().mLikers = parseFromEventContent.mLikers;
                            this.this$0.getCurrentModel().mLikeUserList = parseFromEventContent.mLikeUserList;
                            this.this$0.getCurrentView().setData(this.this$0.getCurrentModel().mLikeUserList, this.this$0.getCurrentModel().mLikers, this.this$0.getCurrentModel().mIsLike);
                        } else if ("306".equals(parseFromEventContent.mEventId)) {
                            // Portrait, name and intro are updated independently. An empty value
                            // in the event means no change, and a value equal to the model's skips
                            // the redraw.
                            if (!(TextUtils.isEmpty(parseFromEventContent.mPortrait) || parseFromEventContent.mPortrait.equals(this.this$0.getCurrentModel().mPortrait))) {
                                this.this$0.getCurrentModel().mPortrait = parseFromEventContent.mPortrait;
                                this.this$0.getCurrentView().setBackgroundImage(this.this$0.getCurrentModel().mPortrait);
                            }
                            if (!(TextUtils.isEmpty(parseFromEventContent.mName) || parseFromEventContent.mName.equals(this.this$0.getCurrentModel().mGroupName))) {
                                this.this$0.getCurrentModel().mGroupName = parseFromEventContent.mName;
                                this.this$0.getCurrentView().setTitle(this.this$0.getCurrentModel().mGroupName);
                                // A rename notifies the group only when the settings flag
                                // live_room_chat_page_showing is false, which is also its value
                                // when the flag was never written.
                                if (!TbadkApplication.getInst().getSharedPreferences("settings", 0).getBoolean("live_room_chat_page_showing", false)) {
                                    this.this$0.notifyGroup(R$string.live_room_notify);
                                }
                            }
                            if (!(TextUtils.isEmpty(parseFromEventContent.mIntro) || parseFromEventContent.mIntro.equals(this.this$0.getCurrentModel().mGroupIntro))) {
                                this.this$0.getCurrentModel().mGroupIntro = parseFromEventContent.mIntro;
                                this.this$0.getCurrentView().getLiveRoomChatHeader().setNoteText(this.this$0.getCurrentModel().mGroupIntro);
                            }
                        } else if ("310".equals(parseFromEventContent.mEventId)) {
                            // A non-host stops any running playback, sees the
                            // live_group_is_dismiss toast, has the view set to state 6 and the
                            // activity finishes. The host is left unchanged.
                            if (this.this$0.getCurrentModel().mGroupInfo != null && this.this$0.getCurrentModel().mGroupInfo.groupId.intValue() == parseFromEventContent.mGroupId && !this.this$0.getCurrentModel().mIsHost) {
                                LiveGroupManager.getInstance().stopAnyRunning();
                                this.this$0.showToast(R$string.live_group_is_dismiss, false);
                                this.this$0.getCurrentView().setIsLive(6);
                                this.this$0.finish();
                            }
                        } else if ("307".equals(parseFromEventContent.mEventId)) {
                            if (!(this.this$0.getCurrentModel().mIsHost || this.this$0.getCurrentModel().mGroupInfo == null)) {
                                // For a non-host with group info, playback is started through
                                // checkNetworkThenPlayOrRecord with the stored stream id, group
                                // id, device id and play URL. Here the last flag is true, while
                                // the join handler passes false. The view state then becomes 3.
                                this.this$0.checkNetworkThenPlayOrRecord(this.this$0.getCurrentModel().mGroupInfo.streamId, String.valueOf(this.this$0.getCurrentModel().mGroupInfo.groupId), String.valueOf(this.this$0.getCurrentModel().mGroupInfo.deviceId), this.this$0.getCurrentModel().mGroupInfo.playUrl, true);
                                this.this$0.getCurrentView().setIsLive(3);
                            }
                        } else if ("308".equals(parseFromEventContent.mEventId)) {
                            // Events 308 and 318 change the state only when the view is not
                            // already in the target state (5 and 3 respectively), so a repeated
                            // event does nothing. They are also skipped for the host and when
                            // group info is missing.
                            if (!(this.this$0.getCurrentView().getLiveType() == 5 || this.this$0.getCurrentModel().mIsHost || this.this$0.getCurrentModel().mGroupInfo == null)) {
                                this.this$0.getCurrentView().setIsLive(5);
                            }
                        } else if ("318".equals(parseFromEventContent.mEventId)) {
                            if (!(this.this$0.getCurrentView().getLiveType() == 3 || this.this$0.getCurrentModel().mIsHost || this.this$0.getCurrentModel().mGroupInfo == null)) {
                                this.this$0.getCurrentView().setIsLive(3);
                            }
                        } else if ("309".equals(parseFromEventContent.mEventId)) {
                            // Event 309 also applies to the host. Playback is stopped and state 6
                            // set only when the view is not already in state 6.
                            if (this.this$0.getCurrentView().getLiveType() != 6) {
                                LiveGroupManager.getInstance().stopAnyRunning();
                                this.this$0.getCurrentView().setIsLive(6);
                            }
                        } else if ("304".equals(parseFromEventContent.mEventId) && this.this$0.getCurrentView().getLiveType() != 1 && !this.this$0.getCurrentModel().mIsHost) {
                            this.this$0.getCurrentView().setIsLive(1);
                        }
                    }
                }
            }
        }
    }
}
