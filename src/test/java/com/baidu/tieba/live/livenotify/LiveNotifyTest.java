/*
 * Tests of a follower's live notices. Each builds a followed room whose owner sent a fore-notice,
 * switches the account property to the follower and opens the notice list. The first test checks
 * the row order, opens the room from a row, deletes a row by long press, then ticks the last row
 * in edit mode. The second tries both deletes with the network off and checks that the progress
 * bar ends hidden and the row stays.
 */
package com.baidu.tieba.live.livenotify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.tieba.live.LiveGroupManager;
import com.baidu.tieba.live.LiveHost;
import com.baidu.tieba.live.room.LiveRoomChatActivity;
import com.baidu.tieba.livesdk.R$id;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Host;

/** J23: a follower's live notices: a room gone live opens it, a fore-notice is deleted, the last ones in edit mode. */
@RunWith(RobolectricTestRunner.class)
public class LiveNotifyTest extends LiveHost {
    @Test
    public void aFollowersNoticesOpenTheRoomAndAreDeletedOneByOneOrInEditMode() throws Exception {
        int group = followedRoomWithForecast("10301", "presenter", "Notice room", "10302", "listener", "See you at 9");
        // The owner stops the live and confirms; the wait and `stopAnyRunning` below leave nothing
        // running before the notices open.
        Host.click("live_stop_host");
        Host.click("OK");
        Host.waitFor(3100);
        LiveGroupManager.getInstance().stopAnyRunning();
        // Only the account id switches to the follower; the name property stays the owner's from
        // the last open.
        System.setProperty("account", "10302");
        Activity notices = Host.open("com.baidu.tieba.live.livenotify.LiveNotifyActivity");
        ListView list = notices.findViewById(R$id.updates_list);
        // `getChildCount` counts the visible rows, which must be exactly the live notice and the
        // fore-notice.
        assertEquals(2, list.getChildCount());
        assertEquals("presenter is live in Notice room", content(list, 0));
        assertEquals("Notice room: See you at 9", content(list, 1));
        Activity room = Host.click("card_name");
        // The room opened from the card must be the group made by the helper.
        assertEquals(group, room.getIntent().getIntExtra("group_id", 0));
        room.finish();
        Host.settle();
        // Long-pressing the second row, the fore-notice, brings up the menu whose "Delete" removes
        // it, leaving one row.
        list.getChildAt(1).findViewById(R$id.live_notfiy_list_item_root).performLongClick();
        Host.settle();
        Host.click("Delete");
        assertEquals(1, list.getChildCount());
        Host.click("btn_edit");
        notices.findViewById(R$id.live_notfiy_list_item_userinfo_delete).performClick();
        // After ticking one row in edit mode, the delete button's label shows the count of ticked
        // rows.
        assertEquals("Delete (1)", text(notices, R$id.btn_delete));
        assertNull(Host.click("btn_delete"));
    }

    @Test
    public void aDeleteAskedOfflineHidesTheProgressBarAgain() throws Exception {
        followedRoomWithForecast("10303", "host", "Quiet room", "10304", "guest", "Back at 8");
        System.setProperty("account", "10304");
        Activity notices = Host.open("com.baidu.tieba.live.livenotify.LiveNotifyActivity");
        ListView list = notices.findViewById(R$id.updates_list);
        list.getChildAt(0).findViewById(R$id.live_notfiy_list_item_root).performLongClick();
        Host.settle();
        // With the network off, both deletes below must still end with the progress bar GONE.
        Host.network("off");
        Host.click("Delete");
        assertEquals(View.GONE, notices.findViewById(R$id.pro_load).getVisibility());
        Host.click("btn_edit");
        list.getChildAt(0).findViewById(R$id.live_notfiy_list_item_userinfo_delete).performClick();
        Host.click("btn_delete");
        assertEquals(View.GONE, notices.findViewById(R$id.pro_load).getVisibility());
        Host.network("mobile");
        // Once back online, the undeleted fore-notice is still the first row.
        assertEquals("Quiet room: Back at 8", content(list, 0));
    }

    /** A room the follower follows, its publisher back in it having sent a fore-notice; the room's group id. */
    private int followedRoomWithForecast(String owner, String ownerName, String room, String follower, String followerName,
            String forecast) throws Exception {
        // Each `open` sets the account properties, so the follow click acts as the follower and
        // the forecast is sent as the owner.
        int group = create(owner, ownerName, room);
        open(group, follower, followerName);
        Host.click("navigationBarBtnMore");
        Host.click("live_room_more_view_attention_guest");
        open(group, owner, ownerName);
        Host.click("live_room_forcast_btn");
        typeInDialog(R$id.reminder_notice_edittext, forecast);
        Host.click("send_reminder_notice");
        return group;
    }

    static String content(ListView list, int row) {
        // `getChildAt` takes a visible child index, not an adapter position.
        View item = list.getChildAt(row);
        return ((TextView) item.findViewById(R$id.live_notfiy_list_item_userinfo_content)).getText().toString();
    }
}
