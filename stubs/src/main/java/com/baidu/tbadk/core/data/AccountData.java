package com.baidu.tbadk.core.data;

import com.baidu.tbadk.core.TbadkCoreApplication;

/**
 * Stand-in for the host's account data: the account settings (see TbadkCoreApplication), and whether the member has
 * switched the ads off (1), a setting: -Daccount.closeAd (0).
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

    public int getMemberCloseAdVipClose() {
        return Integer.getInteger("account.closeAd", 0);
    }
}
