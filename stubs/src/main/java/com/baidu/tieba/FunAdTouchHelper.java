package com.baidu.tieba;

import com.baidu.tbadk.core.sharedPref.SharedPrefHelper;

/**
 * Stand-in for the host's ad touch helper: the touch strategy the cloud config stored for the account.
 */
public final class FunAdTouchHelper {
    private static String strategy;

    private FunAdTouchHelper() {
    }

    public static void refreshStrategy() {
        strategy = SharedPrefHelper.getInstance().getString(SharedPrefHelper.getSharedPrefKeyWithAccount("key_fun_ad_optimize_touch_strategy"), null);
    }

    public static String getStrategy() {
        return strategy;
    }
}
