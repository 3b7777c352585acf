/*
 * Handles game-result replies arriving over HTTP or socket. When a reply carries result data, that
 * data goes to the view's cooker display. The record request for the controller's resultGameId is
 * then sent even when the data is null, so every result reply of either type is followed by a
 * record request, which ResultRecordMessageListener handles.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.adp.framework.listener.NetMessageListener;
import com.baidu.adp.framework.message.ResponsedMessage;
import com.baidu.tieba.game.cookerygod.message.ResponseGameResultHttpMessage;
import com.baidu.tieba.game.cookerygod.message.ResponseGameResultSocketMessage;
import com.baidu.tieba.game.cookerygod.model.GameResult;

class GameResultMessageListener extends NetMessageListener {
    final CookeryGodController controller;

    GameResultMessageListener(CookeryGodController controller, int httpCmd, int socketCmd) {
        super(httpCmd, socketCmd);
        this.controller = controller;
    }

    public void onMessage(ResponsedMessage<?> msg) {
        if ((msg instanceof ResponseGameResultHttpMessage) || (msg instanceof ResponseGameResultSocketMessage)) {
            GameResult data = null;
            if (msg instanceof ResponseGameResultHttpMessage) {
                data = ((ResponseGameResultHttpMessage) msg).getGameResultData();
            } else if (msg instanceof ResponseGameResultSocketMessage) {
                data = ((ResponseGameResultSocketMessage) msg).getGameResultData();
            }
            if (data != null) {
                this.controller.view.setCookerData(data);
            }
            this.controller.requestResultRecord(this.controller.resultGameId);
        }
    }
}
