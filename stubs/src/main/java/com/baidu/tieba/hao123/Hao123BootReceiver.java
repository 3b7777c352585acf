package com.baidu.tieba.hao123;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the host's receiver of the floating-window plug-in's broadcasts (the device's boot, the plug-in's
 * shortcut): it hands each on to the plug-in.
 */
public class Hao123BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        TiebaFloatingService.plugin(context).brBootOnReceiver(context, intent);
    }
}
