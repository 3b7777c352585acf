/*
 * Tests of the live list screens, driven through Host as accounts and forums that are set in
 * system properties (LiveHost clears them after each test). They cover a forum's list with a
 * manager hiding, showing and pinning a room, unmuting a member from room settings, a room's past
 * broadcasts and their replay, the hot-lives tabs, paging of a forum's list, and the hot lives
 * shown from cache while offline. Rooms such as "Evening music", "Night radio" and "Book talk" are
 * not created in these tests.
 */
package com.baidu.tieba.live.livelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ListView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.tbadk.TbConfig;
import com.baidu.tbadk.im.message.RequestAddLiveGroupMessage;
import com.baidu.tbadk.live.message.RequestLiveGroupOwnerGagMessage;
import com.baidu.tieba.live.LiveGroupManager;
import com.baidu.tieba.live.LiveHost;
import com.baidu.tieba.live.room.replay.LiveRoomReplayActivity;
import com.baidu.tieba.livesdk.R$id;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.Host;

/** The live lists: a forum's (J18), a room's muted members (J19) and past broadcasts (J20), the hot lives (J21). */
@RunWith(RobolectricTestRunner.class)
public class LiveListsTest extends LiveHost {
    @Test
    public void aForumsRoomsWithOtherForumsHotRoomsAndAManagerHidesAndPinsOne() throws Exception {
        // Set before both rooms are created and the list is opened, so all of them use forum 77.
        System.setProperty("live.forum.id", "77");
        create("10101", "first", "Morning news");
        create("10102", "second", "Evening news");
        // Set only after the rooms exist and before the list opens, so the list page is opened
        // with the manager setting on.
        System.setProperty("live.forum.manager", "true");
        Activity list = Host.open("com.baidu.tbadk.core.atomData.FrsLiveListActivityConfig");
        String rooms = tree(list);
        // "Evening news" was created second but comes first in the tree, so the newer room is
        // listed above the older one.
        assertTrue(rooms.indexOf("\"Evening news\"") < rooms.indexOf("\"Morning news\""));
        assertTrue(rooms.contains("\"Hot live rooms\"") && rooms.contains("\"Evening music\""));
        Host.click("Operation");
        Host.click("Hide");
        // The shader view becomes visible on the hidden room and goes back to GONE after "Show
        // again".
        assertEquals(View.VISIBLE, list.findViewById(R$id.shader).getVisibility());
        Host.click("Operation");
        Host.click("Show again");
        assertEquals(View.GONE, list.findViewById(R$id.shader).getVisibility());
        Host.click("Operation");
        Host.click("Put on top");
        // `findViewById` returns the first match in the tree, so the first card's name is the room
        // that was pinned.
        assertEquals("Evening news", text(list, R$id.card_name));
        assertEquals(View.VISIBLE, list.findViewById(R$id.card_top_image).getVisibility());
    }

    @Test
    public void thePublisherUnmutesAMemberAndTheCountGoesBackToThePageThatAsked() throws Exception {
        int group = create("10111", "boss", "Muted room");
        // Mutes account 10112, shown as "noisy", in the new group before the settings page is
        // opened; `settle` lets that finish.
        MessageManager.getInstance().sendMessage(new RequestLiveGroupOwnerGagMessage(String.valueOf(group), 1, new String[] {"10112"}, new String[] {"noisy"}));
        Host.settle();
        Host.click("navigationBarBtnMore");
        Host.click("live_room_more_view_set_host");
        assertEquals("1", text(Host.top(), R$id.black_count));
        Activity members = Host.click("text_black_list");
        assertTrue(tree(members).contains("\"noisy\""));
        Host.click("Edit");
        Host.click("item_unset");
        assertEquals("noisy may speak again", ShadowToast.getTextOfLatestToast());
        assertTrue(tree(members).contains("\"No muted members\""));
        // Going back must show a count that has dropped from 1 to 0, so the settings page picked
        // up the unmute done on the members page.
        Activity setting = Host.click("<");
        assertEquals("0", text(setting, R$id.black_count));
    }

    @Test
    public void aRoomsPastBroadcastsUnderItsCardAndOneReplayedAfterAskingToStopTheLive() throws Exception {
        Activity history = Host.open("com.baidu.tbadk.core.atomData.LiveGroupHistoryActivityConfig");
        assertEquals(View.VISIBLE, history.findViewById(R$id.card_layout).getVisibility());
        assertEquals("30:00", text(history, R$id.item_timelast));
        // Starts a live play so the test can check that choosing a replay stops it; the assertion
        // below expects NONE running.
        LiveGroupManager.getInstance().playOrRecord(null, "1003", "device1003", "http://127.0.0.1/live/play/1003", false);
        Host.click("item_day");
        Activity replay = Host.click("Play");
        assertTrue(replay instanceof LiveRoomReplayActivity);
        assertEquals(LiveGroupManager.NONE, LiveGroupManager.getInstance().whatIsRunning());
        assertEquals("dj_lin", text(replay, R$id.live_room_replay_player_hostname));
        // Waits before reading the intent, whose url extra must be the server address followed by
        // the record path of room 1001.
        Host.waitFor(100);
        assertEquals(TbConfig.getServerAddress() + "live/record/1001/1", replay.getIntent().getStringExtra("url"));
        assertEquals("30:00", text(replay, R$id.live_chat_room_player_duration));
    }

    @Test
    public void theHotLivesTabsShowTheLiveRoomsThePastOnesAndTheComingOnes() throws Exception {
        Activity hot = Host.open("com.baidu.tbadk.core.atomData.HotLiveListActivityConfig");
        assertTrue(tree(hot).contains("\"Night radio\""));
        // Switching to the fore-show tab moves the visible underline from the living tab to this
        // tab; the living line becomes INVISIBLE, not GONE.
        Host.click("radio_foreshow");
        String coming = tree(hot);
        assertTrue(coming.contains("\"Book talk\"") && coming.contains("\"Coming\""));
        assertEquals(View.VISIBLE, hot.findViewById(R$id.radio_foreshow_line).getVisibility());
        assertEquals(View.INVISIBLE, hot.findViewById(R$id.radio_living_line).getVisibility());
    }

    @Test
    public void aForumsRoomsComeTwentyAPageTheNextAtTheBottomUntilNoMore() throws Exception {
        System.setProperty("live.forum.id", "78");
        // Sends 21 add-room messages for forum 78, each named "Room 0" to "Room 20"; `settle`
        // below lets them all complete before the list opens.
        for (int i = 0; i < 21; i++) {
            RequestAddLiveGroupMessage add = new RequestAddLiveGroupMessage();
            add.forumId = 78;
            add.name = "Room " + i;
            MessageManager.getInstance().sendMessage(add);
        }
        Host.settle();
        Activity list = Host.open("com.baidu.tbadk.core.atomData.FrsLiveListActivityConfig");
        FrsLiveListAdapter adapter = ((FrsLiveListActivity) list).mView.getAdapter();
        // Right after opening, the adapter reports 21 items and says more remain.
        assertEquals(21, adapter.getCount());
        assertTrue(adapter.isHasMore());
        ListView rooms = list.findViewById(R$id.live_list);
        // Selecting the position past the last item reaches the bottom, which loads the next page;
        // the count then rises to 22.
        rooms.setSelection(adapter.getCount());
        Host.waitFor(100);
        assertEquals(22, adapter.getCount());
        // After the last page, the hot-rooms block is no longer in the tree and the "No more live
        // rooms" text is.
        assertFalse(tree(list).contains("\"Hot live rooms\""));
        assertTrue(tree(list).contains("\"No more live rooms\""));
    }

    @Test
    public void theHotLivesShowTheirLastFirstPageFromTheCacheWhenTheNetworkFails() throws Exception {
        // This first open is made online, so the hot list's first page can be fetched before the
        // network is removed.
        Host.open("com.baidu.tbadk.core.atomData.HotLiveListActivityConfig");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the device look offline for the second open.
        shadowOf(cm).setActiveNetworkInfo(null);
        try {
            Activity hot = Host.open("com.baidu.tbadk.core.atomData.HotLiveListActivityConfig");
            assertTrue(tree(hot).contains("\"Night radio\""));
            // The offline open still shows "Night radio" and toasts the app's network-error
            // string.
            assertEquals(RuntimeEnvironment.getApplication().getString(com.baidu.tieba.R.string.neterror), ShadowToast.getTextOfLatestToast());
        } finally {
            // Restores the saved network info even when an assertion fails, so later tests run
            // online.
            shadowOf(cm).setActiveNetworkInfo(online);
        }
    }
}
