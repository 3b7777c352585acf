/*
 * Inflates one layout into itself, then on each setData call rebuilds a row of square portraits
 * from the given users and shows a count. The list is kept so that getMetaData can hand it back
 * later.
 */
package com.baidu.tieba.live.room;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.tbadk.core.data.UserData;
import com.baidu.tieba.live.view.HeadImageView;
import com.baidu.tieba.livesdk.R$id;
import com.baidu.tieba.livesdk.R$layout;

import java.util.List;

/**
 * A room's like strip: the portraits of the users who liked it and their count; a tap goes to the page.
 */
public class LiveRoomChatLike extends FrameLayout {
    private final View root;
    private List<UserData> users;

    public LiveRoomChatLike(Context context) {
        super(context);
        root = LayoutInflater.from(context).inflate(R$layout.live_room_chat_like, this, false);
        addView(root);
    }

    public View getRoot() {
        return root;
    }

    /**
     * The row is cleared first, so repeated calls replace the portraits rather than append to
     * them. A null list leaves the row empty. The shown count comes from the argument, not from
     * the list's size.
     */
    public void setData(List<UserData> users, int count) {
        this.users = users;
        LinearLayout portraits = root.findViewById(R$id.image_show_layout);
        portraits.removeAllViews();
        // Converts 32 density-independent pixels to pixels: at density 2.0 each portrait is 64 by
        // 64.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        for (int i = 0; users != null && i < users.size(); i++) {
            HeadImageView portrait = new HeadImageView(getContext(), null);
            portrait.startLoad(users.get(i).getPortrait(), 12, false);
            portrait.setContentDescription(users.get(i).getUserName());
            portraits.addView(portrait, new LinearLayout.LayoutParams(size, size));
        }
        ((TextView) root.findViewById(R$id.tvlike)).setText(String.valueOf(count));
    }

    public List<UserData> getMetaData() {
        return users;
    }
}
