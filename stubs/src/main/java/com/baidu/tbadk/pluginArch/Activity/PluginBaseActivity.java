package com.baidu.tbadk.pluginArch.Activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.baidu.tbadk.BaseActivity;

/**
 * Stand-in for the host's base of a plug-in's screens: a host page whose resources are its plug-in's own table, with
 * a loading dialog.
 */
public class PluginBaseActivity extends BaseActivity<Object> {
    private ProgressDialog loading;

    public void showLoadingDialog(String text, DialogInterface.OnCancelListener cancel) {
        closeLoadingDialog();
        loading = ProgressDialog.show(this, null, text, true, cancel != null, cancel);
    }

    public void closeLoadingDialog() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
