/*
 * Holds a row's LiveBroadcastCard together with the FrsLiveListAdapter that created the holder.
 */
package com.baidu.tieba.live.livelist;

import com.baidu.tieba.live.view.LiveBroadcastCard;

class FrsLiveListAdapter$HoldView {
    LiveBroadcastCard card;
    final FrsLiveListAdapter adapter;
    
    FrsLiveListAdapter$HoldView(FrsLiveListAdapter adapter) {
        this.adapter = adapter;
    }
}
