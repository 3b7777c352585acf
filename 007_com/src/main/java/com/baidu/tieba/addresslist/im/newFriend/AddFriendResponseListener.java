/*
 * Handles the server reply to an add-friend request by branching on its error code, queuing local
 * database work and then a UI notification. Error 0 builds a record with status 3 and the
 * request's message text, then runs CopyFriendInfoTask followed by AddFriendResultCallback. Error
 * 3100097 runs MarkFriendAcceptedTask followed by FriendErrorCallback. Any other code does
 * nothing.
 */
package com.baidu.tieba.addresslist.im.newFriend;

import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.Message;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.newFriends.ResponseAddFriendMessage;
import com.baidu.tieba.NewFriendData;
import com.baidu.tieba.TaskExecutor;

public class AddFriendResponseListener extends SocketMessageListener {
    public AddFriendResponseListener(int cmd) {
        super(cmd);
    }

    @Override
    public void onMessage(SocketResponsedMessage socketResponsedMessage) {
        ResponseAddFriendMessage responseAddFriendMessage;
        if (socketResponsedMessage == null) {
            return;
        }
        // A reply of any other type is treated like null and ignored.
        if (socketResponsedMessage instanceof ResponseAddFriendMessage) {
            responseAddFriendMessage = (ResponseAddFriendMessage) socketResponsedMessage;
        } else {
            responseAddFriendMessage = null;
        }
        if (responseAddFriendMessage != null) {
            // The original message is cast without a type check, so it must be the
            // RequestAddFriendMessage that produced this reply; its text becomes the record
            // content.
            RequestAddFriendMessage requestAddFriendMessage = (RequestAddFriendMessage) responseAddFriendMessage.getOrginalMessage();
            int error = responseAddFriendMessage.getError();
            long friendId = responseAddFriendMessage.getFriendId();
            NewFriendData record = new NewFriendData();
            record.setId(friendId);
            record.setNewFlag(0);
            record.setContent(requestAddFriendMessage.getMessage());
            if (error == 0) {
                record.setStatus(3);
                TaskExecutor.execute(new CopyFriendInfoTask(this, friendId, record), new AddFriendResultCallback(this, friendId, requestAddFriendMessage));
            } else if (error == 3100097) {
                // This branch takes the friend id from the original request rather than the reply,
                // and checks its type first.
                Message orginalMessage = responseAddFriendMessage.getOrginalMessage();
                if (orginalMessage instanceof RequestAddFriendMessage) {
                    long friendId2 = ((RequestAddFriendMessage) orginalMessage).getFriendId();
                    TaskExecutor.execute(new MarkFriendAcceptedTask(this, friendId2), new FriendErrorCallback(this, friendId2));
                }
            }
        }
    }
}
