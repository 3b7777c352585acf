package com.baidu.tieba;

/**
 * Stand-in for the host's data of the home sprite: the sprite claimed (the text "null" while none), how often an
 * unclaimed sprite may show, the tip's delay, and whether to show it on coming back.
 */
public final class HomeSpriteDataManager {
    private static final HomeSpriteDataManager INSTANCE = new HomeSpriteDataManager();
    private String curSpriteId = "null";
    private int notClaimNumConfig = 3;
    private int tipDelaySeconds = 3;
    private boolean needShowSpriteOnBack;

    private HomeSpriteDataManager() {
    }

    public static HomeSpriteDataManager getInstance() {
        return INSTANCE;
    }

    public String getCurSpriteId() {
        return curSpriteId;
    }

    public void setCurSpriteId(String curSpriteId) {
        this.curSpriteId = curSpriteId;
    }

    public int getNotClaimNumConfig() {
        return notClaimNumConfig;
    }

    public int getTipDelaySeconds() {
        return tipDelaySeconds;
    }

    public boolean isNeedShowSpriteOnBack() {
        return needShowSpriteOnBack;
    }

    public void setNeedShowSpriteOnBack(boolean needShowSpriteOnBack) {
        this.needShowSpriteOnBack = needShowSpriteOnBack;
    }
}
