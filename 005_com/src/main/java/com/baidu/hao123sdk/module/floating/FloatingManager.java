/*
 * Gives outside callers static switches for the floating window. They record "open" or "close"
 * under "setting_floating" in the private "hao123_settings" store and start or stop a service in
 * another package named by an explicit ComponentName. The one-argument openFloating first writes
 * "open" and then calls the two-argument form. That form starts the service only if the stored
 * flag reads "open". closedFloating writes "close" before stopping the service.
 */
package com.baidu.hao123sdk.module.floating;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.hao123sdk.common.Config;
import com.baidu.hao123sdk.common.db.Shared;
import com.baidu.hao123sdk.common.util.LogUtil;

/**
 * 对外提供接口方法
 */
public class FloatingManager {

    /**
     * Extra key and value added to the start intent only when openFloating is asked to show the
     * detail view.
     */
    public static final String SHORTCUT_ACTION_KEY = "shortcut_action_key";
    public static final String SHORTCUT_ACTION_VALUE = "shortcut_action_value";

    private static final int HAO123_VERSIONCODE = 66;
    private static final String HAO123_PACKAGENAME = "com.baidu.hao123";

    private static final String TAG = "FloatingManager";

    public FloatingManager(Context activity) {
    }

    /**
     * NoClassDefFoundError and VerifyError are Errors, not Exceptions, so they need their own
     * catches. All three catches drop the failure, and a null application skips setup.
     */
    public static void init(Application application) {
        if (application != null) {
            try {
                Config.init(application);
            } catch (NoClassDefFoundError e) {

            } catch (VerifyError e) {

            } catch (Exception e) {

            }
        }
    }

    public static void openFloating(Context context) {
        System.out.println("FloatingManager=openFloating()==");
        LogUtil.d(TAG, "FloatingManager=openFloating()==");
        Shared.getInstance(context).putString("hao123_settings", Shared.SHARED_MODE_PRIVATE,
                "setting_floating", "open");
        openFloating(context, false);
    }

    /***
     * 
     * @param isShow 是否显示详细界面
     * @param context
     */
    public static void openFloating(Context context, boolean isShow) {
        System.out.println("FloatingManager=openFloating()=isShow=");
        LogUtil.d(TAG, "FloatingManager=openFloating()=isShow=" + isShow);
        try {

            // The default "open" means a flag that was never written counts as open.
            String s = Shared.getInstance(context).getString("hao123_settings",
                    Shared.SHARED_MODE_PRIVATE, "setting_floating",
                    "open");
            LogUtil.d(TAG, "floating state:" + s);
            if (!TextUtils.isEmpty(s) && s.equals("open")) {
                Intent intent = new Intent("com.baidu.hao123.floatingservice");
                intent.setComponent(new ComponentName("com.baidu.tieba",
                        "com.baidu.tieba.hao123.TiebaFloatingService"));
                if (isShow) {
                    intent.putExtra(SHORTCUT_ACTION_KEY, SHORTCUT_ACTION_VALUE);
                }
                // Any Exception from startService is caught below and only logged.
                context.startService(intent);
            }
        } catch (Exception e) {
            System.out.println("FloatingManager=openFloating()=e=" + e.toString());
            LogUtil.d(TAG, "=openFloating()=e=" + e);
        }

    }

    public static void closedFloating(Context context) {
        System.out.println("FloatingManager=closedFloating()==");
        LogUtil.d(TAG, "FloatingManager=closedFloating()==");
        // The flag is written before stopping, so a later two-argument openFloating will not
        // restart the service. Unlike openFloating, stopService here is not wrapped in a try.
        Shared.getInstance(context).putString("hao123_settings", Shared.SHARED_MODE_PRIVATE,
                "setting_floating", "close");
        Intent intent = new Intent("com.baidu.hao123.floatingservice");
        intent.setComponent(new ComponentName("com.baidu.tieba",
                "com.baidu.tieba.hao123.TiebaFloatingService"));
        context.stopService(intent);
    }
}
