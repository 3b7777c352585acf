/*
 * Handles the socket reply to a member-removal request from LiveRoomChatActivity. It only acts on
 * command 103112 replies of type ResponseRemoveMembersMessage whose original message equals the
 * activity's pending mRemoveMemberMessage. On success it broadcasts that request's group id and
 * finishes the activity.
 */
package com.baidu.tieba.live.room;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.message.Message;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tieba.im.message.ResponseRemoveMembersMessage;
import com.baidu.tieba.livesdk.R$string;

class LiveRoomChatActivity$1 extends SocketMessageListener {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$1(LiveRoomChatActivity liveRoomChatActivity, int cmd) {
        super(cmd);
        this.this$0 = liveRoomChatActivity;
    }

    @Override
    public void onMessage(SocketResponsedMessage socketMessage) {
        // The progress bar is hidden before any check, so it clears on every reply, including null
        // and ignored ones.
        this.this$0.hideProgressBar();
        if (socketMessage == null) {
            this.this$0.showToast(R$string.neterror);
        } else if (socketMessage.getCmd() == 103112 && (socketMessage instanceof ResponseRemoveMembersMessage)) {
            Message originalMessage = socketMessage.getOrginalMessage();
            // Replies whose original message is not mRemoveMemberMessage are ignored; a null reply
            // only shows toast R$string.neterror.
            if (originalMessage != null && originalMessage.equals(this.this$0.mRemoveMemberMessage)) {
                // Any nonzero error code shows the network toast and returns, leaving the activity
                // open.
                if (socketMessage.getError() != 0) {
                    this.this$0.showToast(R$string.neterror);
                    return;
                }
                // The group id from the pending request is dispatched as a Long in custom message
                // 2001201, and then the activity finishes.
                MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage(2001201, Long.valueOf(this.this$0.mRemoveMemberMessage.getGroupId())));
                this.this$0.finish();
            }
        }
    }
}
