package com.baidu.tieba.im.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tieba.im.message.RequestGroupMsgMessage;
import com.baidu.tieba.im.message.ResponseGroupMsgMessage;

/**
 * Stand-in for the host's chat page of a group: the group's lines come into its view as the server sends them, its
 * send button sends the typed line, and its rows' clicks and long clicks come back to it.
 */
public abstract class MsglistActivity<T> extends TalkableActivity<T> {
    private final SocketMessageListener lines = new SocketMessageListener(RequestGroupMsgMessage.PULL) {
        @Override
        public void onMessage(SocketResponsedMessage message) {
            if (!message.hasError() && getCurrentView() != null) {
                getCurrentView().setMessages(((ResponseGroupMsgMessage) message).getMessages());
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
