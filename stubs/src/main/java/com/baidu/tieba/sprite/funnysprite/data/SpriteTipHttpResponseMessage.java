package com.baidu.tieba.sprite.funnysprite.data;

/**
 * Stand-in for the host's answer to a sprite tip request: the scene it was asked for and the tip's text.
 */
public class SpriteTipHttpResponseMessage {
    private final int scene;
    private final String tip;

    public SpriteTipHttpResponseMessage(int scene, String tip) {
        this.scene = scene;
        this.tip = tip;
    }

    public int getScene() {
        return scene;
    }

    public String getTip() {
        return tip;
    }
}
