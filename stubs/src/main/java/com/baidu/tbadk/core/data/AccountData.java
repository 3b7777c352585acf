package com.baidu.tbadk.core.data;

import com.baidu.tbadk.core.TbadkCoreApplication;

/**
 * Stand-in for the host's account: the account settings (see TbadkCoreApplication).
 */
public class AccountData {
    public String getAccount() {
        return TbadkCoreApplication.getCurrentAccountName();
    }

    public String getPortrait() {
        return TbadkCoreApplication.getCurrentPortrait();
    }

    public String getAccountNameShow() {
        return TbadkCoreApplication.getCurrentAccountName();
    }

    public int getMemberType() {
        return TbadkCoreApplication.getCurrentMemberType();
    }

    public boolean isBigV() {
        return false;
    }
}
