package com.baidu.tieba;

/**
 * Stand-in for the host's sprite persona: its name ("default": no screen here picks another), the tip's
 * delay, the daily tip's switch.
 */
public final class SpritePersonaManager {
    private SpritePersonaManager() {
    }

    public String getPersona() {
        return "default";
    }

    public int getTipDelaySeconds() {
        return 3;
    }

    public boolean isDailyTipEnabled() {
        return true;
    }

    /** Whether the first request's bubble shows: nothing here depends on it. */
    public void setFirstRequestShowing(boolean showing) {
    }

    /** The one persona. */
    public static final class Holder {
        private static final SpritePersonaManager INSTANCE = new SpritePersonaManager();

        private Holder() {
        }

        public static SpritePersonaManager getInstance() {
            return INSTANCE;
        }
    }
}
