package com.baidu.tbadk.switchs;

/**
 * Stand-in for the host's switch of the funny sprite: off unless -Dsprite.funny=true.
 */
public final class FunnySpriteSwitch {
    private FunnySpriteSwitch() {
    }

    public static boolean isOn() {
        return Boolean.getBoolean("sprite.funny");
    }
}
