/*
 * Plays rounds of the cookery god game through the hall against the local game server. Each test
 * plays as a fresh account number, set in a system property before the host loads. Helpers open
 * the hall past the guide, wait until a round's betting is under way, and place a bet by clicking
 * a chip and then a food. The assertions read the user's and all players' totals for each food,
 * toasts, dialogs and the controller's round fields. After each test the teardown closes the hall,
 * waits out a full betting period and reads the results, and only then clears the player's ranking
 * score.
 */
package com.baidu.tieba.game.cookerygod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.sharedPref.SharedPrefHelper;
import com.baidu.tieba.pluginCookeryGod.R;

import localserver.CookeryGodGame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Host;

/** The game's rounds as a player bets in them: bets, their checks, repeats, results and the recent results. */
@RunWith(RobolectricTestRunner.class)
public class CookeryGodRoundTest {
    private static final String HALL = "com.baidu.tbadk.core.atomData.CookeryGodHallActivityConfig";
    private CookeryGodHallActivity hall;
    private CookeryGodController controller;

    private static int accounts;

    /** Each test plays as a new account: the game goes on from test to test, and an earlier one's bets stay its own. */
    @Before
    public void loadParts() {
        // The counter is static, so the tests of this class run as accounts 20001, 20002 and
        // onward; the property is set before loadParts and cleared in closeHall.
        System.setProperty("account", String.valueOf(20000 + ++accounts));
        Host.loadParts();
    }

    /** The round the test may have bet in ends, and its player leaves the ranking, which other tests read. */
    @After
    public void closeHall() {
        if (hall != null) {
            hall.finish();
            Host.settle();
        }
        // Waiting one whole betting period lets any round this test bet in finish, and results()
        // is read before historyScore is zeroed, so the clearing comes after that round is
        // settled.
        Host.waitFor(CookeryGodGame.BET_SECONDS * 1000L);
        CookeryGodGame.results();
        player().historyScore = 0;
        System.clearProperty("account");
    }

    private static CookeryGodGame.Player player() {
        return CookeryGodGame.player(TbadkCoreApplication.getCurrentAccount(), null);
    }

    /** Opens the hall past the guide, leaving out the bets an earlier hall kept for its round (lastBetSnapshot). */
    private void openHall() throws Exception {
        if (hall != null) {
            hall.finish();
            Host.settle();
        }
        CookeryGodController.lastBetSnapshot = null;
        // A guide time of now makes Host.open land on the hall instead of the guide.
        SharedPrefHelper.getInstance().putLong(TbadkCoreApplication.getCurrentAccount() + "_cooker_guide_time", System.currentTimeMillis());
        hall = (CookeryGodHallActivity) Host.open(HALL);
        controller = hall.getHallPresenter();
    }

    /** Opens the hall, and lets the app run until a round's betting has begun a second ago. */
    private void openRound() throws Exception {
        openHall();
        // Opened once a round's betting has begun (an earlier test may have bet in it), it waits for the next round;
        // else for the round it was given.
        Host.waitFor(controller.mStartTime <= 0 ? controller.timeMark + 12500 : controller.mStartTime + 1500);
    }

    private String text(int id) {
        return ((TextView) hall.findViewById(id)).getText().toString();
    }

    private void bet(String chip, int food) {
        Host.click(chip);
        Host.click("select_fruit_" + food);
    }

    @Test
    public void aBetShowsAsTheUsersAndInEveryPlayersTotalsWhileTheCountdownRuns() throws Exception {
        openRound();
        // openRound lands just after betting begins, so the countdown still reads 17 or more here.
        int countdown = Integer.parseInt(text(R.id.count_down_num));
        assertTrue(countdown >= 17);
        // Chip fselect_m_2 stakes 1000. The user's own field shows it at once, but the all-players
        // total stays 0 until the hall's poll brings the server's totals, which happens within the
        // 5 s wait. By then the countdown is exactly 5 lower.
        bet("fselect_m_2", 3);
        assertEquals("1000", text(R.id.select_fruit_3_m));
        assertTrue(hall.findViewById(R.id.select_fruit_3).isSelected());
        assertEquals("0", text(R.id.select_fruit_3_t));
        Host.waitFor(5000);
        assertEquals("1000", text(R.id.select_fruit_3_t));
        assertEquals(countdown - 5, Integer.parseInt(text(R.id.count_down_num)));
        assertTrue(hall.findViewById(R.id.select_fruit_3).isClickable());
    }

    @Test
    public void theRoundEndsWithTheServersResultInTheResultDialog() throws Exception {
        openRound();
        bet("fselect_m_2", 3);
        Host.waitFor(controller.timeMark + 6000);
        int food = CookeryGodGame.results().get(Integer.parseInt(controller.resultGameId));
        // The stake is 1000 on food 3. If the server's result for this round's game id is food 3,
        // the balance ends 7000 above the starting balance; otherwise it ends 1000 below. The
        // winners grid lists one player only on a win.
        long win = food == 3 ? 7000 : -1000;
        assertEquals(CookeryGodGame.START_BALANCE + win, player().score);
        assertTrue(hall.getHallView().getResultDialog().isShowing());
        View result = hall.getHallView().getResultView();
        assertEquals("[icon]1000", ((TextView) result.findViewById(R.id.lottery_currentGamer_bet)).getText().toString());
        assertEquals("[sign][icon]" + Math.abs(win), ((TextView) result.findViewById(R.id.lottery_currentGamer_score)).getText().toString());
        assertEquals(win > 0 ? 1 : 0, ((android.widget.GridView) result.findViewById(R.id.lottery_winners)).getCount());
    }

    @Test
    public void theLastBetsRepeatOnceOrInEachRoundWhileAutoRepeatIsOn() throws Exception {
        openRound();
        Host.click("btn_replay");
        // With no last action saved yet, replay places nothing and only toasts.
        assertEquals(hall.getString(R.string.not_bet_tip), ShadowToast.getTextOfLatestToast());
        // One entry per food index 0 to 7, with 300 on food 5 only; replay reads this preference
        // and places the 300.
        SharedPrefHelper.getInstance().putString("cookerygod_last_action",
                "[{\"bet\":\"0\",\"score\":0},{\"bet\":\"1\",\"score\":0},{\"bet\":\"2\",\"score\":0},{\"bet\":\"3\",\"score\":0},"
                + "{\"bet\":\"4\",\"score\":0},{\"bet\":\"5\",\"score\":300},{\"bet\":\"6\",\"score\":0},{\"bet\":\"7\",\"score\":0}]");
        Host.click("btn_replay");
        assertEquals("300", text(R.id.select_fruit_5_m));
        // Switched on after the replay, it places the last bets again on top of it, as the server takes them.
        Host.click("cb_auto_chipin");
        assertFalse(hall.findViewById(R.id.btn_replay).isEnabled());
        assertEquals("600", text(R.id.select_fruit_5_m));
        String gid = controller.mGameId;
        // The wait carries into the next round, and the game id changes. The new round's food 5
        // again shows 600.
        Host.waitFor(controller.timeMark + 11500);
        assertNotEquals(gid, controller.mGameId);
        assertEquals("600", text(R.id.select_fruit_5_m));
        // Switched off, it places nothing: the server holds only the round's repeat.
        Host.click("cb_auto_chipin");
        Host.waitFor(5000);
        // Five seconds after auto repeat is switched off, the all-players total for food 5 is
        // still 600, so nothing more was placed.
        assertEquals("600", text(R.id.select_fruit_5_t));
    }

    @Test
    public void anAutoRepeatPastTheBalanceKeepsTheBetsAlreadyPlaced() throws Exception {
        openRound();
        // This 1000 on food 4 must survive the failed repeat below.
        bet("fselect_m_2", 4);
        SharedPrefHelper.getInstance().putString("cookerygod_last_action",
                "[{\"bet\":\"0\",\"score\":0},{\"bet\":\"1\",\"score\":0},{\"bet\":\"2\",\"score\":0},{\"bet\":\"3\",\"score\":0},"
                + "{\"bet\":\"4\",\"score\":0},{\"bet\":\"5\",\"score\":200000},{\"bet\":\"6\",\"score\":0},{\"bet\":\"7\",\"score\":0}]");
        // The saved repeat of 200000 on food 5 is more than the balance covers, so switching auto
        // repeat on brings up the insufficient T beans dialog instead of placing bets.
        Host.click("cb_auto_chipin");
        assertTrue(Host.tree(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("T豆余额不足"));
        Host.step("back");
        Host.click("select_fruit_4");
        // With the chip still selected, another tap on food 4 adds 1000 to the 1000 already
        // placed.
        assertEquals("2000", text(R.id.select_fruit_4_m));
    }

    @Test
    @Config(qualifiers = "w240dp")
    public void recentResultsShowTheLastTwelveFoodsTheNewestFramedUntilClosed() throws Exception {
        openHall();
        Host.click("lottery_record");
        LinearLayout records = (LinearLayout) hall.findViewById(R.id.record_list);
        assertEquals(Math.min(12, CookeryGodGame.results().size()), records.getChildCount());
        // The newest result, the last child, is the framed one.
        assertTrue(records.getChildAt(records.getChildCount() - 1) instanceof android.widget.FrameLayout);
        // on a narrow screen the strip scrolls to its right end: the newest shows
        View scroll = hall.findViewById(R.id.record_list_scroll);
        // The scroll offset equals the content width less the visible width, so the strip sits at
        // its right end.
        assertEquals(records.getWidth() - scroll.getWidth(), scroll.getScrollX());
        Host.click("record_close");
        assertEquals(View.VISIBLE, hall.findViewById(R.id.lay_cooker_bar).getVisibility());
        assertEquals(View.GONE, hall.findViewById(R.id.result_record).getVisibility());
    }

    @Test
    public void theCookCannotBetNorAPlayerPastTheBalanceNorOver200000AFood() throws Exception {
        // The account's name is set to the current cook's name so the player counts as the cook;
        // it is cleared in finally so the rounds below run as a regular player.
        System.setProperty("account.name", CookeryGodGame.cook().name);
        try {
            openHall();
            bet("fselect_m_1", 0);
            assertEquals("当前厨师不能下注", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("account.name");
        }
        // The 300000 covers 200000 on food 1, where the fifth chip is refused by the 200000 limit
        // for one food, and 100000 on food 2, where the third chip no longer fits the balance.
        player().score = 300000;
        openRound();
        for (int i = 0; i < 5; i++) {
            bet("fselect_m_4", 1);
        }
        assertEquals("每款食物限购20w", ShadowToast.getTextOfLatestToast());
        assertEquals("200000", text(R.id.select_fruit_1_m));
        for (int i = 0; i < 3; i++) {
            bet("fselect_m_4", 2);
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Host.tree(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("T豆余额不足"));
        assertEquals("100000", text(R.id.select_fruit_2_m));
        // The shop asks for 50000, the amount the refused chip lacked with nothing left. With the
        // balance at 0, the chip fselect_m_3 then asks for 10000.
        assertTrue(Host.tree(Host.click("获取T豆").getWindow().getDecorView()).contains("amount: 50000"));
        Host.step("back");
        bet("fselect_m_3", 3);
        assertTrue(Host.tree(Host.click("获取T豆").getWindow().getDecorView()).contains("amount: 10000"));
    }

    @Test
    public void aBetTheServerRefusesIsTakenBack() throws Exception {
        openRound();
        bet("fselect_m_2", 4);
        // The balance is cut on the server only after the first bet. The client still sends a
        // second 1000 on food 4, and once the server refuses it, the bet list and the field go
        // back to 1000.
        player().score = 1500;
        Host.click("select_fruit_4");
        assertEquals(1000, controller.betList.get(4).score.longValue());
        assertEquals("1000", text(R.id.select_fruit_4_m));
    }
}
