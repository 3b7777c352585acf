/*
 * Handles the reply to a dismiss-group request sent from the fragment's confirmation dialog. It
 * hides the progress bar, reports errors by toast, and on success in a type-1 fragment removes the
 * card held in currentRemovingData from the adapter. When that leaves the list empty, it shows the
 * no-data guide and turns off edit mode through the activity's view.
 */
package com.baidu.tieba.live.mylive;

import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.live.message.ResponseDismissGroupMessage;
import com.baidu.tieba.live.LiveGroupNotifyManager;
import com.baidu.tieba.livesdk.R$string;


class DismissGroupResponseListener extends SocketMessageListener {
    final MyLiveFragment fragment;

    DismissGroupResponseListener(MyLiveFragment myLiveFragment, int cmd) {
        super(cmd);
        this.fragment = myLiveFragment;
    }

    @Override
    public void onMessage(SocketResponsedMessage message) {
        this.fragment.mProgress.setVisibility(8);
        // Command 103104 is the one the fragment registers this listener for in type 1, so any
        // other reply does nothing beyond hiding the progress bar.
        if (message != null && message.getCmd() == 103104 && (message instanceof ResponseDismissGroupMessage)) {
            ResponseDismissGroupMessage dismiss = (ResponseDismissGroupMessage) message;
            // A positive error carries a server text to show; a negative one is shown as the
            // generic network error instead.
            if (dismiss.getError() > 0) {
                this.fragment.showToast(dismiss.getErrorString());
            } else if (dismiss.getError() < 0) {
                this.fragment.showToast(this.fragment.getString(R$string.neterror));
            } else if (this.fragment.mFragmentType == 1) {
                this.fragment.showToast(this.fragment.getString(R$string.live_mylive_dismiss_success));
                this.fragment.mAdapter.removeItem(this.fragment.currentRemovingData);
                // The dialog sets deleteLivingGroup when the dismissed group id equals the one
                // LiveGroupManager reports as current, so its notifications are cancelled once and
                // the flag is reset.
                if (this.fragment.deleteLivingGroup) {
                    LiveGroupNotifyManager.getInstance().cancelAll(this.fragment.mActivity);
                    this.fragment.deleteLivingGroup = false;
                }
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
