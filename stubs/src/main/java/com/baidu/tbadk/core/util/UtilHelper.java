package com.baidu.tbadk.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.Toast;

import com.baidu.adp.lib.util.NetworkUtils;
import com.baidu.tbadk.core.TbadkCoreApplication;

import java.io.File;

/**
 * Stand-in for the host's UI helpers.
 */
public final class UtilHelper {
    private UtilHelper() {
    }

    /** Sets the span on the first place the target stands in the text; nothing when it is not there. */
    public static void setSpan(SpannableString spannable, String text, String target, Object span) {
        int start = text == null || target == null ? -1 : text.indexOf(target);
        if (start >= 0) {
            spannable.setSpan(span, start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static int getDimenPixelSize(int id) {
        return TbadkCoreApplication.getInst().getResources().getDimensionPixelSize(id);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNetOk() {
        return NetworkUtils.isNetworkAvailable();
    }

    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Whether the device's processor is an ARM one (the device's first ABI). */
    public static boolean isARM() {
        return Build.SUPPORTED_ABIS.length > 0 && Build.SUPPORTED_ABIS[0].startsWith("arm");
    }

    /** Hands the APK of that name in the download folder to the system's package installer. */
    public static void install_apk(Context context, String fileName) {
        File apk = new File(FileStorageHelper.getDownloadDirPath(), fileName);
        context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Whether an app of the device takes the intent. */
    public static boolean isHaveActivityCanHandleIntent(android.content.Intent intent) {
        return !TbadkCoreApplication.getInst().getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** The stand-in's screens keep below the status bar. */
    public static boolean canUseStyleImmersiveSticky() {
        return false;
    }

    public static int getStatusBarHeight() {
        int id = TbadkCoreApplication.getInst().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : TbadkCoreApplication.getInst().getResources().getDimensionPixelSize(id);
    }
}
