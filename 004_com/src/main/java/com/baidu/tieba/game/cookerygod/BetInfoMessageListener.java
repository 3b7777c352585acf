/*
 * Socket listener for the command it is built with; each bet-info response hands its bet list to
 * the controller's view through setBetList.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tieba.game.cookerygod.message.ResponseBetInfoMessage;

class BetInfoMessageListener extends SocketMessageListener {
    final CookeryGodController controller;

    BetInfoMessageListener(CookeryGodController controller, int cmd) {
        super(cmd);
        this.controller = controller;
    }

    @Override
    public void onMessage(SocketResponsedMessage msg) {
        // Null messages and other response types on the same command are ignored, so the view
        // keeps the list it already shows.
        if (msg != null && (msg instanceof ResponseBetInfoMessage)) {
            ResponseBetInfoMessage message = (ResponseBetInfoMessage) msg;
            this.controller.view.setBetList(message.getBetInfos());
        }
    }
}
