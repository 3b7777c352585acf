package com.baidu.tbadk;

/**
 * Stand-in for the host's run-wide flags: the permission dialog shows once a run, and whether a dialog that keeps
 * the inserted ad away has shown.
 */
public final class TbSingleton {
    private static final TbSingleton INSTANCE = new TbSingleton();
    private static boolean exceptInsertAdDialogShown;
    private boolean hasShownPermDialog;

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
}
