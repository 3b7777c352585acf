/*
 * A RelativeLayout that reports a suggested minimum height of 0, ignoring the minHeight and
 * background height the base View would use.
 */
package com.baidu.tieba.live.room;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class LiveRoomEntranceRelativeLayout extends RelativeLayout {
    public LiveRoomEntranceRelativeLayout(Context context) {
        super(context);
    }

    public LiveRoomEntranceRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveRoomEntranceRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * With 0 here, measurement no longer keeps the layout as tall as its background.
     */
    @Override
    protected int getSuggestedMinimumHeight() {
        return 0;
    }
}
