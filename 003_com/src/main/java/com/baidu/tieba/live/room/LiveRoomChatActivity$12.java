/*
 * Handles the reply to a fore-notice send made from the reminder dialog. For command 107107
 * replies it shows a toast and sets the activity's canSendForeNotice flag. An error sets the flag
 * true so another send is allowed. Success sets it false and dismisses the dialog.
 */
package com.baidu.tieba.live.room;

import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.core.util.StringHelper;
import com.baidu.tieba.im.message.SendForeNoticeResponseMessage;
import com.baidu.tieba.livesdk.R$string;

class LiveRoomChatActivity$12 extends SocketMessageListener {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$12(LiveRoomChatActivity liveRoomChatActivity, int cmd) {
        super(cmd);
        this.this$0 = liveRoomChatActivity;
    }

    @Override
    public void onMessage(SocketResponsedMessage socketMessage) {
        this.this$0.hideProgressBar();
        // Both dialog buttons are re-enabled before the reply is checked, so even a null or
        // other-command reply unlocks the dialog.
        if (this.this$0.mReminderDialog != null) {
            this.this$0.mReminderDialog.mCancel.setEnabled(true);
            this.this$0.mReminderDialog.mSend.setEnabled(true);
        }
        if (socketMessage != null && socketMessage.getCmd() == 107107) {
            // A 107107 reply of an unexpected type shows the network toast and leaves
            // canSendForeNotice unchanged.
            if (!(socketMessage instanceof SendForeNoticeResponseMessage)) {
                this.this$0.showToast(R$string.neterror);
                return;
            }
            SendForeNoticeResponseMessage message = (SendForeNoticeResponseMessage) socketMessage;
            if (message.hasError()) {
                // An error with an empty user message falls back to toast R$string.neterror.
                if (StringHelper.isEmpty(message.getUserMsg())) {
                    this.this$0.showToast(R$string.neterror);
                } else {
                    this.this$0.showToast(message.getUserMsg());
                }
                this.this$0.canSendForeNotice = true;
                return;
            }
            // On success the server's user message is shown as given. The dialog is dismissed only
            // if mReminderDialog is still set.
            this.this$0.showToast(message.getUserMsg());
            this.this$0.canSendForeNotice = false;
            if (this.this$0.mReminderDialog != null) {
                this.this$0.mReminderDialog.dismiss();
            }
        }
    }
}
