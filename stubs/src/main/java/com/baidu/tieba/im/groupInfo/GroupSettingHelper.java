package com.baidu.tieba.im.groupInfo;

/**
 * Stand-in for the host's group settings: whether an account takes a group's notifications, the setting -Dlive.notify
 * (true by default) for every live group.
 */
public final class GroupSettingHelper {
    private static final GroupSettingHelper INSTANCE = new GroupSettingHelper();

    private GroupSettingHelper() {
    }

    public static GroupSettingHelper getInstance() {
        return INSTANCE;
    }

    public boolean isAcceptNotify(String account, String groupId) {
        return Boolean.parseBoolean(System.getProperty("live.notify", "true"));
    }
}
