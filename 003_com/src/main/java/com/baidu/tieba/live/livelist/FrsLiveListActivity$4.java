/*
 * Handles the response to a top, hide or cancel request sent from the operate dialog. It closes
 * the loading dialog, reads the new and old flag from the original request and updates the list.
 * Hide and unhide change the matching cards in place, while topping or cancelling a top reloads
 * the list from the first page through reset.
 */
package com.baidu.tieba.live.livelist;

import android.text.TextUtils;

import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.Message;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.live.message.RequestOperateFrsLiveListMessage;
import com.baidu.tbadk.live.message.ResponseOperateFrsLiveListMessage;
import com.baidu.tieba.livesdk.R$string;

class FrsLiveListActivity$4 extends SocketMessageListener {
    final FrsLiveListActivity activity;
    
    FrsLiveListActivity$4(FrsLiveListActivity frsliveactivity, int cmd) {
        super(cmd);
        this.activity = frsliveactivity;
    }
    
    @Override
    public void onMessage(SocketResponsedMessage responsedMessage) {
        this.activity.closeLoadingDialog();
        if ((responsedMessage != null) && (responsedMessage instanceof ResponseOperateFrsLiveListMessage)) {
            ResponseOperateFrsLiveListMessage responseMessage = (ResponseOperateFrsLiveListMessage) responsedMessage;
            // The new and old flag come from the request, not the response. Without the original
            // request nothing can be updated, so a network error is shown.
            Message reqMsg = responseMessage.getOrginalMessage();
            if ((reqMsg != null) && ((reqMsg instanceof RequestOperateFrsLiveListMessage))) {
                RequestOperateFrsLiveListMessage reqMessage = (RequestOperateFrsLiveListMessage) reqMsg;
                int type = reqMessage.getType();
                int oldType = reqMessage.getOldType();
                if (responseMessage.hasError()) {
                    // The server message is shown only when the error code is positive and the
                    // text is non-empty; otherwise the generic network error is used.
                    if (!(responseMessage.getError() > 0) || TextUtils.isEmpty(responseMessage.getErrorString())) {
                        this.activity.showToast(this.activity.getString(R$string.neterror));
                    } else {
                        this.activity.showToast(responseMessage.getErrorString());
                    }
                } else {
                    int groupId = responseMessage.getGroupId();
                    // Example: type 0 with old type 2 clears the hidden mark. Type 0 with old type
                    // 1 has no break, so it falls through to case 1 and reloads just as topping
                    // does. Type 0 with old type 0 changes nothing.
                    switch (type) {
                        case 0:
                            if (oldType != 1) {
                                if (oldType == 2) {
                                    this.activity.mView.getAdapter().getNativeAdapter().setHide(groupId, false);
                                    this.activity.mView.getAdapter().notifyDataSetChanged();
                                }
                                return;
                            }
                        case 1:
                            this.activity.reset();
                            return;
                        case 2:
                            this.activity.mView.getAdapter().getNativeAdapter().setHide(groupId, true);
                            this.activity.mView.getAdapter().notifyDataSetChanged();
                            return;
                    }
                }
            } else {
                this.activity.showToast(this.activity.getString(R$string.neterror));
            }
        } else {
            this.activity.showToast(this.activity.getString(R$string.neterror));
        }
    }
}
