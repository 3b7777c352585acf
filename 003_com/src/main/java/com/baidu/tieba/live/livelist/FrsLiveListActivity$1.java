/*
 * Pull-to-refresh listener for the live list activity; it reloads the list from the first page
 * through reset only when onRefresh receives false.
 */
package com.baidu.tieba.live.livelist;

import com.baidu.tbadk.core.view.PullRefreshView;

class FrsLiveListActivity$1 implements PullRefreshView.OnRefreshListener {
    final FrsLiveListActivity activity;
    
    FrsLiveListActivity$1(FrsLiveListActivity frsliveactivity) {
        this.activity = frsliveactivity;
    }
    
    public void onRefresh(boolean isPullingDown) {
        if (!isPullingDown) {
            this.activity.reset();
        }
    }
}
