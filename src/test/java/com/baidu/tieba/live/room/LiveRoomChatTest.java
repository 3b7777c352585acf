/*
 * Covers joining a live room and its running state: the room's name and notice, who can play or
 * publish, the publisher's count-down and pause, server events such as joins, likes, renames and
 * dismissal, muting a listener, notifications being off, a failed join and a network loss. Tests
 * run in Robolectric over LiveHost's room helpers and read the LiveGroupManager singleton to see
 * whether the app is playing, publishing or neither. Events arrive in two ways: fromAnother acts
 * as a second user sending on a path, and the static dispatch helper posts a
 * LiveChatRoomEventResponseMessage straight to MessageManager.
 */
package com.baidu.tieba.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.tbadk.HostScreenActivity;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.message.NetWorkChangeMessage;
import com.baidu.tbadk.coreExtra.message.LiveChatRoomEventResponseMessage;
import com.baidu.tieba.live.LiveGroupManager;
import com.baidu.tieba.live.LiveHost;
import com.baidu.tieba.livesdk.R$id;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import start.Host;

/** The live room: joining and its state (J4), the live (J5), its events (J6), the chat's mute (J10), notifications off (J14). */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomChatTest extends LiveHost {
    @Test
    public void aListenerJoinsALiveRoomSeesItsStateAndHearsItOnceAskedOffWifi() throws Exception {
        Activity room = open(1001, "10002", "guest");
        // tree renders the room's views as text, in which the room's name appears quoted.
        assertTrue(tree(room).contains("\"Evening music\""));
        assertEquals("Songs until midnight", text(room, R$id.live_chat_room_note));
        assertEquals(View.VISIBLE, room.findViewById(R$id.live_normal_bg).getVisibility());
        assertEquals(View.VISIBLE, room.findViewById(R$id.live_room_like).getVisibility());
        assertEquals(View.GONE, room.findViewById(R$id.btn_live_live).getVisibility());
        // Joining stores the publisher's id in the "settings" shared preferences under
        // live_room_chat_page_author_id.
        assertEquals("20001", TbadkApplication.getInst().getSharedPreferences("settings", 0).getString("live_room_chat_page_author_id", null));
        // Joining alone starts no audio; playback begins only after the Listen button is pressed.
        assertEquals(LiveGroupManager.NONE, LiveGroupManager.getInstance().whatIsRunning());
        Host.click("Listen");
        assertEquals(LiveGroupManager.PLAYING, LiveGroupManager.getInstance().whatIsRunning());
        assertEquals("1001", LiveGroupManager.getInstance().getCurrentGroupId());
    }

    @Test
    public void withoutTheLivePlugInInTheHostsRegistryTheRoomDoesNotPlayAndItsOkOpensThePlugInsPage() throws Exception {
        // The property must be set before Host.loadParts, so that the registry built there has no
        // "live" plug-in.
        System.setProperty("plugin.missing", "live");
        Host.loadParts();
        open(1001, "10002", "guest");
        Host.click("Listen");
        // With the plug-in absent, Listen leaves the manager idle and asks the user instead of
        // playing.
        assertEquals(LiveGroupManager.NONE, LiveGroupManager.getInstance().whatIsRunning());
        // OK opens a host screen whose intent names the config it was asked for and carries the
        // plug-in's name.
        Activity page = Host.click("OK");
        assertEquals("PluginDetailActivityConfig", page.getIntent().getStringExtra(HostScreenActivity.ASKED));
        assertEquals("live", page.getIntent().getStringExtra("plugin_name"));
    }

    @Test
    public void thePublisherGoesLiveAfterTheCountDownListenersHearItAndAPauseShows() throws Exception {
        int group = create("10011", "anchor", "Late show");
        // Clicking live_stop_host returns the publisher's room, which create left on top.
        Activity room = Host.click("live_stop_host");
        Host.click("OK");
        Host.waitFor(2000);
        // Two seconds after OK the count-down is still running, so the room still reads Not
        // started.
        assertEquals("Not started", text(room, R$id.live_stop));
        Host.waitFor(3000);
        assertEquals(View.VISIBLE, room.findViewById(R$id.live_normal_bg).getVisibility());
        assertEquals(LiveGroupManager.PUBLISHING, LiveGroupManager.getInstance().whatIsRunning());
        // Of the five seconds waited since OK, the record timer counts two, so it reads 00:02.
        assertEquals("00:02", text(room, R$id.live_record_time));
        Host.click("btn_live_stop");
        assertEquals("Paused", text(room, R$id.live_stop));
        Activity listener = open(group, "10012", "fan");
        // A listener who joins later picks up the paused state rather than a live one.
        assertEquals("Paused", text(listener, R$id.live_stop));
    }

    @Test
    public void theServerPushesAJoinALikeAndTheDismissTheNameAndNoticeComeAsEventsToo() throws Exception {
        int group = create("10401", "host4", "Event room");
        Activity room = open(group, "10402", "ann");
        // bea acts as a second user sending two socket requests for the group; the assertions
        // below show they raise the listener count to 2 and the like count to 1.
        fromAnother("10403", "bea", "socket/107103", "{\"groupId\":" + group + "}");
        fromAnother("10403", "bea", "socket/107108", "{\"groupId\":" + group + ",\"type\":1}");
        Host.waitFor(1000);
        assertEquals("2", text(room, R$id.live_listener_count));
        assertEquals("1", text(room, R$id.tvlike));
        Host.click("chat_like_layout");
        // The like list opened from the strip names bea as the one who liked.
        assertTrue(tree(Host.top()).contains("\"bea\""));
        Host.click("<");
        // Event 306 carries a new name and intro, which the room shows as its title and notice.
        dispatch(group, "306", "\"name\":\"Music till late\",\"intro\":\"Requests welcome\"");
        assertTrue(tree(room).contains("\"Music till late\""));
        assertEquals("Requests welcome", text(room, R$id.live_chat_room_note));
        // The publisher's own request on this path ends the room: it finishes and shows a
        // dismissal toast.
        fromAnother("10401", "host4", "socket/103104", "{\"groupId\":" + group + "}");
        Host.waitFor(1000);
        assertTrue(room.isFinishing());
        assertEquals("The live room was dismissed", ShadowToast.getTextOfLatestToast());
    }

    static void dispatch(int group, String event, String params) {
        // The comma is added only when params is non-empty, so dispatch(1002, "308", "") sends
        // eventParam {"groupId":1002}, while non-empty params must be bare JSON members with no
        // braces.
        String comma = params.isEmpty() ? "" : ",";
        MessageManager.getInstance().dispatchResponsedMessage(new LiveChatRoomEventResponseMessage(
                "{\"eventId\":\"" + event + "\",\"eventParam\":{\"groupId\":" + group + comma + params + "}}"));
        Host.settle();
    }

    @Test
    public void thePublisherMutesAListenerWhoseLineItLongPressesAndTheListenerCanNoLongerSpeak() throws Exception {
        int group = create("10021", "owner", "Quiz night");
        open(group, "10022", "talker");
        Host.click("btn_live_speak");
        Host.type("first!");
        // The talker opens the input bar, types a line and sends it, which gives the publisher a
        // line to long-press.
        Host.click("btn_msgsend_send");
        Activity room = open(group, "10021", "owner");
        ListView lines = room.findViewById(R$id.lis_msg);
        assertEquals("first!", text(room, R$id.tex_msgitem_text));
        // A long press on the first row of the chat list opens the mute dialog, which OK then
        // confirms.
        lines.getChildAt(0).performLongClick();
        Host.settle();
        Host.click("OK");
        assertEquals("talker muted", ShadowToast.getTextOfLatestToast());
        Activity muted = open(group, "10022", "talker");
        Host.waitFor(1000);
        // On rejoining, the muted listener gets a toast that names the room.
        assertEquals("You are muted in Quiz night", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, muted.findViewById(R$id.btn_live_speak).getVisibility());
        // isShown is false when the bar or any of its ancestors is hidden.
        assertFalse(muted.findViewById(R$id.lay_bottom_bar).isShown());
    }

    @Test
    public void thePublishersStreamMovesAListenersLiveAndAnotherRoomsEventsChangeNothing() throws Exception {
        int group = create("10411", "host41", "State room");
        Activity room = open(group, "10412", "guest");
        // The stream message prefix uses "stream" followed by the group id, and each call appends
        // the action plus the closing quote and brace.
        String stream = "{\"streamId\":\"stream" + group + "\",\"action\":\"";
        fromAnother("10411", "host41", "live/stream", stream + "start\"}");
        Host.waitFor(1000);
        assertEquals(View.VISIBLE, room.findViewById(R$id.live_normal_bg).getVisibility());
        // An event for group 1002 must leave this group's room exactly as it was.
        dispatch(1002, "308", "");
        assertEquals(View.VISIBLE, room.findViewById(R$id.live_normal_bg).getVisibility());
        fromAnother("10411", "host41", "live/stream", stream + "pause\"}");
        Host.waitFor(1000);
        assertEquals("Paused", text(room, R$id.live_stop));
        fromAnother("10411", "host41", "live/stream", stream + "start\"}");
        Host.waitFor(1000);
        Host.click("live_room_chat_header_center_img");
        // After the stream restarts, the listener starts playback from the header image and then
        // Listen.
        Host.click("Listen");
        assertEquals(LiveGroupManager.PLAYING, LiveGroupManager.getInstance().whatIsRunning());
        fromAnother("10411", "host41", "live/stream", stream + "stop\"}");
        Host.waitFor(1000);
        // A stream stop shows that the publisher has left and returns the manager to NONE.
        assertEquals("The publisher has left", text(room, R$id.live_stop));
        assertEquals(LiveGroupManager.NONE, LiveGroupManager.getInstance().whatIsRunning());
        dispatch(group, "304", "");
        // Event 304 for this group resets the label to Not started.
        assertEquals("Not started", text(room, R$id.live_stop));
    }

    @Test
    public void aGroupWhoseNotificationsAreOffShowsTheHintWhenTheRoomIsBackInFront() throws Exception {
        // The property is set before the room opens, so that the room reads the group's
        // notifications as off.
        System.setProperty("live.notify", "false");
        Activity room = open(1001, "10002", "guest");
        Host.click("live_chat_note_layout");
        // Going to the note screen and back brings the room to the front again, which is when the
        // hint appears.
        Host.click("<");
        assertEquals(View.VISIBLE, room.findViewById(R$id.text_last_msg).getVisibility());
    }

    @Test
    public void aJoinThatFailsClosesTheRoomAndANetworkBackRejoinsAfterALoss() throws Exception {
        // open returns null when the join fails, as it does here for group 999, and a toast
        // explains why.
        assertNull(open(999, "10002", "guest"));
        assertEquals("This live room does not exist", ShadowToast.getTextOfLatestToast());
        Activity room = open(1001, "10002", "guest");
        // By the test's assertions, the message with 0 is a loss: the room falls back to Not
        // started.
        MessageManager.getInstance().dispatchResponsedMessage(new NetWorkChangeMessage(0));
        assertEquals("Not started", text(room, R$id.live_stop));
        MessageManager.getInstance().dispatchResponsedMessage(new NetWorkChangeMessage(1));
        Host.settle();
        // The message with 1 rejoins the room, and after settling the live background shows again.
        assertEquals(View.VISIBLE, room.findViewById(R$id.live_normal_bg).getVisibility());
    }
}
