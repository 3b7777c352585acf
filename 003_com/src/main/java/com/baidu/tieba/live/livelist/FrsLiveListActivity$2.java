/*
 * Builds the operate menu when a card's operate area is tapped. The tapped view's tag carries the
 * card's LiveCardData, and its flag picks the menu items. The chosen item is handed to
 * FrsLiveListActivity$2$1 together with that flag and card.
 */
package com.baidu.tieba.live.livelist;

import android.view.View;

import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tieba.livesdk.R$string;

import java.util.ArrayList;
import java.util.List;

class FrsLiveListActivity$2 implements FrsLiveListNativeAdapter$OperateListener {
    final FrsLiveListActivity activity;
    
    FrsLiveListActivity$2(FrsLiveListActivity frsliveactivity) {
        this.activity = frsliveactivity;
    }
    
    @Override
    public void operateClick(View v) {
        Object tag = v.getTag();
        // If the view's tag is not a LiveCardData, the tap is ignored and no dialog opens.
        if (tag instanceof LiveCardData) {
            LiveCardData data = (LiveCardData) tag;
            int flag = data.getFlag();
            List<String> items = new ArrayList<>();
            // A flag outside 0 to 2 leaves the item list empty, so the dialog opens with no items.
            switch (flag) {
                case 0:
                    items.add(this.activity.getString(R$string.live_frs_list__operate_top));
                    items.add(this.activity.getString(R$string.live_frs_list__operate_hide));
                    break;
                case 1:
                    items.add(this.activity.getString(R$string.live_frs_list__operate_cancel_top));
                    break;
                case 2:
                    items.add(this.activity.getString(R$string.live_frs_list__operate_cancel_hide));
                    break;
            }
            FrsLiveListActivity.frsLiveOperateDialog(this.activity, (CharSequence[]) items.toArray(new CharSequence[0]), new FrsLiveListActivity$2$1(this, flag, data));
        }
    }
}
