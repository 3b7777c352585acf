package com.baidu.tieba;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host's registry of places on screen that guides point at: each page puts its anchors
 * (a view and where it stands) under a name.
 */
public final class PosInfoManager {
    private static final PosInfoManager INSTANCE = new PosInfoManager();
    private final Map<String, PosInfo> infos = new HashMap<>();

    private PosInfoManager() {
    }

    public static PosInfoManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putPosInfo(String name, PosInfo info) {
        infos.put(name, info);
    }

    public synchronized PosInfo getPosInfo(String name, String scene) {
        return infos.get(name);
    }

    /** A place: left, top and height on screen (0 when not yet known) and extras such as the anchor view. */
    public static class PosInfo {
        private final int left;
        private final int top;
        private final int height;
        private final Map<String, Object> extras = new HashMap<>();

        public PosInfo(int left, int top, int height) {
            this.left = left;
            this.top = top;
            this.height = height;
        }

        public PosInfo putExtra(String key, Object value) {
            extras.put(key, value);
            return this;
        }

        public Object getExtra(String key) {
            return extras.get(key);
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getHeight() {
            return height;
        }
    }
}
