package com.baidu.tbadk.core.util;

/**
 * Stand-in for the host's permission helper: the user agreed to the privacy policy on first start.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static boolean isAgreePrivacyPolicy() {
        return true;
    }
}
