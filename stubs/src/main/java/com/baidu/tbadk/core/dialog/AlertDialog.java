/*
 * Setters only record the title, message, content view, buttons and cancel settings; create then
 * builds a fresh Android Dialog from them, dismissing one still showing, so settings changed after
 * create take effect only on the next create. show does nothing before create or while the
 * activity is finishing.
 */
package com.baidu.tbadk.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.adp.base.PageContext;

/**
 * Stand-in for the host's dialog: a title, a message or a content view, and up to two buttons whose
 * listeners get this dialog (a button does not close it by itself). AlertDialogWrapper is the same dialog
 * under the host's other name.
 */
public class AlertDialog {
    public interface OnButtonClickListener {
        void onClick(AlertDialog dialog);
    }

    private final Activity activity;
    private String title;
    private String message;
    private View contentView;
    private boolean titleVisible = true;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private String positiveText;
    private String negativeText;
    private OnButtonClickListener positiveListener;
    private OnButtonClickListener negativeListener;
    private DialogInterface.OnCancelListener cancelListener;
    private Dialog dialog;
    private LinearLayout realView;

    public AlertDialog(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public AlertDialog setTitle(int title) {
        return setTitle(activity.getString(title));
    }

    public AlertDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public AlertDialog setContentView(View view) {
        this.contentView = view;
        return this;
    }

    /** The host's size classes; the stand-in's content always fills the dialog's width. */
    public AlertDialog setContentViewSize(int size) {
        return this;
    }

    public AlertDialog setTitleVisible(boolean visible) {
        this.titleVisible = visible;
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AlertDialog setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
        return this;
    }

    public AlertDialog setPositiveButton(String text, OnButtonClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public AlertDialog setNegativeButton(String text, OnButtonClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public AlertDialog setDialogListener(DialogInterface.OnCancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    /** Builds the dialog from what was set; a later create builds it again. */
    public AlertDialog create(PageContext<?> context) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        realView = new LinearLayout(activity);
        realView.setOrientation(LinearLayout.VERTICAL);
        realView.setBackgroundColor(0xFFFFFFFF);
        if (titleVisible && title != null) {
            addText(title);
        }
        if (message != null) {
            addText(message);
        }
        if (contentView != null) {
            // Android throws when a view that has a parent is added again, so a content view kept
            // from an earlier create is detached first.
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            realView.addView(contentView);
        }
        LinearLayout buttons = new LinearLayout(activity);
        addButton(buttons, positiveText, positiveListener);
        addButton(buttons, negativeText, negativeListener);
        realView.addView(buttons);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(realView);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setOnCancelListener(cancelListener);
        return this;
    }

    private void addText(String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(0xFF333333);
        realView.addView(view);
    }

    private void addButton(LinearLayout buttons, String text, OnButtonClickListener listener) {
        if (text == null) {
            return;
        }
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this);
            }
        });
        buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    public void show() {
        if (dialog != null && !activity.isFinishing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public View getRealView() {
        return realView;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
