package com.baidu.tbadk.core;

import android.view.View;

/**
 * Stand-in for the host's day/night layout switcher: the day skin only, so nothing changes.
 */
public class BDLayoutMode {
    public void setNightMode(boolean night) {
    }

    public void onModeChanged(View root) {
    }
}
