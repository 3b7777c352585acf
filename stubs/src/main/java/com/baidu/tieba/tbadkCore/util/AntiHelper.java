package com.baidu.tieba.tbadkCore.util;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.baidu.tbadk.core.data.AntiData;
import com.baidu.tbadk.util.PageType;

/**
 * Stand-in for the host's anti-spam helper. The local server's anti data only says whether the user may post
 * (ifpost): one who may not is forbidden; nobody is blocked, limited or asked to verify.
 */
public final class AntiHelper {
    public enum OperationType {
        REPLY, CREATE_THREAD
    }

    private AntiHelper() {
    }

    /** The anti-spam errors of the post answer: 3250xxx. */
    public static boolean isAntiErrorCode(int code) {
        return code / 1000 == 3250;
    }

    public static void showAntiMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isForbidden(AntiData anti) {
        return anti != null && anti.getIfpost() == 0;
    }

    public static boolean isNeedBindPhone(AntiData anti) {
        return false;
    }

    public static boolean isNeedVerify(AntiData anti) {
        return false;
    }

    public static boolean isLimited(AntiData anti) {
        return false;
    }

    public static boolean isBlocked(AntiData anti) {
        return false;
    }

    public static boolean isRestricted(AntiData anti) {
        return false;
    }

    /** Shows why the user may not post; true when it was shown. */
    public static boolean showAntiDialog(Context context, AntiData anti, OperationType type, PageType page) {
        if (!isForbidden(anti)) {
            return false;
        }
        new AlertDialog.Builder(context).setMessage(anti.getForbid_info()).setPositiveButton(android.R.string.ok, null).show();
        return true;
    }
}
