/*
 * UI callback for a Boolean notify setting. True closes the not-notify indicator on the message
 * list, false shows it, and null does nothing at all. In both non-null cases, a non-empty group
 * name is then pushed into the list's header and footer, provided the current model and the
 * captured group both exist.
 */
package com.baidu.tieba.live.room;

import android.text.TextUtils;

import com.baidu.tbadk.core.data.GroupData;
import com.baidu.tieba.im.CacheIndex;

class LiveRoomChatActivity$17 implements CacheIndex<Boolean> {
    final LiveRoomChatActivity this$0;
    final GroupData val$groupData;

    LiveRoomChatActivity$17(LiveRoomChatActivity liveRoomChatActivity, GroupData groupData) {
        this.this$0 = liveRoomChatActivity;
        this.val$groupData = groupData;
    }

    @Override
    public void onReturnDataInUI(Boolean result) {
        if (result != null) {
            if (result.booleanValue()) {
                this.this$0.mMsgListView.closeNotNotify();
            } else {
                this.this$0.mMsgListView.showNotNotfiy();
            }
            // The current model is only null-checked here; none of its values are read.
            if (!(this.this$0.getCurrentModel() == null || this.val$groupData == null)) {
                String groupName = this.val$groupData.getName();
                if (!TextUtils.isEmpty(groupName)) {
                    this.this$0.mMsgListView.refreshHeaderFooter(groupName, true);
                }
            }
        }
    }
}
