package com.baidu.tieba;

import android.util.Log;
import android.view.View;

/**
 * Stand-in for the host's manager of click statistics: the click goes to the log.
 */
public final class ClickStatManager {
    private static final ClickStatManager INSTANCE = new ClickStatManager();

    public static ClickStatManager getInstance() {
        return INSTANCE;
    }

    public void handleClick(View view, String name) {
        Log.i("ClickStatManager", name);
    }
}
