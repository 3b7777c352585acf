package com.baidu.tbadk.core.dialog;

import android.app.Activity;

/**
 * Stand-in for the host's dialog under its newer name: the same dialog as AlertDialog, with texts given by resource
 * id and button listeners of its own type.
 */
public class BdAlertDialog extends AlertDialog {
    public interface OnClickListener {
        void onClick(BdAlertDialog dialog);
    }

    private final Activity activity;

    public BdAlertDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public BdAlertDialog setTitle(int id) {
        setTitle(activity.getString(id));
        return this;
    }

    public BdAlertDialog setMessageId(int id) {
        setMessage(activity.getString(id));
        return this;
    }

    public BdAlertDialog setPositiveButton(int id, OnClickListener listener) {
        setPositiveButton(activity.getString(id), d -> listener.onClick(this));
        return this;
    }

    public BdAlertDialog setNegativeButton(int id, OnClickListener listener) {
        setNegativeButton(activity.getString(id), d -> listener.onClick(this));
        return this;
    }
}
