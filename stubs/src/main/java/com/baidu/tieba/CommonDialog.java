package com.baidu.tieba;

import android.app.Activity;

import com.baidu.tbadk.core.dialog.AlertDialog;

/**
 * Stand-in for the host's common dialog: the same dialog as AlertDialog, with button listeners of its own type.
 */
public class CommonDialog extends AlertDialog {
    public interface OnDialogClickListener {
        void onClick(CommonDialog dialog);
    }

    public CommonDialog(Activity activity) {
        super(activity);
    }

    public CommonDialog setPositiveButton(String text, OnDialogClickListener listener) {
        setPositiveButton(text, (OnButtonClickListener) d -> listener.onClick(this));
        return this;
    }

    public CommonDialog setNegativeButton(String text, OnDialogClickListener listener) {
        setNegativeButton(text, (OnButtonClickListener) d -> listener.onClick(this));
        return this;
    }
}
