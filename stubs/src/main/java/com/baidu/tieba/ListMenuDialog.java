package com.baidu.tieba;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.BiConsumer;

/**
 * Stand-in for the host's menu dialog: a list of items; a tap on one hands its place and view to the listener (the
 * dialog stays until dismissed).
 */
public class ListMenuDialog {
    public interface OnItemClickListener {
        void onItemClick(ListMenuDialog dialog, int which, View view);
    }

    private final Dialog dialog;

    public ListMenuDialog(Activity activity, String[] items, OnItemClickListener listener) {
        dialog = menu(activity, items, (which, view) -> listener.onItemClick(this, which, view));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** A dialog that lists the items, each a text; a tap hands on its place and view. */
    static Dialog menu(Activity activity, String[] items, BiConsumer<Integer, View> tap) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.length; i++) {
            TextView item = new TextView(activity);
            item.setText(items[i]);
            item.setPadding(48, 32, 48, 32);
            int which = i;
            item.setOnClickListener(v -> tap.accept(which, v));
            list.addView(item);
        }
        dialog.setContentView(list);
        return dialog;
    }
}
