package com.baidu.tieba;

import com.baidu.tbadk.abtest.UbsABTestHelper;

/**
 * Stand-in for the host's store of the sprite experiment: its settings keys and whether the device is in the
 * non-resident group.
 */
public final class ExpRepo {
    public static final String notClaimNumKey = "sprite_not_claim_num";
    public static final String lastShowTimeKey = "sprite_non_resident_last_show_time";

    private ExpRepo() {
    }

    public static boolean isOnNonResidentSpriteExp() {
        return UbsABTestHelper.isExistSid("sprite_non_resident");
    }
}
