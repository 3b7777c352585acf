package com.baidu.tieba;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's sprite tip helpers: the talk of a key (the key itself: the host's talk texts come from its
 * server), and the tip requests made per scene.
 */
public final class SpriteTipUtils {
    private static final List<Integer> REQUESTED = new ArrayList<>();

    private SpriteTipUtils() {
    }

    public static String getTalkText(String key, int index, Object extra, String page, String scene, String from, int type, Object params) {
        return key;
    }

    public static void requestSpriteTip(int scene) {
        REQUESTED.add(scene);
    }

    public static List<Integer> requested() {
        return REQUESTED;
    }
}
