/*
 * Handles the rank list response for RankListActivity, whether it comes over HTTP or socket. On
 * success with at least one user it fills the rank view. On success with no users it shows the
 * empty view. On error it shows a toast and then the empty view. Any other message type stops
 * after the loading view is hidden.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.adp.framework.listener.NetMessageListener;
import com.baidu.adp.framework.message.ResponsedMessage;
import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tieba.pluginCookeryGod.R;
import com.baidu.tieba.game.cookerygod.model.RankData;
import com.baidu.tieba.game.cookerygod.message.ResponseRankListHttpMessage;
import com.baidu.tieba.game.cookerygod.message.ResponseRankListSocketMessage;

class RankListListener extends NetMessageListener {
    final RankListActivity activity;

    RankListListener(RankListActivity activity, int priority, int registId) {
        super(priority, registId);
        this.activity = activity;
    }

    public void onMessage(ResponsedMessage<?> responsedMessage) {
        // The loading view is hidden before the type check, so even an unexpected message clears
        // it.
        this.activity.hideLoadingView(this.activity.rankListView.getRankContent());
        if (responsedMessage != null && ((responsedMessage instanceof ResponseRankListHttpMessage) || (responsedMessage instanceof ResponseRankListSocketMessage))) {
            if (!responsedMessage.hasError()) {
                RankData rankData = null;
                if (responsedMessage instanceof ResponseRankListHttpMessage) {
                    rankData = ((ResponseRankListHttpMessage) responsedMessage).getRankData();
                } else if (responsedMessage instanceof ResponseRankListSocketMessage) {
                    rankData = ((ResponseRankListSocketMessage) responsedMessage).getRankData();
                }
                // A null result, a null user list and an empty list all count as no data.
                if (rankData == null || rankData.getUsers() == null || rankData.getUsers().size() <= 0) {
                    this.activity.rankListView.showNoDataView();
                    return;
                }
                this.activity.rankListView.setRankData(rankData);
                return;
            }
            String errorString = responsedMessage.getErrorString();
            // A blank server message falls back to the generic network error string.
            if (StringUtils.isNull(errorString)) {
                errorString = this.activity.getResources().getString(R.string.neterror);
            }
            this.activity.showToast(errorString);
            this.activity.rankListView.showNoDataView();
        }
    }
}
