/*
 * Reacts to network-change message 2001121. When mState is 1 or 2 it may rejoin through
 * sendJoinMsg. When mState is 0 or -1 it sets the view's live state to 1 and resets the global
 * playing status to IDEL. Other states are ignored.
 */
package com.baidu.tieba.live.room;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.core.message.NetWorkChangeMessage;
import com.baidu.tbadk.coreExtra.view.LivePlayingStatusMgr;

class LiveRoomChatActivity$2 extends CustomMessageListener {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$2(LiveRoomChatActivity liveRoomChatActivity, int cmd) {
        super(cmd);
        this.this$0 = liveRoomChatActivity;
    }

    @Override
    public void onMessage(CustomResponsedMessage<?> customMessage) {
        if (customMessage.getCmd() == 2001121 && (customMessage instanceof NetWorkChangeMessage)) {
            NetWorkChangeMessage netMessage = (NetWorkChangeMessage) customMessage;
            if (netMessage.mState == 1 || netMessage.mState == 2) {
                // The join is resent if the activity hasn't joined yet, or if it has joined with
                // live type 1 and the user isn't host. A joined host, or a joined viewer in any
                // other live type, is not rejoined.
                if (!this.this$0.mIsJoin) {
                    this.this$0.sendJoinMsg();
                } else if (this.this$0.getCurrentView().getLiveType() == 1 && !this.this$0.getCurrentModel().mIsHost) {
                    this.this$0.sendJoinMsg();
                }
            } else if (netMessage.mState == 0 || netMessage.mState == -1) {
                this.this$0.getCurrentView().setIsLive(1);
                LivePlayingStatusMgr.getInstance().setStatus(0, LivePlayingStatusMgr.LivePlayingStatus.IDEL);
            }
        }
    }
}
