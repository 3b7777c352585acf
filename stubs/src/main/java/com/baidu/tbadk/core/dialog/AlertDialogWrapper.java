package com.baidu.tbadk.core.dialog;

import android.app.Activity;

/**
 * Stand-in for the host's dialog under its other name: the same dialog as AlertDialog, whose button
 * listener type (OnButtonClickListener) it shares.
 */
public class AlertDialogWrapper extends AlertDialog {
    public AlertDialogWrapper(Activity activity) {
        super(activity);
    }
}
