package com.baidu.tieba;

/**
 * Stand-in for the host's sprite persona: its name ("default" until the user picks one), the tip's delay, the
 * daily tip's switch, whether the first request's bubble shows.
 */
public final class SpritePersonaManager {
    private String persona = "default";
    private boolean firstRequestShowing;

    private SpritePersonaManager() {
    }

    public String getPersona() {
        return persona;
    }

    public void setPersona(String persona) {
        this.persona = persona;
    }

    public int getTipDelaySeconds() {
        return 3;
    }

    public boolean isDailyTipEnabled() {
        return true;
    }

    public void setFirstRequestShowing(boolean showing) {
        firstRequestShowing = showing;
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
