package com.baidu.tieba;

/**
 * Stand-in for the host's config of a standard button: its background and text colours, solid or outlined.
 */
public class SpecificationBtnConfig {
    private int backgroundColorId;
    private int textColorId;
    private boolean solid;

    public void setColors(int backgroundColorId, int textColorId) {
        this.backgroundColorId = backgroundColorId;
        this.textColorId = textColorId;
    }

    public void setSolid(boolean solid) {
        this.solid = solid;
    }

    public int getBackgroundColorId() {
        return backgroundColorId;
    }

    public int getTextColorId() {
        return textColorId;
    }
}
