/*
 * Handles the live-error custom message (command 2001163) by setting the room view's live state to
 * 1, whatever the error carries.
 */
package com.baidu.tieba.live.room;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.coreExtra.live.LiveErrorMessage;

class LiveRoomChatActivity$5 extends CustomMessageListener {
    final /* synthetic */ LiveRoomChatActivity this$0;

    LiveRoomChatActivity$5(LiveRoomChatActivity liveRoomChatActivity, int i) {
        super(i);
        this.this$0 = liveRoomChatActivity;
    }

    public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
        // Null messages and other commands are ignored, and no group check is made before the view
        // is changed.
        if (customResponsedMessage != null && customResponsedMessage.getCmd() == 2001163) {
            LiveErrorMessage liveErrorMessage = (LiveErrorMessage) customResponsedMessage;
            this.this$0.getCurrentView().setIsLive(1);
        }
    }
}
