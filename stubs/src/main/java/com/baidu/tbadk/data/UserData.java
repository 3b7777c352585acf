package com.baidu.tbadk.data;

import java.util.Objects;

import tbclient.ThemeMyTab;

/**
 * Stand-in for the host's user data: the theme of the user's "my" tab; the name, portrait, member type and big-V
 * mark the side bar shows.
 */
public class UserData {
    private ThemeMyTab themeMyTab;
    private boolean isBigV;
    private String portrait;
    private String nameShow;
    private int isMem;

    public void setIsBigV(boolean isBigV) {
        this.isBigV = isBigV;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setName_show(String nameShow) {
        this.nameShow = nameShow;
    }

    public String getName_show() {
        return nameShow;
    }

    public void setIsMem(int isMem) {
        this.isMem = isMem;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UserData)) {
            return false;
        }
        UserData u = (UserData) o;
        return isBigV == u.isBigV && isMem == u.isMem && Objects.equals(portrait, u.portrait)
                && Objects.equals(nameShow, u.nameShow) && Objects.equals(themeMyTab, u.themeMyTab);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isBigV, portrait, nameShow, isMem);
    }

    public ThemeMyTab getThemeMyTab() {
        return themeMyTab;
    }

    public void setThemeMyTab(ThemeMyTab themeMyTab) {
        this.themeMyTab = themeMyTab;
    }
}
