package com.baidu.tieba.im.chat;

import com.baidu.tbadk.core.data.GroupData;
import com.baidu.tieba.im.message.RequestGroupMsgMessage;

/**
 * Stand-in for the host's model of a chat page: its group, whose lines it pulls and to which it sends.
 */
public class MsglistModel {
    private final MsglistActivity<?> activity;
    private GroupData group;

    public MsglistModel(MsglistActivity<?> activity) {
        this.activity = activity;
    }

    public GroupData getGroup() {
        return group;
    }

    public void setGroup(GroupData group) {
        this.group = group;
    }

    /** Pulls the group's latest lines (the page shows them as they come). */
    public void loadFirst(MsglistActivity<?> page) {
        page.sendMessage(new RequestGroupMsgMessage(group.getGroupId(), null));
    }

    public void sendTextMessage(String text) {
        activity.sendMessage(new RequestGroupMsgMessage(group.getGroupId(), text));
    }
}
