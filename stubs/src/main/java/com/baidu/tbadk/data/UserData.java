package com.baidu.tbadk.data;

import java.util.Objects;

/**
 * Stand-in for the host's user data as the side bar shows it: name, portrait, member type, big-V mark.
 */
public class UserData {
    private boolean isBigV;
    private String portrait;
    private String nameShow;
    private int isMem;

    public void setIsBigV(boolean isBigV) {
        this.isBigV = isBigV;
    }

    public boolean isBigV() {
        return isBigV;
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

    public int getIsMem() {
        return isMem;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UserData)) {
            return false;
        }
        UserData u = (UserData) o;
        return isBigV == u.isBigV && isMem == u.isMem && Objects.equals(portrait, u.portrait) && Objects.equals(nameShow, u.nameShow);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isBigV, portrait, nameShow, isMem);
    }
}
