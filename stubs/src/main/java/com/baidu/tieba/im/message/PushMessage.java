package com.baidu.tieba.im.message;

import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tieba.im.db.pojo.GroupNewsPojo;

/**
 * Stand-in for the host's push of a group's news (2001142): its command and content.
 */
public class PushMessage extends CustomResponsedMessage<GroupNewsPojo> {
    public static final int CMD = 2001142;

    public PushMessage(GroupNewsPojo news) {
        super(CMD, news);
    }

    public GroupNewsPojo getP() {
        return getData();
    }
}
