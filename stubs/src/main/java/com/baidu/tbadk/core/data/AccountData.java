package com.baidu.tbadk.core.data;

/**
 * Stand-in for the host's account data: whether the member has switched the ads off (1), a setting:
 * -Daccount.closeAd (0).
 */
public class AccountData {
    public int getMemberCloseAdVipClose() {
        return Integer.getInteger("account.closeAd", 0);
    }
}
