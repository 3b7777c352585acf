package com.baidu.tieba;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the host's item of the home page's tab bar: its title's view, white on the bar when selected, else grey.
 */
public class PersonalizeTabItem extends TabItem {
    private final TextView view;

    public PersonalizeTabItem(Context context) {
        super(null);
        view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 12, 24, 12);
        view.setTextColor(new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}}, new int[] {Color.WHITE, Color.LTGRAY}));
    }

    public TextView getView() {
        return view;
    }

    public void setTitle(String title) {
        view.setText(title);
    }
}
