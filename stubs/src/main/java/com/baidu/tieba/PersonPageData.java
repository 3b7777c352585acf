package com.baidu.tieba;

import com.baidu.tbadk.data.UserData;

/**
 * Stand-in for the host's data of the "my" tab page: the user's data.
 */
public class PersonPageData {
    private final UserData userData;

    public PersonPageData(UserData userData) {
        this.userData = userData;
    }

    public UserData getUserData() {
        return userData;
    }
}
