package com.baidu.tieba.tbadkCore.PbEditor;

/**
 * Stand-in for the host's daily limit of picture matches: the picture-match service is not there, so no count
 * runs and every user is within the limit.
 */
public final class BaobaoLimit {
    private BaobaoLimit() {
    }

    public static void update() {
    }

    public static boolean isWithinLimit() {
        return true;
    }
}
