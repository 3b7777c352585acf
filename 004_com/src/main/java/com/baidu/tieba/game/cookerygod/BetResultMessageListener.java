/*
 * Handles bet-submission replies arriving over either HTTP or socket. The original
 * RequestBetMessage is recovered from the extra of the response's original message, and replies
 * for any game other than the controller's current mGameId are dropped. Because placeBet and
 * applyBets raise the local scores before sending, a failed reply subtracts that request's bets
 * again through deductBets. A successful reply pushes the controller's whole betList to the view.
 */
package com.baidu.tieba.game.cookerygod;

import android.text.TextUtils;

import com.baidu.adp.framework.listener.NetMessageListener;
import com.baidu.adp.framework.message.ResponsedMessage;
import com.baidu.tieba.game.cookerygod.message.RequestBetMessage;
import com.baidu.tieba.game.cookerygod.message.ResponseBetHttpMessage;
import com.baidu.tieba.game.cookerygod.message.ResponseBetSocketMessage;

class BetResultMessageListener extends NetMessageListener {
    final CookeryGodController controller;

    BetResultMessageListener(CookeryGodController controller, int httpCmd, int socketCmd) {
        super(httpCmd, socketCmd);
        this.controller = controller;
    }

    public void onMessage(ResponsedMessage<?> msg) {
        if (((msg instanceof ResponseBetHttpMessage) || (msg instanceof ResponseBetSocketMessage)) && (msg.getOrginalMessage().getExtra() instanceof RequestBetMessage)) {
            RequestBetMessage reqMsg = (RequestBetMessage) msg.getOrginalMessage().getExtra();
            String gid = reqMsg.getGid();
            // An empty gid or one from an earlier round changes nothing, so a late reply cannot
            // alter this round's totals.
            if (!TextUtils.isEmpty(gid) && gid.equals(this.controller.mGameId)) {
                boolean isSuccess;
                if (msg instanceof ResponseBetHttpMessage) {
                    ResponseBetHttpMessage httpMsg = (ResponseBetHttpMessage) msg;
                    // A response with an error counts as a failure without consulting betSuccess.
                    isSuccess = !httpMsg.hasError() ? httpMsg.betSuccess() : false;
                    if (!isSuccess) {
                        // roll back the locally added bets
                        this.controller.deductBets(reqMsg.getInfos());
                        return;
                    }
                } else if (msg instanceof ResponseBetSocketMessage) {
                    ResponseBetSocketMessage scoketMsg = (ResponseBetSocketMessage) msg;
                    isSuccess = !scoketMsg.hasError() ? scoketMsg.betSuccess() : false;
                    if (!isSuccess) {
                        this.controller.deductBets(reqMsg.getInfos());
                        return;
                    }
                }
                this.controller.view.appendBetList(this.controller.betList);
            }
        }
    }
}
