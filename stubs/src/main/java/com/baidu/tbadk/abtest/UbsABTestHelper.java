package com.baidu.tbadk.abtest;

import java.util.Arrays;

/**
 * Stand-in for the host's A/B-test helper: the experiment ids (sids) the account is in are a setting,
 * -Dabtest.sids (comma-separated, none by default).
 */
public final class UbsABTestHelper {
    private UbsABTestHelper() {
    }

    public static boolean isExistSid(String sid) {
        return Arrays.asList(System.getProperty("abtest.sids", "").split(",")).contains(sid);
    }

    /** Whether requests carry the BAIDUID cookie: no experiment of the host's sets it here. */
    public static boolean isAddBaidIdCookie() {
        return false;
    }

    /** The thread page's common web view card (the same sid the page's own flag reads). */
    public static boolean isPbCommonWebViewTest() {
        return isExistSid("12.62_pb_common_webview_a");
    }

    public static boolean isPbPageBannerFunAdSdkTest() {
        return isExistSid("pb_page_banner_fun_ad_sdk");
    }
}
