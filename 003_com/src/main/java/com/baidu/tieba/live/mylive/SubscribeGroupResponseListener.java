/*
 * Handles the reply to the unsubscribe request sent from a type-2 fragment. It hides the progress
 * bar, reports errors by toast, and on success removes the card held in currentRemovingData. It
 * then hides the guide if cards remain, or shows it and turns off edit mode when the list is
 * empty.
 */
package com.baidu.tieba.live.mylive;

import android.text.TextUtils;

import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.live.message.ResponseSubscribeLiveGroupMessage;
import com.baidu.tieba.livesdk.R$string;


class SubscribeGroupResponseListener extends SocketMessageListener {
    final MyLiveFragment fragment;

    SubscribeGroupResponseListener(MyLiveFragment myLiveFragment, int cmd) {
        super(cmd);
        this.fragment = myLiveFragment;
    }

    @Override
    public void onMessage(SocketResponsedMessage message) {
        this.fragment.mProgress.setVisibility(8);
        // Command 107105 is the one registered for type 2; any other reply does nothing beyond
        // hiding the progress bar.
        if (message.getCmd() == 107105) {
            if (!(message instanceof ResponseSubscribeLiveGroupMessage)) {
                this.fragment.showToast(this.fragment.getString(R$string.neterror));
                return;
            }
            ResponseSubscribeLiveGroupMessage msg = (ResponseSubscribeLiveGroupMessage) message;
            if (msg.getError() != 0) {
                if (msg.getError() > 0) {
                    // A positive error with empty text shows no toast at all.
                    if (!TextUtils.isEmpty(msg.getErrorString())) {
                        this.fragment.showToast(msg.getErrorString());
                    }
                } else {
                    this.fragment.showToast(this.fragment.getString(R$string.neterror));
                }
            } else if (this.fragment.mFragmentType == 2) {
                this.fragment.showToast(this.fragment.getString(R$string.live_mylive_canclmark_success));
                this.fragment.mAdapter.removeItem(this.fragment.currentRemovingData);
                // isLiveListEmpty counts a lone bottom row as empty, so removing the last card
                // switches to the guide.
                if (!this.fragment.isLiveListEmpty()) {
                    this.fragment.hideNodateWelcome();
                    return;
                }
                this.fragment.dealNoDataCase();
                if (this.fragment.mActivity != null && this.fragment.mActivity.getView() != null) {
                    this.fragment.mActivity.getView().changeEditState(false);
                }
            }
        }
    }
}
