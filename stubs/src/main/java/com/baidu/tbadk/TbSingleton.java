package com.baidu.tbadk;

/**
 * Stand-in for the host's app-wide values: the thread a push opened.
 */
public final class TbSingleton {
    private static final TbSingleton INSTANCE = new TbSingleton();
    private String pushTid;

    private TbSingleton() {
    }

    public static TbSingleton getInstance() {
        return INSTANCE;
    }

    public void setPushTid(String pushTid) {
        this.pushTid = pushTid;
    }

    public String getPushTid() {
        return pushTid;
    }
}
