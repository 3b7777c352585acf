/*
 * Tests of the account's live rooms page, with a followed-rooms tab and the account's own rooms
 * tab. One test follows room 1002, unfollows it in edit mode, then dismisses the account's own
 * room with a confirmation. The other leaves a followed room from its page, checks that it is gone
 * from the list, and checks that the empty own-rooms tab fits in the window and leads to the hot
 * lives. `tree()` reads whatever activity Host reports on top.
 */
package com.baidu.tieba.live.mylive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.tieba.live.LiveGroupManager;
import com.baidu.tieba.live.LiveHost;
import com.baidu.tieba.live.livelist.HotLiveListActivity;
import com.baidu.tieba.livesdk.R$id;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import start.Host;

/** J22: the account's live rooms, the followed ones and its own, each tab editable. */
@RunWith(RobolectricTestRunner.class)
public class MyLiveTest extends LiveHost {
    static final String MY_LIVE = "com.baidu.tbadk.core.atomData.MyLiveActivityConfig";

    static String tree() {
        return tree(Host.top());
    }

    @Test
    public void followedRoomsUnfollowedInEditModeAndOwnRoomsDismissed() throws Exception {
        create("10201", "mine", "My own show");
        // Room 1002 is not created here; opening it as 10201 lets that account follow it.
        open(1002, "10201", "mine");
        Host.click("navigationBarBtnMore");
        Host.click("live_room_more_view_attention_guest");
        Host.open(MY_LIVE);
        // The first tab shows only the followed room, never the account's own room.
        assertTrue(tree().contains("\"Book talk\"") && !tree().contains("\"My own show\""));
        Host.click("Edit");
        Host.click("Unfollow");
        assertEquals("No longer following", ShadowToast.getTextOfLatestToast());
        assertFalse(tree().contains("\"Book talk\""));
        Host.click("mylive_activity_radio_mylive");
        assertTrue(tree().contains("\"My own show\""));
        Host.click("Edit");
        Host.click("Dismiss");
        // "button1" confirms the dismiss dialog; the toast and the empty-state text follow.
        Host.click("button1");
        assertEquals("The live room was dismissed", ShadowToast.getTextOfLatestToast());
        assertFalse(tree().contains("\"My own show\""));
        assertTrue(tree().contains("\"You have no live room\""));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aFollowedRoomLeftFromItsPageGoesAndAnEmptyTabShowsWholeAndLeadsToTheHotLives() throws Exception {
        int group = create("10211", "dj", "Drop in");
        open(group, "10212", "visitor");
        Host.click("navigationBarBtnMore");
        Host.click("live_room_more_view_attention_guest");
        Host.open(MY_LIVE);
        Host.click("Drop in");
        Host.click("navigationBarBtnMore");
        Host.click("live_room_more_view_exit_guest");
        // Confirming the exit must return to the live rooms page, which no longer lists the room.
        Activity myLive = Host.click("OK");
        assertTrue(myLive instanceof MyLiveActivity);
        assertFalse(tree().contains("\"Drop in\""));
        Host.click("mylive_activity_radio_mylive");
        // Child 1 of the fragment container is taken as the own-rooms tab's page after the switch.
        View page = ((ViewGroup) myLive.findViewById(R$id.mylive_activity_fragment)).getChildAt(1);
        View go = page.findViewById(R$id.go_hot_live);
        assertEquals(View.VISIBLE, go.getVisibility());
        ViewGroup noData = page.findViewById(R$id.no_data_layout);
        // The last child of the no-data layout and its last line are the bottom of the empty
        // message.
        ViewGroup empty = (ViewGroup) noData.getChildAt(noData.getChildCount() - 1);
        View lastLine = empty.getChildAt(empty.getChildCount() - 1);
        int[] at = new int[2];
        lastLine.getLocationInWindow(at);
        // That line must have height and end inside the window: with `at[1]` = 500 and height 40,
        // 540 must not exceed the decor view's height.
        assertTrue(lastLine.getHeight() > 0 && at[1] + lastLine.getHeight() <= myLive.getWindow().getDecorView().getHeight());
        go.performClick();
        // The click on go-hot-live must end on the hot live list.
        assertTrue(Host.settle() instanceof HotLiveListActivity);
    }
}
