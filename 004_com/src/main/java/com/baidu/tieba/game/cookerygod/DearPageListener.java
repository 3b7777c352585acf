/*
 * Applies a round-state response to CookeryGodController and decides when to act next. Once dealer
 * and score info are both present, it stores the game id, dealer, countdown times, balance and
 * minimum bet, and updates the view's apply, bet and replay controls. With no game id it shows a
 * no-dealer tip and reposts pollRunnable 10 s out. Otherwise it posts delayRunnable either after
 * the start delay or at once, depending on timeMark.
 */
package com.baidu.tieba.game.cookerygod;

import android.text.TextUtils;

import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.lib.common.MainHandler;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tieba.game.cookerygod.message.ResponseDearPageMessage;

import tbclient.DealerPage.GambleInfo;
import tbclient.DealerPage.UserScoreInfo;

class DearPageListener extends SocketMessageListener {
    final CookeryGodController controller;

    DearPageListener(CookeryGodController controller, int cmd) {
        super(cmd);
        this.controller = controller;
    }

    @Override
    public void onMessage(SocketResponsedMessage responsedMessage) {
        boolean z;
        if (responsedMessage != null && (responsedMessage instanceof ResponseDearPageMessage)) {
            ResponseDearPageMessage res = (ResponseDearPageMessage) responsedMessage;
            // Only the first load reports failure, by opening the network-error dialog with the
            // retry listener; later responses fail silently.
            if (this.controller.mIsFirst && (res.hasError() || res.getDealerInfo() == null || res.getUserScoreInfo() == null)) {
                this.controller.view.showNetworkError(this.controller.retryDialogListener);
            }
            GambleInfo dealerInfo = res.getDealerInfo();
            UserScoreInfo userScoreInfo = res.getUserScoreInfo();
            if (dealerInfo == null || userScoreInfo == null) {
                return;
            }
            // This is captured before the overwrite below, so the bet list and wait dialog are
            // shown only when a game id first appears.
            boolean mGameIdIsEmpty = TextUtils.isEmpty(this.controller.mGameId);
            this.controller.mGameId = res.getDealerInfo().gid;
            // An empty gid means no round is running. Earlier poll posts are removed first, so
            // only one stays queued.
            if (TextUtils.isEmpty(this.controller.mGameId)) {
                this.controller.view.showNoCookerTip();
                MainHandler.getInstance().removeCallbacks(this.controller.pollRunnable);
                MainHandler.getInstance().postDelayed(this.controller.pollRunnable, 10000L);
                return;
            }
            this.controller.cookerId = dealerInfo.dealer;
            // The server times are in seconds and become milliseconds. Start 100, end 130 and
            // current 95 give mStartTime 5000 and timeMark (130 - 95 + 1) * 1000 = 36000.
            this.controller.mStartTime = (dealerInfo.start_time - dealerInfo.current_time) * 1000L;
            this.controller.timeMark = (dealerInfo.end_time - dealerInfo.current_time + 1L) * 1000L;
            // Betting is forbidden when the current account is this round's dealer.
            if (res.getDealerInfo().dealer_name.equals(TbadkCoreApplication.getCurrentAccountName())) {
                this.controller.isBetForbidden = true;
            } else {
                this.controller.isBetForbidden = false;
            }
            this.controller.isAppliedCooker = res.isAppliedCooker();
            this.controller.view.setIsAppliedCooker(this.controller.isAppliedCooker);
            this.controller.view.setBetEnable(!this.controller.isBetForbidden);
            if (this.controller.isBetForbidden || this.controller.isPending) {
                z = false;
            } else {
                z = true;
            }
            this.controller.view.setReplayEnable(z);
            // The balance is kept for DearOnListener, which asks the purchase page for mDearMin
            // minus it.
            this.controller.coinBalance = userScoreInfo.score;
            this.controller.view.setPlayerInfo(userScoreInfo.score.longValue(), userScoreInfo.gamble_history_score.longValue(), dealerInfo.dealer_name, dealerInfo.dealer_score.longValue());
            this.controller.mDearMin = res.getDaerMin();
            this.controller.view.setDefaultBet(res.getDaerMin());
            // Bets from the static snapshot are reused only when its first element equals this
            // game id.
            if (CookeryGodController.lastBetSnapshot != null && this.controller.mGameId.equals(CookeryGodController.lastBetSnapshot.first)) {
                this.controller.betList = CookeryGodController.lastBetSnapshot.second;
            }
            // A round that has ended, or that ends more than 18 s from now, waits for its start;
            // the 36000 of the example takes this branch.
            if (this.controller.timeMark <= 0 || this.controller.timeMark > 18000L) {
                // timeMark becomes the span from start to end plus one second, so 36000 - 5000 =
                // 31000.
                controller.timeMark -= this.controller.mStartTime;
                MainHandler.getInstance().removeCallbacks(this.controller.delayRunnable);
                MainHandler.getInstance().postDelayed(this.controller.delayRunnable, this.controller.mStartTime);
                if (mGameIdIsEmpty) {
                    this.controller.view.appendBetList(this.controller.betList);
                    this.controller.view.showWaitDialog(this.controller.mStartTime);
                    return;
                }
                return;
            }
            // When the end is between 0 and 18 s away, delayRunnable is posted at once instead.
            MainHandler.getInstance().removeCallbacks(this.controller.delayRunnable);
            MainHandler.getInstance().post(this.controller.delayRunnable);
        }
    }
}
