/*
 * One holder class serves both kinds of native row. The footer fills bottomLineView, bottomMore,
 * moreTitleText and moreProgress, and card rows fill card, line and operateView; the other fields
 * stay null.
 */
package com.baidu.tieba.live.livelist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.tieba.live.view.LiveBroadcastCard;

class FrsLiveListNativeAdapter$HoldView {
    View bottomLineView;
    ViewGroup bottomMore;
    LiveBroadcastCard card;
    View line;
    ProgressBar moreProgress;
    TextView moreTitleText;
    ViewGroup operateView;
    final FrsLiveListNativeAdapter adapter;

    FrsLiveListNativeAdapter$HoldView(FrsLiveListNativeAdapter adapter) {
        this.adapter = adapter;
    }
}
