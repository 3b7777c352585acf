package com.baidu.tieba.tbadkCore.voice;

/**
 * Stand-in for the host's voice switch: a setting, -Dvoice.enabled (default true).
 */
public final class VoiceHelper {
    private VoiceHelper() {
    }

    public static boolean isVoiceEnabled() {
        return Boolean.parseBoolean(System.getProperty("voice.enabled", "true"));
    }
}
