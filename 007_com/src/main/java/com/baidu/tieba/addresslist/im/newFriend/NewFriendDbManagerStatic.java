package com.baidu.tieba.addresslist.im.newFriend;

import com.baidu.adp.framework.MessageManager;
import com.baidu.tbadk.newFriends.ResponseAddFriendMessage;
import com.baidu.tieba.TaskRegisterUtil;

/**
 * Registers, once while this class is loaded, the new-friend work: the user's friend requests (2001169) go to the
 * server as 304100, whose replies update the new-friends table.
 */
public class NewFriendDbManagerStatic {
    static {
        TaskRegisterUtil.registerSocketTask(304100, ResponseAddFriendMessage.class, false);
        MessageManager.getInstance().registerListener(new AddFriendActionListener(2001169));
        MessageManager.getInstance().registerListener(new AddFriendResponseListener(304100));
    }
}
