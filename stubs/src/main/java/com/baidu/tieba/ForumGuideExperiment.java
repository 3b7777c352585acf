package com.baidu.tieba;

import com.baidu.tbadk.abtest.UbsABTestHelper;

/**
 * Stand-in for the host's experiment of the recent-forum guide: on for the devices in its group.
 */
public final class ForumGuideExperiment {
    private ForumGuideExperiment() {
    }

    public static boolean isEnabled() {
        return UbsABTestHelper.isExistSid("forum_guide");
    }
}
