package com.baidu.tbadk;

/**
 * Stand-in for the host's run-wide flags and app-wide settings: the permission dialog shows once a run, whether a
 * dialog that keeps the inserted ad away has shown, the thread page's web page, on the app's server, and the thread
 * a push opened.
 */
public final class TbSingleton {
    private static final TbSingleton INSTANCE = new TbSingleton();
    private static boolean exceptInsertAdDialogShown;
    private boolean hasShownPermDialog;
    private String pushTid;

    private TbSingleton() {
    }

    public static TbSingleton getInstance() {
        return INSTANCE;
    }

    public boolean canShowPermDialog() {
        return !hasShownPermDialog;
    }

    public void setHasShowPermDlg(boolean shown) {
        hasShownPermDialog = shown;
    }

    /** No growth task is counted done here (the local server keeps none). */
    public boolean isUserGrowthTaskCompleted(String task) {
        return false;
    }

    public static void setExceptInsertAdDiaShow(boolean shown) {
        exceptInsertAdDialogShown = shown;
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
