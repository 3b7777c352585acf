package com.baidu.tieba;

/**
 * Stand-in for the host's reset of the address list (the account changed): the contacts are dropped.
 */
public final class AddressListResetter {
    private AddressListResetter() {
    }

    public static void reset() {
        AddressListDataManager.getInstance().setContacts(null);
    }
}
