package com.baidu.tieba.live.room;

import android.view.View;

import com.baidu.tbadk.TbadkApplication;
import com.baidu.tieba.im.chat.MsglistActivity;
import com.baidu.tieba.im.chat.MsglistAdapter;
import com.baidu.tieba.im.message.chat.ChatMessage;
import com.baidu.tieba.livesdk.R$id;

/**
 * A live room's chat lines: the publisher's (the room's author, as the join stored it) carry the host mark.
 */
public class LiveMsglistAdapter extends MsglistAdapter {
    public LiveMsglistAdapter(MsglistActivity<?> activity) {
        super(activity);
    }

    @Override
    protected void onBind(View row, ChatMessage message) {
        String authorId = TbadkApplication.getInst().getSharedPreferences("settings", 0).getString("live_room_chat_page_author_id", null);
        row.findViewById(R$id.iv_live_group_host).setVisibility(message.getUserInfo().getUserId().equals(authorId) ? View.VISIBLE : View.GONE);
    }
}
