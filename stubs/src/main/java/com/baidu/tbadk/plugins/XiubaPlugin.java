package com.baidu.tbadk.plugins;

import android.content.Context;

/**
 * Stand-in for the host's interface of the show-room plug-in's entry (no part holds that plug-in).
 */
public interface XiubaPlugin {
    void startLivingRoom(Context context, String publisherId);
}
