package com.baidu.tieba.game.cookerygod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.adp.lib.common.MainHandler;
import com.baidu.tbadk.HostScreenActivity;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.sharedPref.SharedPrefHelper;
import com.baidu.tieba.pluginCookeryGod.R;

import localserver.CookeryGodGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import start.Host;

/**
 * The hall's actions besides betting (jobs 7 to 16), each from the hall as the host opens it, then the rules the cook
 * queue and the ranking rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class CookeryGodHallActionsTest {
    private static final String HALL = "com.baidu.tbadk.core.atomData.CookeryGodHallActivityConfig";
    private final String account = TbadkCoreApplication.getCurrentAccount();
    private NetworkInfo online;

    @Before
    public void loadPartsAndSkipTheGuide() {
        Host.loadParts();
        SharedPrefHelper.getInstance().putLong(account + "_cooker_guide_time", System.currentTimeMillis());
    }

    @Test
    public void appliesAsCookWithTheAmountChosenThenResigns() throws Exception {
        CookeryGodGame.Player player = CookeryGodGame.player(account, null);
        player.score = 3000000;
        Activity hall = Host.open(HALL);
        Host.click("request_cooker");
        Host.click("add_money");
        Host.click("申请");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("申请成功！\n您在厨师队列排于第1名"));
        assertEquals(3000000 - 1001000, player.score);
        assertEquals("卸任厨师", text(hall, R.id.request_cooker));
        Host.click("request_cooker");
        assertEquals("卸任成功！\n坐庄次数：0\n坐庄成绩0", ShadowToast.getTextOfLatestToast());
        assertEquals(3000000, player.score);
        assertEquals("申请厨师", text(hall, R.id.request_cooker));
    }

    @Test
    public void theCookQueueListsTheCooksAndARowOpensThatCooksProfile() throws Exception {
        CookeryGodGame.player(account, null).score = 3000000;
        Host.open(HALL);
        Host.click("request_cooker");
        Host.click("申请");
        CookerListActivity list = (CookerListActivity) Host.click("tv_cooker_tittle");
        assertEquals("当前厨师队列人数：2", list.countHeaderView.getText().toString());
        assertEquals(CookeryGodGame.cook().name, list.mData.get(0).name);
        String profile = shown(Host.click(TbadkCoreApplication.getCurrentAccountName()));
        assertTrue(profile.contains("is_user_self: true") && profile.contains("user_id: " + account));
        Host.open(HALL);
        Host.click("request_cooker");
    }

    @Test
    public void theRankingShowsTheTopSixWithMedalsAndARowOpensTheirProfile() throws Exception {
        List<CookeryGodGame.Player> winners = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            winners.add(CookeryGodGame.player("3000" + i, "winner" + i));
            winners.get(i - 1).historyScore = 100000000L * i;
        }
        try {
            Host.open(HALL);
            Host.click("navigationbar_item_more");
            Activity rank = Host.click("navigationbar_pop_rank");
            ListView list = rank.findViewById(R.id.live_content_layout);
            assertEquals(6, list.getAdapter().getCount());
            assertEquals("winner7", text(list.getChildAt(0), R.id.rank_item_name));
            assertEquals("赢[icon]700000000", text(list.getChildAt(0), R.id.rank_item_win));
            for (int i = 0; i < 3; i++) {
                assertEquals("", text(list.getChildAt(i), R.id.rank_item_order));
                assertTrue(list.getChildAt(i).findViewById(R.id.rank_item_order).getBackground() != null);
            }
            assertEquals("04", text(list.getChildAt(3), R.id.rank_item_order));
            String profile = shown(Host.click("winner5"));
            assertTrue(profile.contains("user_id: 30005") && profile.contains("user_name: winner5"));
            // a player who has only lost is ranked too, with the loss
            winners.forEach(p -> p.historyScore = 0);
            winners.get(0).historyScore = -1000;
            Host.open(HALL);
            Host.click("navigationbar_item_more");
            list = Host.click("navigationbar_pop_rank").findViewById(R.id.live_content_layout);
            assertEquals(1, list.getAdapter().getCount());
            assertEquals("赢[icon]-1000", text(list.getChildAt(0), R.id.rank_item_win));
        } finally {
            winners.forEach(p -> p.historyScore = 0);
        }
    }

    @Test
    public void helpInTheMoreMenuOpensTheGuide() throws Exception {
        Host.open(HALL);
        Host.click("navigationbar_item_more");
        assertTrue(Host.click("navigationbar_pop_help") instanceof CookeryGuideActivity);
    }

    @Test
    public void feedbackInTheMoreMenuOpensTheEditorWithTheTitlePrefix() throws Exception {
        Host.open(HALL);
        Host.click("navigationbar_item_more");
        String editor = shown(Host.click("navigationbar_pop_feedback"));
        assertTrue(editor.contains("WriteActivityConfig") && editor.contains("title: 厨神反馈："));
    }

    @Test
    public void getTBeansOpensTheShop() throws Exception {
        Host.open(HALL);
        assertTrue(shown(Host.click("get_tdou")).contains("BuyTBeanActivityConfig"));
    }

    @Test
    public void theVoiceButtonTurnsMusicAndEffectsOffAndOnAndKeepsTheChoice() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        AudioManager audio = (AudioManager) TbadkCoreApplication.getInst().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
        Activity hall = Host.open(HALL);
        assertTrue(players.get(0).isPlaying());
        float full = shadowOf(players.get(0)).getLeftVolume();
        Host.click("navigationbar_item_voice");
        assertFalse(SharedPrefHelper.getInstance().getBoolean("cooker_sound_play", true));
        assertFalse(players.get(0).isPlaying());
        assertEquals(R.drawable.icon_sound_off, shadowOf(((ImageView) hall.findViewById(R.id.navigationbar_item_voice)).getDrawable()).getCreatedFromResId());
        Host.click("navigationbar_item_voice");
        assertTrue(SharedPrefHelper.getInstance().getBoolean("cooker_sound_play", false));
        assertTrue(players.get(0).isPlaying());
        // the button's click effect lowers the music for a while
        assertEquals(full * 0.3f, shadowOf(players.get(0)).getLeftVolume(), 0.001f);
        Host.waitFor(500);
        assertEquals(full, shadowOf(players.get(0)).getLeftVolume(), 0.001f);
    }

    @Test
    public void thePortraitOpensTheOwnProfile() throws Exception {
        Host.open(HALL);
        assertTrue(shown(Host.click("player_portrait")).contains("user_id: " + account));
    }

    @Test
    public void losingTheNetworkStopsTheTimersAndItsRetryAsksForThePageAgain() throws Exception {
        CookeryGodHallActivity hall = (CookeryGodHallActivity) Host.open(HALL);
        network(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Host.tree(dialog.getWindow().getDecorView()).contains("网络无法连接，请确认您的网络环境。"));
        CookeryGodController controller = hall.getHallPresenter();
        for (Runnable timer : new Runnable[] {controller.delayRunnable, controller.pollRunnable, controller.refreshRunnable, controller.timeoutRunnable}) {
            assertFalse(MainHandler.getInstance().hasCallbacks(timer));
        }
        network(true);
        CookeryGodGame.player(account, null).score = 2468;
        Host.click("重试");
        assertFalse(dialog.isShowing());
        assertEquals("2468", text(hall, R.id.player_assets));
    }

    @Test
    public void theApplyFormStartsAtTheMinimumWithTheBalanceAndStepsByAThousand() throws Exception {
        CookeryGodGame.player(account, null).score = 100000;
        Host.open(HALL);
        Host.click("request_cooker");
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(String.valueOf(CookeryGodGame.COOK_MINIMUM), text(form, R.id.cooker_lowest));
        assertEquals("100000", text(form, R.id.cooker_last));
        assertEquals(String.valueOf(CookeryGodGame.COOK_MINIMUM), text(form, R.id.input_money));
        Host.click("add_money");
        assertEquals(String.valueOf(CookeryGodGame.COOK_MINIMUM + 1000), text(form, R.id.input_money));
        Host.click("del_money");
        Host.click("del_money");
        assertEquals(String.valueOf(CookeryGodGame.COOK_MINIMUM - 1000), text(form, R.id.input_money));
    }

    @Test
    public void applyingWithTooFewTBeansOpensTheShopForWhatTheMinimumLacks() throws Exception {
        CookeryGodGame.player(account, null).score = 250000;
        Host.open(HALL);
        Host.click("request_cooker");
        Host.click("申请");
        assertEquals("不可申请\nT豆余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(Host.top()).contains("amount: " + (CookeryGodGame.COOK_MINIMUM - 250000)));
    }

    @Test
    public void anEmptyRankingShowsNoData() throws Exception {
        CookeryGodGame.player(account, null).historyScore = 0;
        Activity rank = Host.open("com.baidu.tbadk.core.atomData.RankListActivityConfig");
        assertTrue(rank instanceof RankListActivity);
        assertTrue(Host.tree(rank.getWindow().getDecorView()).contains(rank.getString(R.string.rank_no_data)));
    }

    @Test
    public void theCookQueueAsksAgainWhenTheNetworkComesBack() throws Exception {
        network(false);
        CookerListActivity list = (CookerListActivity) Host.open(CookerListActivity.class.getName());
        assertEquals("当前厨师队列人数：0", list.countHeaderView.getText().toString());
        network(true);
        assertEquals(CookeryGodGame.cook().name, list.mData.get(0).name);
        assertEquals("当前厨师队列人数：" + list.mData.size(), list.countHeaderView.getText().toString());
    }

    /** Takes the device off the network or back on, and tells the app as the device does. */
    private void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) TbadkCoreApplication.getInst().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!on) {
            online = cm.getActiveNetworkInfo();
        }
        shadowOf(cm).setActiveNetworkInfo(on ? online : null);
        TbadkCoreApplication.getInst().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Host.settle();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    private static String shown(Activity screen) {
        assertTrue(screen instanceof HostScreenActivity);
        return Host.tree(screen.getWindow().getDecorView());
    }
}
