package com.baidu.tbadk.core.data;

import com.baidu.tbadk.core.TbadkCoreApplication;

/**
 * Stand-in for the host's logged-in account, from the account settings (-Daccount, -Daccount.name,
 * -Daccount.portrait, -Daccount.member; -Daccount.sex, 0 unknown, 1 male, 2 female; -Daccount.closeAd, 1 when the
 * member has switched the ads off, 0).
 */
public class AccountData {
    public String getAccount() {
        return TbadkCoreApplication.getCurrentAccount();
    }

    public String getPortrait() {
        return TbadkCoreApplication.getCurrentPortrait();
    }

    public String getDisplayName() {
        return TbadkCoreApplication.getCurrentAccountName();
    }

    public String getAccountNameShow() {
        return TbadkCoreApplication.getCurrentAccountName();
    }

    public int getSex() {
        return Integer.getInteger("account.sex", 0);
    }

    public int getMemberType() {
        return TbadkCoreApplication.getCurrentMemberType();
    }

    public boolean isBigV() {
        return false;
    }

    public int getMemberCloseAdVipClose() {
        return Integer.getInteger("account.closeAd", 0);
    }
}
