/*
 * Handles the reply to a group owner mute request. It hides progress and shows an error toast for
 * failed or unexpected replies. On success it inspects the original
 * RequestLiveGroupOwnerGagMessage to build a success toast.
 */
package com.baidu.tieba.live.room;

import android.text.TextUtils;

import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.Message;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.live.message.RequestLiveGroupOwnerGagMessage;
import com.baidu.tbadk.live.message.ResponseLiveGroupOwnerGagMessage;
import com.baidu.tieba.livesdk.R$string;

class LiveRoomChatActivity$14 extends SocketMessageListener {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$14(LiveRoomChatActivity liveRoomChatActivity, int cmd) {
        super(cmd);
        this.this$0 = liveRoomChatActivity;
    }

    @Override
    public void onMessage(SocketResponsedMessage socketMessage) {
        this.this$0.hideProgressBar();
        // A reply of any other type, including null, fails this instanceof test and falls through
        // to the network toast at the end.
        if (socketMessage instanceof ResponseLiveGroupOwnerGagMessage) {
            ResponseLiveGroupOwnerGagMessage response = (ResponseLiveGroupOwnerGagMessage) socketMessage;
            if (response.hasError()) {
                // The server text is shown only for a positive code with non-empty text. For
                // example, error -1, or error 5 with empty text, both show the network toast.
                if (response.getError() <= 0 || TextUtils.isEmpty(response.getErrorString())) {
                    this.this$0.showToast(R$string.neterror);
                    return;
                } else {
                    this.this$0.showToast(response.getErrorString());
                    return;
                }
            }
            Message msg = response.getOrginalMessage();
            // If the original request is not a gag request, a successful reply ends without any
            // feedback.
            if (msg instanceof RequestLiveGroupOwnerGagMessage) {
                RequestLiveGroupOwnerGagMessage requestMessage = (RequestLiveGroupOwnerGagMessage) msg;
                // Only type 1 requests produce a success toast, with the muted names prefixed to
                // string R$string.live_chat_room_mute_success when present. Other types end silently.
                if (requestMessage.getType() == 1) {
                    String names = requestMessage.getUserNames();
                    if (TextUtils.isEmpty(names)) {
                        this.this$0.showToast(R$string.live_chat_room_mute_success);
                        return;
                    } else {
                        // The name string from the request and the resource text are joined with
                        // no separator added here.
                        this.this$0.showToast(names + this.this$0.getString(R$string.live_chat_room_mute_success));
                        return;
                    }
                }
                return;
            }
            return;
        }
        this.this$0.showToast(R$string.neterror);
    }
}
