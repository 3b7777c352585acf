package com.baidu.tieba.proto;

import tbclient.App;

/**
 * Stand-in for the host's helpers of an ad app: its kind (by business type), id, banner key and template.
 */
public final class AppExtensionKt {
    private AppExtensionKt() {
    }

    private static boolean is(App app, String type) {
        return app != null && type.equals(app.business_type);
    }

    public static boolean isBrandAd(App app) {
        return is(app, "brand");
    }

    public static boolean isMomentApkAd(App app) {
        return is(app, "moment_apk");
    }

    public static boolean isInsertApkAd(App app) {
        return is(app, "insert_apk");
    }

    public static boolean isAppAd(App app) {
        return is(app, "app");
    }

    public static boolean isChajuAd(App app) {
        return is(app, "chaju");
    }

    public static boolean isRedPacketAd(App app) {
        return is(app, "red_packet");
    }

    public static boolean isMessageBarAd(App app) {
        return is(app, "message_bar");
    }

    public static String getAdId(App app) {
        return app.id == null ? "" : app.id;
    }

    public static String getBannerKey(App app, boolean pb) {
        return (pb ? "pbBanner_" : "banner_") + (app == null ? "" : getAdId(app));
    }

    public static String getTemplateId(App app) {
        return app.template_id;
    }
}
