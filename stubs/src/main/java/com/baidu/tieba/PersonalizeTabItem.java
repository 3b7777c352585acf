package com.baidu.tieba;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the host's item of the home page's tab bar: its title's view, bold and dark when selected.
 */
public class PersonalizeTabItem extends TabItem {
    private final TextView view;

    public PersonalizeTabItem(Context context) {
        super(null);
        view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 12, 24, 12);
    }

    public TextView getView() {
        return view;
    }

    public void setTitle(String title) {
        view.setText(title);
    }

    public void setSelected(boolean selected) {
        view.setSelected(selected);
        view.setTextColor(selected ? Color.BLACK : Color.GRAY);
    }
}
