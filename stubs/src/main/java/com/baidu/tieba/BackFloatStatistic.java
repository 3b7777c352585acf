package com.baidu.tieba;

import android.net.Uri;

import com.baidu.tbadk.core.util.StatisticItem;
import com.baidu.tbadk.core.util.TiebaStatic;

/**
 * Stand-in for the host's statistics of the back-to-caller button: shown (0) or clicked (1), for the caller's link.
 */
public final class BackFloatStatistic {
    private BackFloatStatistic() {
    }

    public static void report(Uri uri, int type) {
        TiebaStatic.log(new StatisticItem("back_float").param("obj_type", type).param("obj_source", String.valueOf(uri.getQueryParameter("backUrl"))));
    }
}
