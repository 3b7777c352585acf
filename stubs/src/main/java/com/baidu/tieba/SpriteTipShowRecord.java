package com.baidu.tieba;

import com.baidu.tbadk.core.dialog.yun.YunDialogManager;

/**
 * Stand-in for the host's record of the sprite's daily tip: its settings key, and whether it yields to a dialog.
 */
public final class SpriteTipShowRecord {
    private SpriteTipShowRecord() {
    }

    /** The record's statics. */
    public static final class Holder {
        private Holder() {
        }

        public static String getLastShowTimeKey() {
            return "sprite_daily_tip_last_show_time";
        }

        /** A first-start dialog is showing: the tip waits. */
        public static boolean shouldYieldToDialog() {
            return YunDialogManager.isShowing("first_start_sprite_dialog");
        }
    }
}
