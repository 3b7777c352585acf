/*
 * Opens the cookery god hall through the host against the local game server and checks what the
 * first screens show. On a first open the guide comes before the hall, which then shows the
 * player's balance and the current cook, and up to twelve recent results. A hall opened offline
 * keeps asking to retry until the network is back. The guide shows again only once a day has
 * passed since it was last shown, and never once the account has bet. The tests write the guide's
 * last-shown time and the bet flag, both per-account preference keys, to choose which screen
 * opens.
 */
package com.baidu.tieba.game.cookerygod;

import static com.baidu.tieba.game.cookerygod.CookeryGodHallActionsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;

import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.sharedPref.SharedPrefHelper;
import com.baidu.tieba.pluginCookeryGod.R;

import localserver.CookeryGodGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.Host;

@RunWith(RobolectricTestRunner.class)
public class CookeryGodHallTest {
    private static final String HALL = "com.baidu.tbadk.core.atomData.CookeryGodHallActivityConfig";

    @Before
    public void loadParts() {
        Host.loadParts();
    }

    @Test
    public void opensTheHallWithTheServersPlayerCookAndResults() throws Exception {
        CookeryGodGame.player(TbadkCoreApplication.getCurrentAccount(), null).score = 4321;
        // No guide time is stored yet for the account, so the first open lands on the guide, and
        // its confirm button then opens the hall.
        assertTrue(Host.open(HALL) instanceof CookeryGuideActivity);
        Activity hall = Host.click("cooker_guide_ensure");
        assertEquals("4321", text(hall, R.id.player_assets));
        assertEquals(CookeryGodGame.cook().name, text(hall, R.id.current_cooker));
        hall = Host.click("lottery_record");
        // The strip holds at most twelve results. For example, with 30 past results on the server
        // it shows 12, and with 5 it shows 5.
        int shown = Math.min(12, CookeryGodGame.results().size());
        assertTrue(shown > 0);
        assertEquals(shown, ((LinearLayout) hall.findViewById(R.id.record_list)).getChildCount());
    }

    @Test
    public void withoutNetworkTheHallAsksToRetryAndRetriesOnceItIsBack() throws Exception {
        SharedPrefHelper.getInstance().putLong(TbadkCoreApplication.getCurrentAccount() + "_cooker_guide_time", System.currentTimeMillis());
        ConnectivityManager cm = (ConnectivityManager) TbadkCoreApplication.getInst().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The network is taken away before the hall opens and no broadcast is sent, so only the
        // dialog's retry can load the page.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity hall = Host.open(HALL);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Host.tree(dialog.getWindow().getDecorView()).contains("网络无法连接，请确认您的网络环境。"));
        // A retry while still offline keeps the dialog up, and the cook label stays empty because
        // nothing has loaded.
        Host.click("重试");
        assertTrue(dialog.isShowing());
        assertEquals("", text(hall, R.id.current_cooker));
        shadowOf(cm).setActiveNetworkInfo(online);
        // With the network back, one retry loads the page: the dialog closes and the server's cook
        // is shown.
        Host.click("重试");
        assertFalse(dialog.isShowing());
        assertEquals(CookeryGodGame.cook().name, text(hall, R.id.current_cooker));
    }

    @Test
    public void theGuideOpensFirstOnceADayAndNeverAfterABet() throws Exception {
        String account = TbadkCoreApplication.getCurrentAccount();
        assertTrue(Host.open(HALL) instanceof CookeryGuideActivity);
        // The first open stored the guide time, so a second open the same day goes straight to the
        // hall.
        assertTrue(Host.open(HALL) instanceof CookeryGodHallActivity);
        // 86400001 ms is one day and one millisecond, just past the once-a-day limit, so the guide
        // shows again.
        SharedPrefHelper.getInstance().putLong(account + "_cooker_guide_time", System.currentTimeMillis() - 86400001L);
        assertTrue(Host.open(HALL) instanceof CookeryGuideActivity);
        SharedPrefHelper.getInstance().putLong(account + "_cooker_guide_time", System.currentTimeMillis() - 86400001L);
        // With the bet flag set, the hall opens even though more than a day has passed.
        SharedPrefHelper.getInstance().putBoolean(account + "_cooker_chip_in", true);
        assertTrue(Host.open(HALL) instanceof CookeryGodHallActivity);
    }
}
