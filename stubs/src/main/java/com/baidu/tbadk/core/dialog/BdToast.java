package com.baidu.tbadk.core.dialog;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the host's toast with an icon: a plain toast of the text (the icon is not drawn).
 */
public final class BdToast {
    private final Context context;
    private final String text;

    private BdToast(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    public static BdToast create(Context context, String text, int iconId) {
        return new BdToast(context, text);
    }

    public static BdToast makeText(Context context, CharSequence text) {
        return new BdToast(context, text.toString());
    }

    /** The stand-in shows every toast for the short time. */
    public static BdToast makeTextWithDuration(Context context, CharSequence text, int duration) {
        return new BdToast(context, text.toString());
    }

    public BdToast prepare() {
        return this;
    }

    public void show() {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
