/*
 * Reacts to network-change messages for CookeryGodController. When the network is unavailable, it
 * cancels the refresh, timeout, poll and delay callbacks on the main handler and shows the
 * network-error dialog with the retry listener.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.lib.common.MainHandler;
import com.baidu.adp.lib.util.NetWorkChangedMessage;
import com.baidu.adp.lib.util.NetworkUtils;

class NetworkChangeListener extends CustomMessageListener {
    final CookeryGodController controller;

    NetworkChangeListener(CookeryGodController controller, int cmdId) {
        super(cmdId);
        this.controller = controller;
    }

    @Override
    public void onMessage(CustomResponsedMessage<?> responsedMessage) {
        // A change to a connected state does nothing here, so the cancelled callbacks stay
        // cancelled until something posts them again.
        if (responsedMessage != null && (responsedMessage instanceof NetWorkChangedMessage) && !NetworkUtils.isNetworkAvailable()) {
            MainHandler.getInstance().removeCallbacks(this.controller.refreshRunnable);
            MainHandler.getInstance().removeCallbacks(this.controller.timeoutRunnable);
            MainHandler.getInstance().removeCallbacks(this.controller.pollRunnable);
            MainHandler.getInstance().removeCallbacks(this.controller.delayRunnable);
            this.controller.view.showNetworkError(this.controller.retryDialogListener);
        }
    }
}
