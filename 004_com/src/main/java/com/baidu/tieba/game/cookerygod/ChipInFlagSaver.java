/*
 * On each bet change, stores true in shared preferences under a key made of the current account
 * plus "_cooker_chip_in".
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.sharedPref.SharedPrefHelper;

class ChipInFlagSaver implements CookeryGodController.BetChangeListener {
    final CookeryGodHallActivity hallActivity;

    @Override
    public void onBetsChanged() {
        // The key includes the account, so each account keeps its own flag.
        SharedPrefHelper.getInstance().putBoolean(String.valueOf(TbadkCoreApplication.getCurrentAccount()) + "_cooker_chip_in", true);
    }

    ChipInFlagSaver(CookeryGodHallActivity activity) {
        this.hallActivity = activity;
    }
}
