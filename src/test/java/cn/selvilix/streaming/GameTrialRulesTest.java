/*
 * Robolectric tests of the game-trial rules, each driving the app through the shared Host helper.
 * Before every test the parts load. A test then opens a trial with Host.gameTrial, changes the
 * network with Host.network followed by a CONNECTIVITY_ACTION broadcast, and checks the dialogs,
 * toasts and statistics that result. The private showing helper finds a message or button in any
 * showing dialog. The controller helper fetches the GameTrialController through MessageManager.
 * The dialog and stat helpers come from GameTrialPlayTest, so both files read dialogs and match
 * reports the same way.
 */
package cn.selvilix.streaming;

import static cn.selvilix.streaming.play.GameTrialPlayTest.dialog;
import static cn.selvilix.streaming.play.GameTrialPlayTest.stat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import cn.selvilix.streaming.data.Quality;
import cn.selvilix.streaming.play.PreviewActivity;
import cn.selvilix.streaming.widget.VDHLayout;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.HostScreenActivity;
import com.baidu.tbadk.TbPageContext;
import com.baidu.tieba.frs.gametrial.GameTrialController;
import com.baidu.tieba.recapp.download.AppDownloadManager;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Host;

/** The rules the game trial rests on: who may play, what a lost network or an unknown game does, the reports kept. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GameTrialRulesTest {
    @Before
    public void load() {
        // Runs before each test, so every test loads the host's parts before it opens any screen.
        Host.loadParts();
    }

    /** The view of this text in a showing dialog (the trial's layers may show one beside), or null. */
    private static View showing(String text) {
        // Searches every dialog shown so far, not only the latest, because the trial's layers may
        // show their own dialog beside the one sought.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            ArrayList<View> found = new ArrayList<>();
            d.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            // A dialog counts only while it is still showing and holds a view with the text. The
            // first match in the first such dialog is returned, so already-dismissed dialogs are
            // skipped.
            if (d.isShowing() && !found.isEmpty()) {
                return found.get(0);
            }
        }
        return null;
    }

    private static GameTrialController controller() {
        // Runs the custom message 2921047 with the current top activity and casts the task's data
        // to the controller. Each call looks it up anew, so after release and init the tests reach
        // whatever the task now returns.
        return (GameTrialController) MessageManager.getInstance().runTask(new CustomMessage<>(2921047, Host.top()), null).getData();
    }

    @Test
    public void wifiPlaysInHighDefinitionWithoutATestAndALostNetworkStopsAStart() {
        // The network is set before the trial opens, so the quality choice is made under Wi-Fi.
        Host.network("wifi");
        Activity trial = Host.gameTrial(1002, 52);
        assertTrue(trial instanceof PreviewActivity);
        // Straight after launch the chosen quality index must already be the high option's index.
        assertEquals(Quality.QualityOptions.QualityOptionHigh.getIndex(), Quality.option());
        // stat waits until one of the recorded statistics holds this fragment, here the network
        // reported as wifi.
        assertTrue(stat("network=wifi&channel"));
        // the container the movable layers are dragged in is not moving while nothing is dragged
        VDHLayout floating = Host.find(trial.getWindow().getDecorView(), VDHLayout.class);
        floating.computeScroll();
        assertFalse(floating.isMoving());
        trial.onBackPressed();
        // Leaving asks for confirmation. Confirming closes the trial, and Host.settle returns the
        // activity now in front, the forum page.
        showing("确定").performClick();
        Activity forum = Host.settle();
        // the network goes before the SDK hears it: the launch says so; once it has heard, the start is refused
        Host.network("off");
        // startGame is called while the SDK has not yet received the connectivity broadcast, so
        // the launch goes ahead and the trial shows the network-problem dialog instead.
        controller().startGame(new TbPageContext<>(forum), "trial", 1002, 52);
        Host.settle();
        assertTrue(showing("掐指一算...你网络出问题了，快检查一下手机") != null);
        showing("确定").performClick();
        // Only after this broadcast does the SDK know the network is off. The next startGame then
        // returns false, and a toast says the current network does not support the trial.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Host.settle();
        assertFalse(controller().startGame(new TbPageContext<>(forum), "trial", 1002, 52));
        assertEquals("当前网络暂不支持试玩，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGameTheHubDoesNotKnowOffersRetryAndExit() {
        // Game 4711 is not known to the hub, unlike 1001 and 1002. The trial screen still opens,
        // but it shows the server-asleep dialog.
        Activity trial = Host.gameTrial(4711, 52);
        assertTrue(trial instanceof PreviewActivity);
        assertTrue(dialog().contains("服务器好像睡着了，我去喊醒它，您稍后再试"));
        // Choosing exit closes the trial, and Host.click returns the host screen now in front.
        assertTrue(Host.click("退出") instanceof HostScreenActivity);
    }

    @Test
    public void aGameTheHubDoesNotKnowHasNothingToDownloadWhenTheNetworkGoes() {
        Activity trial = Host.gameTrial(4711, 52);
        assertTrue(dialog().contains("服务器好像睡着了"));
        // With the unknown game's dialog up, the network is lost. The interruption dialog must
        // follow, its download button only toasts that the game cannot be downloaded, and the
        // trial stays on top.
        Host.network("off");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The interruption dialog can appear after the broadcast has returned, hence Host.until
        // rather than a direct check.
        assertTrue(Host.until(() -> showing("试玩中断了，网络或服务器出了问题") != null));
        showing("下载").performClick();
        Host.settle();
        assertEquals("这款游戏暂时不能下载", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.top() == trial);
    }

    @Test
    public void theNetworkLostInPlayEndsIt() {
        Host.gameTrial(1001, 52);
        Host.network("off");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(Host.until(() -> showing("试玩中断了，网络或服务器出了问题") != null));
        showing("退出").performClick();
        // Exit from the interruption dialog must leave the host screen in front once everything
        // settles.
        assertTrue(Host.settle() instanceof HostScreenActivity);
    }

    @Test
    public void aPlayLeftByAKilledProcessIsReportedAsForcedOnTheNextStart() {
        Host.gameTrial(1001, 52);
        // the process ends with the trial on: the SDK is let go without the play's end, then started again
        controller().release();
        controller().init();
        // The re-initialised SDK reports the unfinished play of source 1001 with result -24.
        assertTrue(stat("type=sdk_play&sourceId=1001&result=-24"));
    }

    @Test
    public void wifiLostDuringTheGamesDownloadAsksWhetherToGoOn() throws Exception {
        Host.network("wifi");
        // Tag 3_1 is the layer-1 button whose click statistic GameTrialPlayTest sees as layerId=1,
        // button=3. It leads to the download confirmation, answered with the next click.
        Host.gameTrial(1001, 52).getWindow().getDecorView().findViewWithTag("3_1").performClick();
        Host.settle();
        Host.click("下载安装");
        // while the game downloads, the device leaves Wi-Fi
        Host.step("network:mobile");
        assertTrue(dialog().contains("Wi-Fi已断开，继续下载游戏会耗费流量，要继续吗？"));
        Host.click("取消下载");
        // Cancelling must empty the download manager's list and close that dialog.
        assertTrue(AppDownloadManager.getInstance().getDownloadList().isEmpty());
        assertFalse(dialog().contains("Wi-Fi已断开"));
    }
}
