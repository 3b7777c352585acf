package com.baidu.tieba;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Stand-in for the host's choice popup: the choices as a list (see ListMenuDialog); a tap hands the choice's place and
 * view to the listener.
 */
public class PopupChoiceDialog {
    public interface OnItemClickListener {
        void onItemClick(PopupChoiceDialog dialog, int position, View view);
    }

    private final Dialog dialog;

    public PopupChoiceDialog(Activity activity, String[] choices, OnItemClickListener listener) {
        dialog = ListMenuDialog.menu(activity, choices, (position, view) -> listener.onItemClick(this, position, view));
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
