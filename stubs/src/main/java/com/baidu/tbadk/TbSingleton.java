package com.baidu.tbadk;

/**
 * Stand-in for the host's app-wide settings: the thread page's web page, on the app's server; the thread a push
 * opened.
 */
public final class TbSingleton {
    private static final TbSingleton INSTANCE = new TbSingleton();
    private String pushTid;

    private TbSingleton() {
    }

    public static TbSingleton getInstance() {
        return INSTANCE;
    }

    public static String getPbWebViewUrl() {
        return TbConfig.getServerAddress() + "mo/q/hybrid/pb";
    }

    public void setPushTid(String pushTid) {
        this.pushTid = pushTid;
    }

    public String getPushTid() {
        return pushTid;
    }
}
