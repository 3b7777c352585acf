package com.baidu.tieba;

/**
 * Stand-in for the host's contact of the address list: the user (the friend id is the user id), the name with its
 * pinyin (quanping), the index key (a letter or "#"), the portrait, and the user type (1: an official forum account).
 */
public class AddressItem {
    private long userId;
    private String key;
    private String name;
    private String quanping;
    private String portrait;
    private int userType;

    public long getUserId() {
        return userId;
    }

    public void setFriendId(long friendId) {
        this.userId = friendId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuanping() {
        return quanping;
    }

    public void setQuanping(String quanping) {
        this.quanping = quanping;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
