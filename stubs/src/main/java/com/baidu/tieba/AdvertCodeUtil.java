package com.baidu.tieba;

import tbclient.App;

/**
 * Stand-in for the host's ad code helper: an ad app's extra info and log extras (its id and business type).
 */
public final class AdvertCodeUtil {
    private AdvertCodeUtil() {
    }

    public static String getExtInfo(App app) {
        return app == null ? "" : "ad_id=" + app.id;
    }

    public static String getLogExt(App app) {
        return app == null ? "" : "business_type=" + app.business_type;
    }
}
