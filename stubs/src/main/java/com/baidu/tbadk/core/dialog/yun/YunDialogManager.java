package com.baidu.tbadk.core.dialog.yun;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the host's scheduler of server-configured dialogs and guides: which page shows them now, and the
 * names of those showing (one page's guides wait while another shows).
 */
public final class YunDialogManager {
    private static final Set<String> SHOWING = new HashSet<>();
    private static String shownPage;

    private YunDialogManager() {
    }

    public static synchronized void onShow(Context context, String page) {
        shownPage = page;
    }

    public static synchronized void onHidden(String page) {
        if (page.equals(shownPage)) {
            shownPage = null;
        }
    }

    public static synchronized String getShownPage() {
        return shownPage;
    }

    public static synchronized void markShowingDialogName(String name) {
        SHOWING.add(name);
    }

    public static synchronized void unMarkShowingDialogName(String name) {
        SHOWING.remove(name);
    }

    public static synchronized boolean isShowing(String name) {
        return SHOWING.contains(name);
    }
}
