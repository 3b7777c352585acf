package com.baidu.tbadk.core.util;

import android.app.Activity;

import com.baidu.tbadk.core.TbadkCoreApplication;

/**
 * Stand-in for the host's statistics helper: the name of the page shown last.
 */
public final class TiebaStaticHelper {
    private TiebaStaticHelper() {
    }

    public static String getLastActivityName() {
        Activity activity = TbadkCoreApplication.getInst().getCurrentActivity();
        return activity == null ? "" : activity.getClass().getSimpleName();
    }
}
