package com.baidu.tieba;

/**
 * Stand-in for the host's sprite switch: on unless -Dsprite.enabled=false.
 */
public final class SpriteSwitchManager {
    private SpriteSwitchManager() {
    }

    public boolean isEnabled() {
        return Boolean.parseBoolean(System.getProperty("sprite.enabled", "true"));
    }

    /** The one switch. */
    public static final class Holder {
        private static final SpriteSwitchManager INSTANCE = new SpriteSwitchManager();

        private Holder() {
        }

        public static SpriteSwitchManager getInstance() {
            return INSTANCE;
        }
    }
}
