package com.baidu.tieba;

/**
 * Stand-in for the host's style of a standard button: its colour (a resource, or a pair of colours: the first for
 * the text and a filled button's background, the second for a filled button's text) and whether it is filled.
 */
public class SpecificationBtnConfig {
    int colorRes;
    int primaryColor;
    int secondaryColor;
    boolean colorsSet;
    boolean solid;

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
        colorsSet = false;
    }

    public void setColors(int primaryColor, int secondaryColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        colorsSet = true;
    }

    public void setSolid(boolean solid) {
        this.solid = solid;
    }

    /** True until a colour is set. */
    public boolean isEmpty() {
        return !colorsSet && colorRes == 0;
    }

    public int getTextColor(android.content.Context context) {
        int main = colorsSet ? primaryColor : context.getColor(colorRes);
        return solid ? (colorsSet ? secondaryColor : 0xFFFFFFFF) : main;
    }

    public int getBackgroundColor(android.content.Context context) {
        int main = colorsSet ? primaryColor : context.getColor(colorRes);
        return solid ? main : main & 0x1AFFFFFF;
    }
}
