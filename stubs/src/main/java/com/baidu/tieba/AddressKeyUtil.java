package com.baidu.tieba;

/**
 * Stand-in for the host's check of an address-list index key: one letter A-Z or "#".
 */
public final class AddressKeyUtil {
    private AddressKeyUtil() {
    }

    public static boolean isValidKey(String key) {
        return key != null && key.matches("[A-Z#]");
    }
}
