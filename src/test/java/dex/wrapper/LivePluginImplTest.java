/*
 * Loads the parts through Host and checks that the live plug-in's entry maps each of its screen
 * configs to its own activity, and that its account-switch hook stops a running live. Configs
 * built from a context alone go through Host.open. Those needing more arguments are built here and
 * sent with the same start command, 2002001, that Host.open uses.
 */
package dex.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.core.atomData.LiveGroupLikeListActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomIntroActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomReplayActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomSettingActivityConfig;
import com.baidu.tbadk.core.frameworkData.IntentConfig;
import com.baidu.tieba.live.LiveGroupManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Host;

/** The live plug-in's entry: its screens registered as the host loads it, and the account switch. */
@RunWith(RobolectricTestRunner.class)
public class LivePluginImplTest {
    @Test
    public void registersEachScreenOfThePlugInForItsConfig() throws Exception {
        // loadParts reports "loaded" and the class name for each part it found, so this fails when
        // the plug-in is not in the build.
        assertTrue(Host.loadParts().contains("loaded dex.wrapper.LivePluginImpl"));
        // Each pair holds the config's simple name under com.baidu.tbadk.core.atomData, and the
        // activity it must start, relative to com.baidu.tieba.live.
        String[][] screens = {
            {"MyLiveActivityConfig", "mylive.MyLiveActivity"},
            {"HotLiveListActivityConfig", "livelist.HotLiveListActivity"},
            {"LiveGroupHistoryActivityConfig", "livelist.LiveGroupHistoryActivity"},
            {"BlackMembersListActivityConfig", "livelist.BlackMembersListActivity"},
            {"FrsLiveListActivityConfig", "livelist.FrsLiveListActivity"},
            {"LiveRoomEntranceActivityConfig", "room.LiveRoomEntranceActivity"},
            {"LiveRoomChatActivityConfig", "room.LiveRoomChatActivity"},
        };
        for (String[] screen : screens) {
            // Host.open builds the config with the application as its only argument and returns
            // the top screen once the app settles.
            assertEquals("com.baidu.tieba.live." + screen[1], Host.open("com.baidu.tbadk.core.atomData." + screen[0]).getClass().getName());
        }
        Context app = RuntimeEnvironment.getApplication();
        IntentConfig[] withArguments = {
            new LiveRoomIntroActivityConfig(app, 1001, "Evening music", "Songs", "dj_lin"),
            new LiveRoomReplayActivityConfig(app, "Evening music", "http://127.0.0.1/live/record/1001/0", 1001, 20001, "dj_lin"),
            new LiveGroupLikeListActivityConfig(app, 1001, new String[] {"player"}),
            new LiveRoomSettingActivityConfig(app, 1001, "Evening music", "Songs"),
        };
        String[] classes = {"room.intro.LiveRoomIntroActivity", "room.replay.LiveRoomReplayActivity", "room.LiveGroupLikeListActivity", "room.LiveRoomSettingActivity"};
        for (int i = 0; i < classes.length; i++) {
            // Closes the screens of the last round first, so each config starts from an empty
            // stack, as Host.open does before it sends.
            Host.close();
            MessageManager.getInstance().sendMessage(new CustomMessage<>(2002001, withArguments[i]));
            assertEquals("com.baidu.tieba.live." + classes[i], Host.settle().getClass().getName());
        }
    }

    @Test
    public void anAccountSwitchStopsTheLiveThatRuns() throws Exception {
        Host.loadParts();
        // Starts playing from an address on this machine; the account switch must bring the
        // manager back from PLAYING to NONE.
        LiveGroupManager.getInstance().playOrRecord(null, "1001", "device1001", "http://127.0.0.1/live/play/1001", false);
        assertEquals(LiveGroupManager.PLAYING, LiveGroupManager.getInstance().whatIsRunning());
        new LivePluginImpl().onAccountChanged();
        assertEquals(LiveGroupManager.NONE, LiveGroupManager.getInstance().whatIsRunning());
    }
}
