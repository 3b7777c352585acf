package com.baidu.tieba.im.view;

import android.app.Activity;
import android.os.SystemClock;
import android.widget.Toast;

/**
 * Stand-in for the host's toast of new interactions (replies, likes, mentions): the messages' texts, for a few
 * seconds; the user can switch it off (-Dinteract.toast=false).
 */
public final class InteractMsgToast {
    private static final long SHOWN_FOR = 3500;
    private static long shownAt = -SHOWN_FOR;
    private static Object shownIn;

    private InteractMsgToast() {
    }

    public static boolean isShowing() {
        long since = SystemClock.uptimeMillis() - shownAt;
        return shownIn == activityOfApp() && since >= 0 && since < SHOWN_FOR;
    }

    static void show(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
        shownAt = SystemClock.uptimeMillis();
        shownIn = activityOfApp();
    }

    /** The app the toast showed in (a new start shows none). */
    private static Object activityOfApp() {
        return com.baidu.tbadk.core.TbadkCoreApplication.getInst();
    }

    /** The user's setting of the toast. */
    public static final class Setting {
        private Setting() {
        }

        public static boolean isEnabled() {
            return Boolean.parseBoolean(System.getProperty("interact.toast", "true"));
        }
    }
}
