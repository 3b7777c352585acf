package com.baidu.hao123sdk.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.hao123sdk.module.floating.FloatingManager;

/**
 * Receives what the host hands on: the device's boot starts the floating window again when its setting is on; the
 * shortcut's broadcast does so with the main panel shown.
 */
public class BRBoot extends BroadcastReceiver {
    public static final String ACTION_SHORTCUT_OPEN = "com.baidu.hao123.shortcut.open.FLOATING";

    @Override
    public void onReceive(Context context, Intent intent) {
        FloatingManager.openFloating(context, ACTION_SHORTCUT_OPEN.equals(intent.getAction()));
    }
}
