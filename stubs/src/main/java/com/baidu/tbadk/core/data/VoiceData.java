package com.baidu.tbadk.core.data;

/**
 * Stand-in for the host's voice data: a voice clip by its id and length in seconds.
 */
public final class VoiceData {
    private VoiceData() {
    }

    public static class VoiceModel {
        public String id;
        public int duration;

        public String getId() {
            return id;
        }
    }
}
