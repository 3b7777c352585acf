package com.baidu.tieba.live.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.tieba.livesdk.R$id;

/**
 * The publisher's fore-notice panel of a room not yet live: its button opens the fore-notice dialog, its close
 * button hides it.
 */
public class LiveRoomChatForcast extends LinearLayout {
    public LiveRoomChatForcast(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getForcastBtn() {
        return findViewById(R$id.live_room_forcast_btn);
    }

    public View getLiveRoomCloseBtn() {
        return findViewById(R$id.live_room_close_btn);
    }
}
