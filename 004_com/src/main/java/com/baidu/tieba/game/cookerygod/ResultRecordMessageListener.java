/*
 * Handles result-record replies over HTTP or socket whose original message carries a
 * RequestResultRecordMessage in its extra. The records are copied into the controller's
 * recentRecords, which getRecentRecords returns. The hall view's record strip is redrawn only
 * while a result is shown and either the reply is not for the current resultGameId or the result
 * dialog is open.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.adp.framework.listener.NetMessageListener;
import com.baidu.adp.framework.message.ResponsedMessage;
import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tieba.game.cookerygod.message.RequestResultRecordMessage;
import com.baidu.tieba.game.cookerygod.message.ResponseResultRecordHttpMessage;
import com.baidu.tieba.game.cookerygod.message.ResponseResultRecordSocketMessage;

class ResultRecordMessageListener extends NetMessageListener {
    final CookeryGodController controller;

    ResultRecordMessageListener(CookeryGodController controller, int httpCmd, int socketCmd) {
        super(httpCmd, socketCmd);
        this.controller = controller;
    }

    public void onMessage(ResponsedMessage<?> msg) {
        if (((msg instanceof ResponseResultRecordHttpMessage) || (msg instanceof ResponseResultRecordSocketMessage)) && (msg.getOrginalMessage().getExtra() instanceof RequestResultRecordMessage)) {
            int[] records = null;
            RequestResultRecordMessage requestMsg = (RequestResultRecordMessage) msg.getOrginalMessage().getExtra();
            if (msg instanceof ResponseResultRecordHttpMessage) {
                records = ((ResponseResultRecordHttpMessage) msg).getRecords();
            } else if (msg instanceof ResponseResultRecordSocketMessage) {
                records = ((ResponseResultRecordSocketMessage) msg).getRecords();
            }
            String id = requestMsg.getGameId();
            // A null records array leaves the earlier recentRecords untouched.
            if (records != null) {
                // only the latest 12 records are kept
                int length = Math.min(records.length, 12);
                this.controller.recentRecords = new int[length];
                System.arraycopy(records, 0, this.controller.recentRecords, 0, length);
                // Example: a reply for the current resultGameId while no result dialog shows makes
                // the first group false, so the records are stored but not drawn.
                if ((StringUtils.isNull(id) || !id.equals(this.controller.resultGameId) || this.controller.hallActivity.getHallView().isResultDialogShowing()) && this.controller.hallActivity.getHallView().isResultShown()) {
                    this.controller.hallActivity.getHallView().showRecords(this.controller.recentRecords);
                }
            }
        }
    }
}
