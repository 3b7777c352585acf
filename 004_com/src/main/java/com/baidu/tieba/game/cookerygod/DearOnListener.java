/*
 * Handles the response to applying as dealer. Success sets the controller's applied flag and shows
 * the queue's wait count and wait time, while failure shows the error text. After either branch
 * the view's apply state is refreshed from the controller.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.core.atomData.BuyTBeanActivityConfig;
import com.baidu.tieba.game.cookerygod.message.ResponseDearOnMessage;

class DearOnListener extends SocketMessageListener {
    final CookeryGodController controller;

    DearOnListener(CookeryGodController controller, int cmd) {
        super(cmd);
        this.controller = controller;
    }

    @Override
    public void onMessage(SocketResponsedMessage responsedMessage) {
        if (responsedMessage != null && (responsedMessage instanceof ResponseDearOnMessage)) {
            ResponseDearOnMessage res = (ResponseDearOnMessage) responsedMessage;
            if (!res.hasError()) {
                this.controller.isAppliedCooker = true;
                this.controller.view.showApplySuccess(res.getWaitCount(), res.getWaitTime());
            } else {
                this.controller.view.showApplyFailure(res.getErrorString());
                // This error code also opens the bean purchase page for the shortfall of mDearMin
                // minus coinBalance. For example, a minimum of 5000000 and a balance of 3000000
                // ask for 2000000.
                if (res.getError() == 2270005) {
                    this.controller.hallActivity.sendMessage(new CustomMessage(2002001, new BuyTBeanActivityConfig(this.controller.hallActivity.getActivity(), this.controller.mDearMin - this.controller.coinBalance)));
                }
            }
            this.controller.view.setIsAppliedCooker(this.controller.isAppliedCooker());
        }
    }
}
