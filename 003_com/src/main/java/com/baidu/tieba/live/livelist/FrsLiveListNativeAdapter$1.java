/*
 * Forwards clicks on a card's operate area to the adapter's operate listener. The field is read at
 * click time, so a listener set later still receives the click, and the click is dropped when none
 * is set.
 */
package com.baidu.tieba.live.livelist;

import android.view.View;

class FrsLiveListNativeAdapter$1 implements View.OnClickListener {
    final FrsLiveListNativeAdapter adapter;

    FrsLiveListNativeAdapter$1(FrsLiveListNativeAdapter nativeAdapter) {
        this.adapter = nativeAdapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.adapter.mOperateListener != null) {
            this.adapter.mOperateListener.operateClick(view);
        }
    }
}
