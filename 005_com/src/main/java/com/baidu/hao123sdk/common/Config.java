package com.baidu.hao123sdk.common;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.baidu.android.common.util.CommonParam;
import com.baidu.hao123sdk.common.util.Utils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The SDK's switches and the device and app values it sends and stores by, read from the application given to
 * init. The folders end with "/".
 */
public class Config {
    public static final boolean DEBUG = false;
    /** The build for record filing keeps location and pulled messages off; this one does not. */
    public static final boolean ISBEIAN = false;
    public static final boolean DEFAULT_VALUE_SETTING_PUSH = true;
    public static final String DEFAULT_VALUE_SETTING_LOCATION = "true";

    /** Image sizes, set from the memory available (Utils.resetImageSizeByAvailMemory). */
    public static int IMAGE_MAX_HEIGHT_PX = 800;
    public static int IMAGE_MAX_WIDTH_PX = 400;
    public static int IMAGE_ICON_WIDTH_PX = 120;
    public static boolean isStopLoadImage = false;

    private static Application mApplication;

    public static void init(Application application) {
        mApplication = application;
    }

    public static String IMEI() {
        return Utils.getIMEI(mApplication);
    }

    public static String ANDROID_ID() {
        return Settings.Secure.getString(mApplication.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int VERSION_CODE() {
        return Utils.getVersionCode(mApplication);
    }

    public static int SCREEN_WIDTH(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int SCREEN_HEIGHT(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The screen's width as it is turned now. */
    public static int SCREEN_ORIENTATION_WIDTH() {
        return SCREEN_WIDTH(mApplication);
    }

    public static float DENSITY() {
        return mApplication.getResources().getDisplayMetrics().density;
    }

    /** The query every request carries (no leading "?"): the system, the app's version and the device's CUID. */
    public static String HTTP_PARAMS(Context context) {
        try {
            return "os=android&version=" + VERSION_CODE() + "&cuid=" + URLEncoder.encode(CommonParam.getCUID(context), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String USER_AGENT() {
        return "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ") hao123sdk/" + VERSION_CODE();
    }

    /** The search's client: screen width and height, system, app version and screen density. */
    public static String SEARCH_CUA() {
        return SCREEN_WIDTH(mApplication) + "_" + SCREEN_HEIGHT(mApplication) + "_android_" + Utils.getVersionName(mApplication)
                + "_" + mApplication.getResources().getDisplayMetrics().densityDpi;
    }

    /** The search's device: model, system version and level, maker. */
    public static String SEARCH_CUT() {
        return Build.MODEL + "_" + Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT + "_" + Build.MANUFACTURER;
    }

    public static String T5isInstalled() {
        return Utils.getT5isInstalled(mApplication);
    }

    public static String BASE_FOLDER_CACHE() {
        return mApplication.getCacheDir() + "/hao123/";
    }

    /** The SDK's folder on external storage, or among the app's files when there is none. */
    public static String BASE_FOLDER_SDCARD() {
        File dir = mApplication.getExternalFilesDir(null);
        return (dir != null ? dir : mApplication.getFilesDir()) + "/hao123/";
    }

    public static String BASE_FOLDER_FILES() {
        return mApplication.getFilesDir() + "/";
    }
}
