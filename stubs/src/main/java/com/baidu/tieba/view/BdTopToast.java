package com.baidu.tieba.view;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Stand-in for the host's toast at the top of a screen: a toast with its text.
 */
public class BdTopToast {
    private final Activity activity;
    private String content;

    public BdTopToast(Activity activity) {
        this.activity = activity;
    }

    public BdTopToast setIcon(boolean success) {
        return this;
    }

    public BdTopToast setContent(String content) {
        this.content = content;
        return this;
    }

    public void show(ViewGroup parent) {
        Toast.makeText(activity, content, Toast.LENGTH_SHORT).show();
    }
}
