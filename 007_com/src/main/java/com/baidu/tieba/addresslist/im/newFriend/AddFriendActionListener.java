/*
 * Turns a local add-friend action into an outgoing RequestAddFriendMessage and, in the same call,
 * queues a SaveIfAbsentTask that stores a NewFriendData record for the target id. The request is
 * sent before the record is built. The save runs in the background with no UI callback, so nothing
 * on screen is told when it finishes.
 */
package com.baidu.tieba.addresslist.im.newFriend;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.newFriends.RequestNewFriendActionLocalMessage;
import com.baidu.tieba.NewFriendData;
import com.baidu.tieba.TaskExecutor;

public class AddFriendActionListener extends CustomMessageListener {
    public AddFriendActionListener(int cmd) {
        super(cmd);
    }

    @Override
    public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
        // Only command 2001169 is handled; the cast below assumes every such message is a
        // RequestNewFriendActionLocalMessage, so another class carrying that command would throw
        // ClassCastException.
        if (customResponsedMessage != null && customResponsedMessage.getCmd() == 2001169) {
            RequestNewFriendActionLocalMessage requestNewFriendActionLocalMessage = (RequestNewFriendActionLocalMessage) customResponsedMessage;
            long id = requestNewFriendActionLocalMessage.getId();
            String name = requestNewFriendActionLocalMessage.getName();
            String portrait = requestNewFriendActionLocalMessage.getPortrait();
            String content = requestNewFriendActionLocalMessage.getContent();
            String st_type = requestNewFriendActionLocalMessage.getSt_type();
            RequestAddFriendMessage requestAddFriendMessage = new RequestAddFriendMessage();
            requestAddFriendMessage.setFriendId(id);
            requestAddFriendMessage.setMessage(content);
            requestAddFriendMessage.setSt_type(st_type);
            MessageManager.getInstance().sendMessage(requestAddFriendMessage);
            NewFriendData record = new NewFriendData();
            record.setId(id);
            record.setName(name);
            // Status 0 and new flag 0 only take effect for a first record, because
            // SaveIfAbsentTask leaves an existing row for this id untouched.
            record.setStatus(0);
            record.setPortrait(portrait);
            record.setContent(content);
            record.setNewFlag(0);
            TaskExecutor.execute(new SaveIfAbsentTask(this, id, record), null);
        }
    }
}
