package com.baidu.tieba.live.livelist;

import com.baidu.adp.widget.ListView.OnPullRefreshListener;

class FrsLiveListActivity$1 implements OnPullRefreshListener {
    final FrsLiveListActivity activity;
    
    FrsLiveListActivity$1(FrsLiveListActivity frsliveactivity) {
        this.activity = frsliveactivity;
    }
    
    /**
     * Only a false argument resets and reloads; true is ignored.
     */
    public void onPullRefresh(boolean isPullingDown) {
        if (!isPullingDown) {
            this.activity.reset();
        }
    }
}
