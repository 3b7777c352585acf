package com.baidu.tieba.live.livelist;

import android.view.View;

/**
 * Told when a forum manager taps a card's operate button (the view's tag is the card).
 */
interface FrsLiveListNativeAdapter$OperateListener {
    void operateClick(View v);
}
