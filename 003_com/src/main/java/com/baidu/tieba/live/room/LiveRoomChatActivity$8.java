/*
 * Handles the socket reply to a like-increment request (command 107108) for the current live group
 * and keeps the model's mIsLike and the like bar in step with the result. A null reply shows the
 * network-error toast. On success mIsLike is set from the reply's mType, and a successful like
 * with mSubType 1 also marks the model as subscribed.
 */
package com.baidu.tieba.live.room;

import android.text.TextUtils;

import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tieba.im.message.ResponseIncrLiveGroupLikeMessage;
import com.baidu.tieba.livesdk.R$string;

class LiveRoomChatActivity$8 extends SocketMessageListener {
    final /* synthetic */ LiveRoomChatActivity this$0;

    LiveRoomChatActivity$8(LiveRoomChatActivity liveRoomChatActivity, int i) {
        super(i);
        this.this$0 = liveRoomChatActivity;
    }

    public void onMessage(SocketResponsedMessage socketResponsedMessage) {
        if (socketResponsedMessage == null) {
            this.this$0.showToast(R$string.neterror);
        } else if (socketResponsedMessage.getCmd() == 107108 && (socketResponsedMessage instanceof ResponseIncrLiveGroupLikeMessage)) {
            ResponseIncrLiveGroupLikeMessage responseIncrLiveGroupLikeMessage = (ResponseIncrLiveGroupLikeMessage) socketResponsedMessage;
            // Replies without group info, replies for another group, and replies that arrive
            // before the model has group info are ignored. The ids are compared with equals, not
            // by identity.
            if (responseIncrLiveGroupLikeMessage.mLiveGroupInfo != null && this.this$0.getCurrentModel().mGroupInfo != null && this.this$0.getCurrentModel().mGroupInfo.groupId.equals(responseIncrLiveGroupLikeMessage.mLiveGroupInfo.groupId)) {
                if (responseIncrLiveGroupLikeMessage.hasError()) {
                    // The server's error text is toasted only when it is non-empty. Otherwise the
                    // failure is silent apart from the like bar reverting.
                    if (!TextUtils.isEmpty(responseIncrLiveGroupLikeMessage.getErrorString())) {
                        this.this$0.showToast(responseIncrLiveGroupLikeMessage.getErrorString());
                    }
                    if (this.this$0.getCurrentModel() != null) {
                        // On error the requested change is undone: mType 1 maps to mIsLike 2 and any
                        // other value maps to 1, and the like bar is redrawn.
                        this.this$0.getCurrentModel().mIsLike = responseIncrLiveGroupLikeMessage.mType == 1 ? 2 : 1;
                        this.this$0.getCurrentView().setData(this.this$0.getCurrentModel().mLikeUserList, this.this$0.getCurrentModel().mLikers, this.this$0.getCurrentModel().mIsLike);
                        return;
                    }
                    return;
                }
                if (this.this$0.getCurrentModel() != null) {
                    // mType 1 gives mIsLike 1 and any other value gives 2, the inverse of the
                    // error mapping. For example, a request with mType 1 ends at 2 when it fails
                    // and at 1 when it succeeds.
                    this.this$0.getCurrentModel().mIsLike = responseIncrLiveGroupLikeMessage.mType == 1 ? 1 : 2;
                    this.this$0.getCurrentView().setData(this.this$0.getCurrentModel().mLikeUserList, this.this$0.getCurrentModel().mLikers, this.this$0.getCurrentModel().mIsLike);
                    // This handler only sets the subscription flag to true and never clears it, so
                    // an unlike or another subtype leaves it as it was.
                    if (this.this$0.getCurrentModel().mIsLike == 1 && responseIncrLiveGroupLikeMessage.mSubType == 1 && !this.this$0.getCurrentModel().mIsSubcribed) {
                        this.this$0.getCurrentModel().mIsSubcribed = true;
                    }
                }
            }
        }
    }
}
