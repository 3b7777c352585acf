/*
 * Task body that asks GroupSettingHelper whether the current account accepts notifications for the
 * captured group, and returns the answer boxed as a Boolean.
 */
package com.baidu.tieba.live.room;

import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.data.GroupData;
import com.baidu.tieba.im.BackgroundTask;
import com.baidu.tieba.im.groupInfo.GroupSettingHelper;

class LiveRoomChatActivity$16 extends BackgroundTask {
    final LiveRoomChatActivity this$0;
    final GroupData val$groupData;

    LiveRoomChatActivity$16(LiveRoomChatActivity liveRoomChatActivity, GroupData groupData) {
        this.this$0 = liveRoomChatActivity;
        this.val$groupData = groupData;
    }

    @Override
    public Boolean doInBackground() {
        // The account and the group id are both passed as strings. The group id is converted from
        // GroupData with String.valueOf.
        return Boolean.valueOf(GroupSettingHelper.getInstance().isAcceptNotify(TbadkApplication.getCurrentAccount(), String.valueOf(this.val$groupData.getGroupId())));
    }
}
