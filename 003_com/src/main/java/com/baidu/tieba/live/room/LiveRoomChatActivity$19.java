/*
 * Alert button listener that sends custom message 2002001 carrying a PluginDetailActivityConfig
 * for the "live" plugin with value 23005, then dismisses the alert.
 */
package com.baidu.tieba.live.room;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.core.atomData.PluginDetailActivityConfig;
import com.baidu.tbadk.core.dialog.AlertDialog;

class LiveRoomChatActivity$19 implements AlertDialog.OnButtonClickListener {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$19(LiveRoomChatActivity liveRoomChatActivity) {
        this.this$0 = liveRoomChatActivity;
    }

    public void onClick(AlertDialog dialog) {
        // The activity is the config's context, and the message is sent before the dialog is
        // dismissed.
        MessageManager.getInstance().sendMessage(new CustomMessage(2002001, new PluginDetailActivityConfig(this.this$0, "live", 23005)));
        dialog.dismiss();
    }
}
