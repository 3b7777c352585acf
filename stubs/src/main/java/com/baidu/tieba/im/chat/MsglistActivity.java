package com.baidu.tieba.im.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.coreExtra.live.LivePublisherSayMessage;
import com.baidu.tieba.im.message.RequestGroupMsgMessage;
import com.baidu.tieba.im.message.ResponseGroupMsgMessage;
import com.baidu.tieba.im.message.chat.ChatMessage;

import java.util.List;

/**
 * Stand-in for the host's chat page of a group: the group's lines come into its view as the server sends them, its
 * send button sends the typed line, and its rows' clicks and long clicks come back to it. In a live room the latest
 * line of its publisher (the room's author, which the room stores as settings/live_room_chat_page_author_id) is also
 * told to the room (2001170).
 */
public abstract class MsglistActivity<T> extends TalkableActivity<T> {
    private final SocketMessageListener lines = new SocketMessageListener(RequestGroupMsgMessage.PULL) {
        @Override
        public void onMessage(SocketResponsedMessage message) {
            if (!message.hasError() && getCurrentView() != null) {
                List<ChatMessage> lines = ((ResponseGroupMsgMessage) message).getMessages();
                getCurrentView().setMessages(lines);
                String author = getSharedPreferences("settings", MODE_PRIVATE).getString("live_room_chat_page_author_id", null);
                for (int i = lines.size() - 1; i >= 0; i--) {
                    if (lines.get(i).getUserInfo().getUserId().equals(author)) {
                        MessageManager.getInstance().dispatchResponsedMessage(new LivePublisherSayMessage(lines.get(i)));
                        break;
                    }
                }
            }
        }
    };

    public abstract MsglistModel getCurrentModel();

    public abstract CommonGroupMsglistView getCurrentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerListener(lines);
        registerListener(RequestGroupMsgMessage.COMMIT, lines);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        CommonGroupMsglistView view = getCurrentView();
        if (view != null && v == view.getSendButton()) {
            String text = view.mEdtMsgSendText.getText().toString().trim();
            if (!TextUtils.isEmpty(text) && getCurrentModel().getGroup() != null) {
                getCurrentModel().sendTextMessage(text);
                view.mEdtMsgSendText.setText("");
            }
        }
    }

    public void onItemViewClick(View view, int type, int position, long id) {
    }

    public void onItemViewLongClick(View view, int type, int position, long id) {
    }
}
