/*
 * Registers the rank-list network tasks and sends the rank request through the owning
 * RankListActivity. The BaseModel load hooks do nothing.
 */
package com.baidu.tieba.game.cookerygod.rank;

import com.baidu.adp.base.BaseModel;
import com.baidu.tieba.game.cookerygod.RankListActivity;
import com.baidu.tieba.game.cookerygod.message.RequestRankListMessage;
import com.baidu.tieba.game.cookerygod.message.ResponseRankListHttpMessage;
import com.baidu.tieba.game.cookerygod.message.ResponseRankListSocketMessage;

public class RankPresenter extends BaseModel<RankListActivity> {
    private RankListActivity activity;

    public RankPresenter(RankListActivity activity) {
        super(activity.getPageContext());
        this.activity = activity;
    }

    /**
     * Binds command 309067 to ResponseRankListSocketMessage over socket, and to
     * ResponseRankListHttpMessage over HTTP under 1003044 and the c/u/game/smRank path.
     */
    public void registerMessages() {
        // 注册排行榜消息的 socket 与 http 通道
        com.baidu.tieba.tbadkCore.task.TaskRegisterHelper.registerSocketTask(309067,
                ResponseRankListSocketMessage.class, false, false);
        com.baidu.tieba.tbadkCore.task.TaskRegisterHelper.registerHttpTask(309067, 1003044,
                "c/u/game/smRank", ResponseRankListHttpMessage.class,
                false, false, false, false);
    }

    /**
     * Returns false without loading anything; fetching goes through requestRankList.
     */
    public boolean LoadData() {
        return false;
    }

    public boolean cancelLoadData() {
        return false;
    }

    public void requestRankList() {
        RequestRankListMessage message = new RequestRankListMessage();
        activity.sendMessage(message);
    }
}
