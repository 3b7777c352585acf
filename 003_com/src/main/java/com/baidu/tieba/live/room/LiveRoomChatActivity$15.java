/*
 * Dialog click handler that shows the progress bar and asks mCopyModel to send a type 1 mute
 * request for the sender of the captured chat message, in that message's group. Type 1 is the type
 * LiveRoomChatActivity$14 answers with a success toast.
 */
package com.baidu.tieba.live.room;

import android.content.DialogInterface;

import com.baidu.tieba.im.message.chat.ChatMessage;

class LiveRoomChatActivity$15 implements DialogInterface.OnClickListener {
    final LiveRoomChatActivity this$0;
    final ChatMessage val$msg;

    LiveRoomChatActivity$15(LiveRoomChatActivity liveRoomChatActivity, ChatMessage chatMessage) {
        this.this$0 = liveRoomChatActivity;
        this.val$msg = chatMessage;
    }

    @Override
    public void onClick(DialogInterface eDialog, int which) {
        this.this$0.showProgressBar();
        // One-element arrays carry a single user id and name. Because the name goes through
        // String.valueOf, a null name is sent as the text "null".
        this.this$0.mCopyModel.sendUserMuteMessage(this.val$msg.getGroupId(), 1, new String[]{this.val$msg.getUserInfo().getUserId()}, new String[]{String.valueOf(this.val$msg.getUserInfo().getUserName())});
    }
}
