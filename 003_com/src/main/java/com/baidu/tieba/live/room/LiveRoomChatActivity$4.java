/*
 * Listens for publisher-say custom messages and passes a chat message to the activity's copy view
 * only when it belongs to the room's current group. The listener is registered under the command
 * id given to the constructor, and onMessage checks command 2001170 and the message type again
 * before unwrapping it.
 */
package com.baidu.tieba.live.room;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.lib.helper.NumberHelper;
import com.baidu.tbadk.coreExtra.live.LivePublisherSayMessage;
import com.baidu.tieba.im.message.chat.ChatMessage;

class LiveRoomChatActivity$4 extends CustomMessageListener {
    final /* synthetic */ LiveRoomChatActivity this$0;

    LiveRoomChatActivity$4(LiveRoomChatActivity liveRoomChatActivity, int i) {
        super(i);
        this.this$0 = liveRoomChatActivity;
    }

    /**
     * Each link from the message to the model's group info and to the copy view is checked first,
     * so a message that arrives before the room has loaded is dropped without any output.
     */
    public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
        if (customResponsedMessage != null && customResponsedMessage.getCmd() == 2001170 && (customResponsedMessage instanceof LivePublisherSayMessage) && this.this$0.getCurrentModel() != null && this.this$0.getCurrentModel().mGroupInfo != null && this.this$0.mCopyView != null) {
            Object chatMsg = ((LivePublisherSayMessage) customResponsedMessage).getChatMsg();
            if (chatMsg != null && (chatMsg instanceof ChatMessage)) {
                ChatMessage chatMessage = (ChatMessage) chatMsg;
                // The chat message carries its group id as a string, so it is converted to an int
                // before being compared with the boxed id in the model's group info.
                if (NumberHelper.toInt(chatMessage.getGroupId(), 0) == this.this$0.getCurrentModel().mGroupInfo.groupId.intValue()) {
                    this.this$0.mCopyView.showPublishMsg(chatMessage);
                }
            }
        }
    }
}
