package com.baidu.android.common.util;

import android.content.Context;

/**
 * Stand-in for the vendor common library's device parameters: the CUID, the device's id (DeviceId) made from its
 * Android id.
 */
public final class CommonParam {
    private CommonParam() {
    }

    public static String getCUID(Context context) {
        return DeviceId.getDeviceID(context) + "|0";
    }
}
