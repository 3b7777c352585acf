/*
 * Copies a protobuf User's id, names and portrait; null leaves fields unchanged.
 */
package com.baidu.tbadk.core.data;

import tbclient.User;

/**
 * Stand-in for the host's user data, as a message's author carries it.
 */
public class MetaData {
    private String userId;
    private String userName;
    private String nameShow;
    private String portrait;

    public void parserProtobuf(User user) {
        if (user != null) {
            userId = String.valueOf(user.id);
            userName = user.name;
            nameShow = user.name_show;
            portrait = user.portrait;
        }
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getName_show() {
        return nameShow;
    }

    public String getPortrait() {
        return portrait;
    }
}
