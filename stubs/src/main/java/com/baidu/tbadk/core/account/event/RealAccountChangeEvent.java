package com.baidu.tbadk.core.account.event;

/**
 * Stand-in for the host's event that the logged-in account changed (empty: logged out).
 */
public class RealAccountChangeEvent {
    private final String accountId;

    public RealAccountChangeEvent(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }
}
