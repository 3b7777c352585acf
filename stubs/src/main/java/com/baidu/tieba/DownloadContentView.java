package com.baidu.tieba;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the host's download banner content: its text, in the skin's colours.
 */
public class DownloadContentView {
    private final TextView view;

    public DownloadContentView(Context context) {
        view = new TextView(context);
    }

    public View getView() {
        return view;
    }

    public void setText(String text) {
        view.setText(text);
    }

    /** The day skin only. */
    public void setSkinType(Context context, int skinType) {
        view.setTextColor(0xFF141414);
    }
}
