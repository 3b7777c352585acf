/*
 * Carries out the choice made in the operate dialog that FrsLiveListActivity$2 builds. It maps the
 * tapped item index and the card's current flag to a new and an old flag, shows a loading dialog,
 * and sends the operate request through the activity's model. The operate response listener in
 * FrsLiveListActivity$4 closes that loading dialog.
 */
package com.baidu.tieba.live.livelist;

import android.content.DialogInterface;

import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tieba.livesdk.R$string;

class FrsLiveListActivity$2$1 implements DialogInterface.OnClickListener {
    final FrsLiveListActivity$2 listener;
    final int flag;
    final LiveCardData liveCardData;
    
    FrsLiveListActivity$2$1(FrsLiveListActivity$2 frsliveactivity$2, int i, LiveCardData liveCardData) {
        this.listener = frsliveactivity$2;
        this.flag = i;
        this.liveCardData = liveCardData;
    }
    
    // flag values: 0 = normal, 1 = top, 2 = hidden; the last two arguments are the new and old flag
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the index of the tapped item. For flag 0 the items are top then hide. For flags
        // 1 and 2 the only item is the cancel action, at index 0.
        switch (which) {
            case 0:
                this.listener.activity.showLoadingDialog(this.listener.activity.getString(R$string.group_tab_enterchatroom_loading), null);
                switch (this.flag) {
                    case 0:
                        this.listener.activity.mModel.sendOperateMessage(String.valueOf(this.liveCardData.getForumId()), String.valueOf(this.liveCardData.getGroupId()), 1, 0);
                        break;
                    case 1:
                        this.listener.activity.mModel.sendOperateMessage(String.valueOf(this.liveCardData.getForumId()), String.valueOf(this.liveCardData.getGroupId()), 0, 1);
                        break;
                    case 2:
                        this.listener.activity.mModel.sendOperateMessage(String.valueOf(this.liveCardData.getForumId()), String.valueOf(this.liveCardData.getGroupId()), 0, 2);
                        break;
                }
                break;
            // Index 1 exists only in the two-item list built for flag 0, so only that case sends a
            // hide request.
            case 1:
                this.listener.activity.showLoadingDialog(this.listener.activity.getString(R$string.group_tab_enterchatroom_loading), null);
                switch (this.flag) {
                    case 0:
                        this.listener.activity.mModel.sendOperateMessage(String.valueOf(this.liveCardData.getForumId()), String.valueOf(this.liveCardData.getGroupId()), 2, 0);
                        break;
                }
                break;
        }
    }
}
