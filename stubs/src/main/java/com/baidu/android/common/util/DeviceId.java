package com.baidu.android.common.util;

import android.content.Context;
import android.provider.Settings;

import com.baidu.android.common.security.MD5Util;

/**
 * Stand-in for the Baidu common library's device id: the upper-case MD5 of the device's Android id.
 */
public final class DeviceId {
    private DeviceId() {
    }

    public static String getDeviceID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return MD5Util.toMd5(String.valueOf(androidId).getBytes(), true);
    }
}
