/*
 * Robolectric tests of the game-trial screen itself. Before each test the parts load and game 1001
 * opens for forum 52, which must land on PreviewActivity. Tests click layer buttons found by tag,
 * answer dialogs with Host.click, and let play time pass with Host.waitFor. The static dialog and
 * stat helpers are also used by GameTrialRulesTest. dialog renders the latest showing dialog as a
 * text tree. stat waits for a fragment in the statistics kept by the local GameTrialService.
 */
package cn.selvilix.streaming.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.selvilix.streaming.DianyunSdk;
import cn.selvilix.streaming.data.Quality;

import com.baidu.tbadk.HostScreenActivity;
import com.baidu.tbadk.download.DownloadData;
import com.baidu.tieba.recapp.download.AppDownloadManager;

import localserver.GameTrialService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import start.Host;

/** The trial screen's jobs: quality, the layers over time, leaving, downloading the game. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GameTrialPlayTest {
    /**
     * Set anew by start for every test, so each test begins on this trial screen.
     */
    private Activity trial;

    @Before
    public void start() {
        Host.loadParts();
        trial = Host.gameTrial(1001, 52);
        assertTrue(trial instanceof PreviewActivity);
    }

    /**
     * Only the latest dialog is read, and only while it is showing. Otherwise the result is the
     * empty string, so a contains check on it fails rather than throwing.
     */
    public static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? Host.tree(d.getWindow().getDecorView()) : "";
    }

    public static boolean stat(String part) {
        // Statistics are joined with newlines before matching. Host.until lets a report arrive
        // some time after the action that causes it.
        return Host.until(() -> String.join("\n", GameTrialService.statistics()).contains(part));
    }

    @Test
    public void qualityChangesOnTheDevice() {
        // mobile data measured fast: high definition; the panel's quality button (action 4 of layer 1)
        trial.getWindow().getDecorView().findViewWithTag("4_1").performClick();
        Host.settle();
        // The quality dialog's title names the current choice, high definition, before the smooth
        // option is picked.
        assertTrue(dialog().contains("选择清晰度(高清)"));
        Host.click("流畅");
        assertTrue(Host.until(() -> Quality.option() == Quality.QualityOptions.QualityOptionSmooth.getIndex()));
    }

    @Test
    public void layersComeAtTheirTimeAndTheTrialEnds() {
        // After 30 s of play, the tips layer offers the full version or continuing.
        Host.waitFor(30000);
        assertTrue(dialog().contains("喜欢就下载完整版吧") && dialog().contains("继续试玩"));
        // its window as wide as its layout (280dp), the message and buttons whole
        View tips = (View) ShadowDialog.getLatestDialog().findViewById(trial.getResources().getIdentifier("dianyun_tv_message", "id", trial.getPackageName())).getParent();
        // The width is checked in pixels as 280dp times density. At xhdpi the density is 2, so 280
        // × 2 = 560 px, with 1 px of tolerance.
        assertEquals(280 * trial.getResources().getDisplayMetrics().density, tips.getWidth(), 1);
        Host.click("继续试玩");
        // Another 30 s ends the trial. The end screen shows the game's name over the stream, and
        // the view of layer 4 (type 5) is reported.
        Host.waitFor(30000);
        // the end screen, over the ended stream
        assertTrue(Host.tree(trial.getWindow().getDecorView()).contains("#dianyun_app_name \"Road Racer\""));
        assertTrue(stat("type=sdk_view&layerType=5&layerId=4"));
    }

    @Test
    public void backAsksAndLeavesWithTheReportsAndTheForumPageClosedLetsTheSdkGo() throws Exception {
        trial.onBackPressed();
        Host.settle();
        assertTrue(dialog().contains("确定退出？"));
        Activity forum = Host.click("确定");
        assertTrue(forum instanceof HostScreenActivity);
        // A confirmed exit reports the play of source 1001 with result 0.
        assertTrue(stat("type=sdk_play&sourceId=1001&result=0"));
        // The TiebaStatic log must hold the c12336 batch with forum id 52 and a play duration.
        assertTrue(ShadowLog.getLogsForTag("TiebaStatic").toString().contains("batch/c12336 fid=52 obj_duration="));
        // One more back on the forum page leaves no activity for Host.step to return, and after
        // that the SDK instance is gone.
        assertNull(Host.step("back"));
        assertNull(DianyunSdk.getInstance());
    }

    @Test
    public void downloadClosesTheTrialAndInstallsTheGame() {
        // The download button closes the trial. The forum page then asks to confirm, and its text
        // notes that the network is not Wi-Fi.
        trial.getWindow().getDecorView().findViewWithTag("3_1").performClick();
        Activity forum = Host.settle();
        assertTrue(forum instanceof HostScreenActivity);
        assertTrue(dialog().contains("确定下载游戏“Road Racer”吗？\n当前不是Wi-Fi网络"));
        Host.click("下载安装");
        assertEquals("已开始下载，可在通知栏查看进度", ShadowToast.getTextOfLatestToast());
        // the download takes its time; done, it goes to the installer
        assertTrue(Host.until(() -> AppDownloadManager.getInstance().getDownloadList().isEmpty()));
        Intent install = Host.elsewhere().get(Host.elsewhere().size() - 1);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("/download/1001.apk"));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, notifications.getActiveNotifications().length);
        // The click is reported as button 3 of layer 1 (type 1).
        assertTrue(stat("type=sdk_click&layerId=1&layerType=1&button=3"));
    }

    @Test
    public void aGameDownloadThatFailsTakesItsProgressAway() throws Exception {
        trial.getWindow().getDecorView().findViewWithTag("3_1").performClick();
        Host.settle();
        Host.click("下载安装");
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits for the progress notification first, so there is one for the failure to take away.
        assertTrue(Host.until(() -> notifications.getActiveNotifications().length == 1));
        // the connection breaks partway: the download manager drops the download and tells its callback
        DownloadData download = AppDownloadManager.getInstance().getDownloadList().get(0);
        // The download is cancelled by its type, and then its failure callback is called by hand,
        // as the manager would after a broken connection.
        AppDownloadManager.getInstance().cancelDownloadsOfType(download.getType());
        // The half-second sleep and the settle let the cancellation run through before the failure
        // callback is called.
        Thread.sleep(500);
        Host.settle();
        download.getCallback().onFileDownloadFailed(download, -1, "Connection reset");
        // After the failure no notification may remain.
        assertEquals(0, notifications.getActiveNotifications().length);
    }
}
