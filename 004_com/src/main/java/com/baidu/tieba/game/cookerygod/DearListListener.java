/*
 * Handles the dealer-list socket response for CookerListActivity. On error it shows the server's
 * message in a toast and keeps the old list. On success it replaces the activity's mData, updates
 * the queue-size header and tells the adapter to redraw.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.core.dialog.BdToast;
import com.baidu.tieba.pluginCookeryGod.R;
import com.baidu.tieba.game.cookerygod.message.ResponseDearListMessage;

class DearListListener extends SocketMessageListener {
    final CookerListActivity activity;

    DearListListener(CookerListActivity activity, int cmd) {
        super(cmd);
        this.activity = activity;
    }

    @Override
    public void onMessage(SocketResponsedMessage responsedMessage) {
        if (responsedMessage != null && (responsedMessage instanceof ResponseDearListMessage)) {
            ResponseDearListMessage res = (ResponseDearListMessage) responsedMessage;
            if (res.hasError()) {
                BdToast.create(this.activity.getActivity(), res.getErrorString(), R.drawable.icon_tips_shi_errpr).prepare().show();
                // Returning here leaves the previous list and header as they were.
                return;
            }
            this.activity.mData = res.getDealerInfos();
            if (this.activity.countHeaderView != null) {
                // The count shown is the size of the new list.
                this.activity.countHeaderView.setText("当前厨师队列人数：" + this.activity.mData.size());
            }
            this.activity.dearListAdapter.notifyDataSetChanged();
        }
    }
}
