package com.baidu.tbadk.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's result of a friend search: the users found.
 */
public class SearchFriendResult {
    private final List<UserInfo> userInfo = new ArrayList<>();

    public List<UserInfo> getUserInfo() {
        return userInfo;
    }

    /** A user found. */
    public static class UserInfo {
        private final long userId;
        private final String userName;
        private final String portrait;

        public UserInfo(long userId, String userName, String portrait) {
            this.userId = userId;
            this.userName = userName;
            this.portrait = portrait;
        }

        public long getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getPortrait() {
            return portrait;
        }
    }
}
