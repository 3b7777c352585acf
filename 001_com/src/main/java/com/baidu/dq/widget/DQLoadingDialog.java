package com.baidu.dq.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The cashier's loading dialog: a spinner with a message ("加载中..." until one is set).
 */
public class DQLoadingDialog extends Dialog {
    private TextView message;

    public DQLoadingDialog(Context context, int theme) {
        super(context, theme);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.addView(new ProgressBar(context));
        message = new TextView(context);
        message.setText("加载中...");
        layout.addView(message);
        setContentView(layout);
    }

    public void setMsgText(String text) {
        message.setText(text);
    }
}
