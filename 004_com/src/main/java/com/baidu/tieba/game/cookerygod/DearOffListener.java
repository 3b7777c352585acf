/*
 * Handles the response to leaving the dealer queue. Success clears the controller's applied flag
 * and shows the deal count and result, while failure shows the error text. In both cases the
 * view's apply state is then set from controller.isAppliedCooker(), so after a failure the flag
 * field stays as it was.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tieba.game.cookerygod.message.ResponseDearOffMessage;

class DearOffListener extends SocketMessageListener {
    final CookeryGodController controller;

    DearOffListener(CookeryGodController controller, int cmd) {
        super(cmd);
        this.controller = controller;
    }

    @Override
    public void onMessage(SocketResponsedMessage responsedMessage) {
        if (responsedMessage != null && (responsedMessage instanceof ResponseDearOffMessage)) {
            ResponseDearOffMessage res = (ResponseDearOffMessage) responsedMessage;
            if (!res.hasError()) {
                this.controller.isAppliedCooker = false;
                this.controller.view.showQuitSuccess(res.gerDealCount(), res.getResult());
            } else {
                this.controller.view.showQuitFailure(res.getErrorString());
            }
            this.controller.view.setIsAppliedCooker(this.controller.isAppliedCooker());
        }
    }
}
