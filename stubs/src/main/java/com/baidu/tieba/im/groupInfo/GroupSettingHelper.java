package com.baidu.tieba.im.groupInfo;

import android.content.Context;

import com.baidu.tbadk.core.TbadkCoreApplication;

/**
 * Stand-in for the host's group settings: whether an account takes a group's notifications (yes unless set off).
 */
public final class GroupSettingHelper {
    private static final GroupSettingHelper INSTANCE = new GroupSettingHelper();

    private GroupSettingHelper() {
    }

    public static GroupSettingHelper getInstance() {
        return INSTANCE;
    }

    public boolean isAcceptNotify(String account, String groupId) {
        return TbadkCoreApplication.getInst().getSharedPreferences("group_settings", Context.MODE_PRIVATE)
                .getBoolean(account + "/" + groupId + "/accept_notify", true);
    }
}
