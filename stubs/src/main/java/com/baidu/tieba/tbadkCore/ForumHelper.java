package com.baidu.tieba.tbadkCore;

/**
 * Stand-in for the host's forum checks: every forum allows voice.
 */
public final class ForumHelper {
    private ForumHelper() {
    }

    public static boolean isForumAllowed(String forumName, boolean voice) {
        return true;
    }
}
