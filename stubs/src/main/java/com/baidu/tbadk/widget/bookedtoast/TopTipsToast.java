package com.baidu.tbadk.widget.bookedtoast;

import android.app.Activity;
import android.widget.Toast;

/**
 * Stand-in for the host's tip shown at the top of a screen once a game is booked: a toast with its text.
 */
public class TopTipsToast {
    private final Activity activity;

    public TopTipsToast(Activity activity) {
        this.activity = activity;
    }

    public void show(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
