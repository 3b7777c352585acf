package com.baidu.tieba.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import tbclient.ThemeMyTab;

/**
 * Stand-in for the host's decoration of the "my" tab's head: it takes the tab's theme (its button colour tints it).
 */
public class PersonCenterDecorate extends FrameLayout {
    private ThemeMyTab themeMyTab;

    public PersonCenterDecorate(Context context) {
        super(context);
    }

    public void setThemeMyTab(ThemeMyTab themeMyTab) {
        this.themeMyTab = themeMyTab;
        try {
            setBackgroundColor(Color.parseColor(themeMyTab.button_color));
        } catch (RuntimeException e) {
            setBackground(null);
        }
    }

    public ThemeMyTab getThemeMyTab() {
        return themeMyTab;
    }
}
