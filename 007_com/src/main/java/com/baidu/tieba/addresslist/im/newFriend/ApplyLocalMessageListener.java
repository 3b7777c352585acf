/*
 * Forwards a local apply message to the network. For each RequestApplyLocalMessage it receives, it
 * copies the uid, friend id and message text into a new RequestApplyMessage and sends it through
 * MessageManager.
 */
package com.baidu.tieba.addresslist.im.newFriend;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;

public class ApplyLocalMessageListener extends CustomMessageListener {
    public ApplyLocalMessageListener(int cmd) {
        super(cmd);
    }

    @Override
    public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
        // Null or any other message type fails the instanceof test, so no request is sent.
        if (!(customResponsedMessage instanceof RequestApplyLocalMessage)) {
            return;
        }
        RequestApplyLocalMessage requestApplyLocalMessage = (RequestApplyLocalMessage) customResponsedMessage;
        long uid = requestApplyLocalMessage.getUid();
        long friendId = requestApplyLocalMessage.getFriendId();
        String message = requestApplyLocalMessage.getMessage();
        RequestApplyMessage requestApplyMessage = new RequestApplyMessage();
        requestApplyMessage.setFriendId(friendId);
        requestApplyMessage.setMessage(message);
        requestApplyMessage.setUid(uid);
        MessageManager.getInstance().sendMessage(requestApplyMessage);
    }
}
