/*
 * Asks for the dealer list again on each network change reported by the no-network view, whatever
 * the flag passed in.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.tbadk.core.view.NoNetworkView;
import com.baidu.tieba.game.cookerygod.message.RequestDearListMessage;

class CookerRetryListener implements NoNetworkView.NetworkChangeListener {
    final CookerListActivity activity;

    CookerRetryListener(CookerListActivity activity) {
        this.activity = activity;
    }

    public void onNetworkChanged(boolean reshing) {
        this.activity.sendMessage(new RequestDearListMessage());
    }
}
