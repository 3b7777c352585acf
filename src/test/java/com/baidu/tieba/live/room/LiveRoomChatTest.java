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

/** The live room: joining and its state (J4), the live (J5), its events (J6) and the chat's mute (J10). */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomChatTest extends LiveHost {
    @Test
    public void aListenerJoinsALiveRoomSeesItsStateAndHearsItOnceAskedOffWifi() throws Exception {
        Activity room = open(1001, "10002", "guest");
        assertTrue(tree(room).contains("\"Evening music\""));
        assertEquals("Songs until midnight", text(room, R$id.live_chat_room_note));
        assertEquals(View.VISIBLE, room.findViewById(R$id.live_normal_bg).getVisibility());
        assertEquals(View.VISIBLE, room.findViewById(R$id.live_room_like).getVisibility());
        assertEquals(View.GONE, room.findViewById(R$id.btn_live_live).getVisibility());
        assertEquals("20001", TbadkApplication.getInst().getSharedPreferences("settings", 0).getString("live_room_chat_page_author_id", null));
        assertEquals(LiveGroupManager.NONE, LiveGroupManager.getInstance().whatIsRunning());
        Host.click("Listen");
        assertEquals(LiveGroupManager.PLAYING, LiveGroupManager.getInstance().whatIsRunning());
        assertEquals("1001", LiveGroupManager.getInstance().getCurrentGroupId());
    }

    @Test
    public void thePublisherGoesLiveAfterTheCountDownListenersHearItAndAPauseShows() throws Exception {
        int group = create("10011", "anchor", "Late show");
        Activity room = Host.click("live_stop_host");
        Host.click("OK");
        Host.waitFor(2000);
        assertEquals("Not started", text(room, R$id.live_stop));
        Host.waitFor(3000);
        assertEquals(View.VISIBLE, room.findViewById(R$id.live_normal_bg).getVisibility());
        assertEquals(LiveGroupManager.PUBLISHING, LiveGroupManager.getInstance().whatIsRunning());
        assertEquals("00:02", text(room, R$id.live_record_time));
        Host.click("btn_live_stop");
        assertEquals("Paused", text(room, R$id.live_stop));
        Activity listener = open(group, "10012", "fan");
        assertEquals("Paused", text(listener, R$id.live_stop));
    }

    @Test
    public void roomEventsChangeTheCountsTitleAndNoticeAndADismissClosesItForListeners() throws Exception {
        Activity room = open(1001, "10002", "guest");
        dispatch("302", "\"listeners\":42,\"likers\":1,\"likeUsers\":[{\"id\":\"7\",\"name\":\"ann\"}]");
        assertEquals("42", text(room, R$id.live_listener_count));
        assertEquals("1", text(room, R$id.tvlike));
        dispatch("306", "\"name\":\"Music till late\",\"intro\":\"Requests welcome\"");
        assertTrue(tree(room).contains("\"Music till late\""));
        assertEquals("Requests welcome", text(room, R$id.live_chat_room_note));
        dispatch("310", "");
        assertTrue(room.isFinishing());
        assertEquals("The live room was dismissed", ShadowToast.getTextOfLatestToast());
    }

    static void dispatch(String event, String params) {
        String comma = params.isEmpty() ? "" : ",";
        MessageManager.getInstance().dispatchResponsedMessage(new LiveChatRoomEventResponseMessage(
                "{\"eventId\":\"" + event + "\",\"eventParam\":{\"groupId\":1001" + comma + params + "}}"));
        Host.settle();
    }

    @Test
    public void thePublisherMutesAListenerWhoseLineItLongPressesAndTheListenerCanNoLongerSpeak() throws Exception {
        int group = create("10021", "owner", "Quiz night");
        open(group, "10022", "talker");
        Host.click("btn_live_speak");
        Host.type("first!");
        Host.click("btn_msgsend_send");
        Activity room = open(group, "10021", "owner");
        ListView lines = room.findViewById(R$id.lis_msg);
        assertEquals("first!", text(room, R$id.tex_msgitem_text));
        lines.getChildAt(0).performLongClick();
        Host.settle();
        Host.click("OK");
        assertEquals("talker muted", ShadowToast.getTextOfLatestToast());
        Activity muted = open(group, "10022", "talker");
        assertEquals(View.GONE, muted.findViewById(R$id.btn_live_speak).getVisibility());
        assertFalse(muted.findViewById(R$id.lay_bottom_bar).isShown());
    }

    @Test
    public void stateEventsMoveAListenersLiveAndAnotherRoomsEventsChangeNothing() throws Exception {
        Activity room = open(1001, "10002", "guest");
        Host.click("Listen");
        MessageManager.getInstance().dispatchResponsedMessage(new LiveChatRoomEventResponseMessage(
                "{\"eventId\":\"308\",\"eventParam\":{\"groupId\":1002}}"));
        assertEquals(View.VISIBLE, room.findViewById(R$id.live_normal_bg).getVisibility());
        dispatch("308", "");
        assertEquals("Paused", text(room, R$id.live_stop));
        dispatch("318", "");
        assertEquals(View.VISIBLE, room.findViewById(R$id.live_normal_bg).getVisibility());
        dispatch("309", "");
        assertEquals("The publisher has left", text(room, R$id.live_stop));
        assertEquals(LiveGroupManager.NONE, LiveGroupManager.getInstance().whatIsRunning());
        dispatch("304", "");
        assertEquals("Not started", text(room, R$id.live_stop));
    }

    @Test
    public void aJoinThatFailsClosesTheRoomAndANetworkBackRejoinsAfterALoss() throws Exception {
        assertNull(open(999, "10002", "guest"));
        assertEquals("This live room does not exist", ShadowToast.getTextOfLatestToast());
        Activity room = open(1001, "10002", "guest");
        MessageManager.getInstance().dispatchResponsedMessage(new NetWorkChangeMessage(0));
        assertEquals("Not started", text(room, R$id.live_stop));
        MessageManager.getInstance().dispatchResponsedMessage(new NetWorkChangeMessage(1));
        Host.settle();
        assertEquals(View.VISIBLE, room.findViewById(R$id.live_normal_bg).getVisibility());
    }
}
