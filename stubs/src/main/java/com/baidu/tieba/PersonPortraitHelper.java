package com.baidu.tieba;

import com.baidu.tbadk.core.data.MetaData;
import com.baidu.tbadk.core.view.HeadImageView;
import com.baidu.tbadk.core.view.HeadPendantView;

/**
 * Stand-in for the host's portrait binder: the user's portrait into the portrait view and the pendant's (the other
 * options, for other places, are not used here).
 */
public final class PersonPortraitHelper {
    private PersonPortraitHelper() {
    }

    public static void bindPortrait(HeadImageView portrait, HeadPendantView pendant, MetaData user, Object a, Object b, int c,
            Object d, Object e, Object f, Object g) {
        portrait.loadPortrait(user.getPortrait());
        if (pendant.getHeadView() != null) {
            pendant.getHeadView().loadPortrait(user.getPortrait());
        }
    }
}
