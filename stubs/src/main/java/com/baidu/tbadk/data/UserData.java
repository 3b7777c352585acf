package com.baidu.tbadk.data;

import tbclient.ThemeMyTab;

/**
 * Stand-in for the host's user data: the theme of the user's "my" tab.
 */
public class UserData {
    private ThemeMyTab themeMyTab;

    public ThemeMyTab getThemeMyTab() {
        return themeMyTab;
    }

    public void setThemeMyTab(ThemeMyTab themeMyTab) {
        this.themeMyTab = themeMyTab;
    }
}
