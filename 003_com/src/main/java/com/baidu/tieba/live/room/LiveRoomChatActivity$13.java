/*
 * Handles the reply to a subscribe toggle for the live group. An error-free 107105 reply of type
 * ResponseSubscribeLiveGroupMessage flips the current model's mIsSubcribed flag, then updates the
 * view's more state and shows a toast to match. Every failure path calls updateMore(false).
 */
package com.baidu.tieba.live.room;

import android.text.TextUtils;

import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.live.message.ResponseSubscribeLiveGroupMessage;
import com.baidu.tieba.livesdk.R$string;

class LiveRoomChatActivity$13 extends SocketMessageListener {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$13(LiveRoomChatActivity liveRoomChatActivity, int cmd) {
        super(cmd);
        this.this$0 = liveRoomChatActivity;
    }

    @Override
    public void onMessage(SocketResponsedMessage socketMessage) {
        if (socketMessage.getCmd() != 107105) {
            this.this$0.getCurrentView().updateMore(false);
        } else if (!(socketMessage instanceof ResponseSubscribeLiveGroupMessage)) {
            this.this$0.getCurrentView().updateMore(false);
            this.this$0.showToast(R$string.neterror);
        } else {
            ResponseSubscribeLiveGroupMessage response = (ResponseSubscribeLiveGroupMessage) socketMessage;
            if (response.getError() != 0) {
                this.this$0.getCurrentView().updateMore(false);
                // A positive error code shows the server's error string only when one is present,
                // and shows nothing otherwise. A negative code such as -1 shows the network toast.
                if (response.getError() > 0) {
                    if (!TextUtils.isEmpty(response.getErrorString())) {
                        this.this$0.showToast(response.getErrorString());
                    }
                } else {
                    this.this$0.showToast(R$string.neterror);
                }
            } else if (this.this$0.getCurrentModel().mIsSubcribed) {
                this.this$0.getCurrentModel().mIsSubcribed = false;
                this.this$0.getCurrentView().updateMore(false);
                this.this$0.showToast(R$string.live_room_cancel_attention);
            } else {
                this.this$0.getCurrentModel().mIsSubcribed = true;
                this.this$0.getCurrentView().updateMore(true);
                this.this$0.showToast(R$string.live_room_attentioned);
            }
        }
    }
}
