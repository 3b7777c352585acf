package com.baidu.tieba.live.room;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.tieba.im.message.chat.ChatMessage;
import com.baidu.tieba.live.view.HeadImageView;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;
import com.baidu.tieba.livesdk.R$string;

/**
 * A live room's header: the publisher's portrait over the room's background, the listener count, the live state
 * (live with the publisher's time on air, or not started, paused, without publisher), the publisher's last line,
 * the notice, and the like button (listeners) or the settings button (the publisher).
 */
public class LiveRoomChatHeader extends FrameLayout {
    private final View root;
    private boolean isHost;

    public LiveRoomChatHeader(Context context) {
        super(context);
        root = LayoutInflater.from(context).inflate(R$layout.live_room_chat_header, this, false);
        addView(root);
    }

    public View getLiveStopHost() {
        return root.findViewById(R$id.live_stop_host);
    }

    public TextView getmLiveRoomLike() {
        return root.findViewById(R$id.live_room_like);
    }

    public ImageView getAnchorImg() {
        return root.findViewById(R$id.live_room_chat_header_center_img);
    }

    public View getLiveStopView() {
        return root.findViewById(R$id.live_stop);
    }

    public HeadImageView getHeaderImage() {
        return root.findViewById(R$id.live_room_anchor_portrait);
    }

    public View getNoteLayout() {
        return root.findViewById(R$id.live_chat_note_layout);
    }

    public View getSettingButton() {
        return root.findViewById(R$id.live_small_set);
    }

    public void setHeaderImage(String url) {
        getHeaderImage().startLoad(url, 12, false);
    }

    public void setHeaderBackground(Bitmap bitmap) {
        root.setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    public void setNoteText(String text) {
        text(R$id.live_chat_room_note, text);
    }

    public void setIsHost(boolean isHost) {
        this.isHost = isHost;
    }

    /** 3 live; 1 (and 0, 2) not started, 5 paused, 6 no publisher: the stopped state, with the start button for the publisher. */
    public void setIsLive(int type, boolean firstStatus) {
        boolean live = type == 3;
        root.findViewById(R$id.live_normal_bg).setVisibility(live ? VISIBLE : GONE);
        root.findViewById(R$id.live_stop_bg).setVisibility(live ? GONE : VISIBLE);
        root.findViewById(R$id.live_record_time).setVisibility(live && isHost ? VISIBLE : GONE);
        getLiveStopHost().setVisibility(!live && isHost ? VISIBLE : GONE);
        int state = type == 5 ? R$string.live_room_pause : type == 6 ? R$string.live_room_end : R$string.live_room_not_start;
        ((TextView) getLiveStopView()).setText(state);
    }

    /** The like button: 1 liked, 2 not. */
    public void setData(int isLike) {
        getmLiveRoomLike().setSelected(isLike == 1);
    }

    public void setUserCount(int count) {
        text(R$id.live_listener_count, String.valueOf(count));
    }

    /** The publisher's time on air, in seconds. */
    public void setRecordTime(int seconds) {
        text(R$id.live_record_time, String.format("%02d:%02d", seconds / 60, seconds % 60));
    }

    /** The publisher's last line in the chat. */
    public void showPublishMsg(ChatMessage message) {
        text(R$id.publish_show_text, message.getContent());
    }

    private void text(int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }
}
