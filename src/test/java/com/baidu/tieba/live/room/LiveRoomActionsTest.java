/*
 * Drives the live room's user actions in a Robolectric-run host: liking, following and unfollowing
 * from the more menu, the publisher's fore-notice, mute pushes, the publisher's header line,
 * leaving the group, the speak button and the more menu's rows. Each test sets up rooms through
 * the inherited LiveHost helpers create and open, presses views by their id names through
 * Host.click, and reads back view state, toasts or activity results. The static helpers push and
 * say post server messages on the shared MessageManager and then call Host.settle, so the handlers
 * have run before the caller asserts; row reads the visibility of a menu item's enclosing row.
 */
package com.baidu.tieba.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.adp.framework.MessageManager;
import com.baidu.tbadk.TbConfig;
import com.baidu.tbadk.core.data.UserData;
import com.baidu.tbadk.coreExtra.live.LivePublisherSayMessage;
import com.baidu.tieba.im.db.pojo.GroupNewsPojo;
import com.baidu.tieba.im.message.PushMessage;
import com.baidu.tieba.im.message.chat.ChatMessage;
import com.baidu.tieba.live.LiveGroupManager;
import com.baidu.tieba.live.LiveHost;
import com.baidu.tieba.livesdk.R$id;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.Host;

/** The live room's actions: like (J7), follow (J8), fore-notice (J9), mute push (J11), the publisher's line (J12), leaving (J13), keyboard (J15), more menu (J17). */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomActionsTest extends LiveHost {
    @Test
    public void aLikeShowsInThePublishersLikeStripAndFollowsTheRoom() throws Exception {
        // create returns the new group's id, which later calls use to reopen the same room as
        // another user.
        int group = create("10031", "singer", "Karaoke");
        Activity room = open(group, "10032", "ann");
        Host.click("live_room_like");
        assertTrue(room.findViewById(R$id.live_room_like).isSelected());
        assertTrue(((LiveRoomChatActivity) room).getCurrentModel().mIsSubcribed);
        // Reopening the room as its creator shows the publisher's side, where ann's single like
        // must appear as a count of one.
        Activity publisher = open(group, "10031", "singer");
        assertEquals(View.VISIBLE, publisher.findViewById(R$id.chat_like_layout).getVisibility());
        assertEquals("1", text(publisher, R$id.tvlike));
    }

    @Test
    public void theMoreMenuFollowsAndUnfollowsWithAToastEachTime() throws Exception {
        // Group 1002 is opened without create, so this test relies on the host already knowing
        // that group.
        open(1002, "10041", "bob");
        Host.click("navigationBarBtnMore");
        // The same row toggles the subscription: the first press follows, the second unfollows,
        // and each toast checks that the state flipped.
        Host.click("live_room_more_view_attention_guest");
        assertEquals("Following the live room", ShadowToast.getTextOfLatestToast());
        Host.click("navigationBarBtnMore");
        Host.click("live_room_more_view_attention_guest");
        assertEquals("No longer following the live room", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePublisherSendsOneForeNoticeToTheFollowers() throws Exception {
        int group = create("10051", "host5", "Tomorrow's show");
        open(group, "10052", "follower");
        Host.click("navigationBarBtnMore");
        // The follower subscribes before the publisher sends, which is why the toast at the end
        // counts exactly 1 follower.
        Host.click("live_room_more_view_attention_guest");
        open(group, "10051", "host5");
        Host.click("live_room_forcast_btn");
        // Sending with the field still empty is refused with a toast, and the dialog stays open
        // for typing.
        Host.click("send_reminder_notice");
        assertEquals("Write the fore-notice first", ShadowToast.getTextOfLatestToast());
        typeInDialog(R$id.reminder_notice_edittext, "Tomorrow at 8");
        Host.click("send_reminder_notice");
        assertEquals("Sent to 1 followers", ShadowToast.getTextOfLatestToast());
        // The dialog closes only after a successful send; Host.top() is the publisher's room
        // opened just above.
        assertFalse(((LiveRoomChatActivity) Host.top()).mReminderDialog.isShowing());
        // A second press of the fore-notice button after one has been sent is turned away.
        Host.click("live_room_forcast_btn");
        assertEquals("A fore-notice can be sent once", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMutePushToastsAndTakesAwayTheSpeakButtonUntilUnmuted() throws Exception {
        Activity room = open(1001, "10061", "loud");
        // Type 1 in eventParam takes the speak button away, and userMsg becomes the toast text.
        push("{\"userMsg\":\"You were muted\",\"eventParam\":{\"type\":1}}");
        assertEquals("You were muted", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, room.findViewById(R$id.btn_live_speak).getVisibility());
        // Type 2 brings the speak button back.
        push("{\"userMsg\":\"You may speak\",\"eventParam\":{\"type\":2}}");
        assertEquals(View.VISIBLE, room.findViewById(R$id.btn_live_speak).getVisibility());
    }

    /**
     * Wraps the JSON as group news of kind "live_user_mute" and dispatches it as a PushMessage;
     * the content must carry userMsg and eventParam.type, as the mute test uses them.
     */
    static void push(String content) {
        MessageManager.getInstance().dispatchResponsedMessage(new PushMessage(new GroupNewsPojo("live_user_mute", content)));
        Host.settle();
    }

    @Test
    public void thePublishersLatestLineInTheChatShowsInTheHeaderAndAnotherRoomsDoesNot() throws Exception {
        Activity room = open(1001, "10002", "guest");
        // The header already shows the publisher's latest line for group 1001 as soon as the room
        // is joined.
        assertEquals("Welcome to the evening show", text(room, R$id.publish_show_text));
        // A line for group 1002 must be ignored by the room of group 1001, so the header text
        // stays the same.
        say("1002", "not here");
        assertEquals("Welcome to the evening show", text(room, R$id.publish_show_text));
    }

    static void say(String group, String text) throws Exception {
        // The speaker id 20001 is the author id that the chat tests expect room 1001 to store for
        // its publisher.
        JSONObject line = new JSONObject().put("groupId", group).put("content", text).put("user", new JSONObject().put("id", "20001"));
        MessageManager.getInstance().dispatchResponsedMessage(new LivePublisherSayMessage(ChatMessage.fromJson(line)));
        Host.settle();
    }

    @Test
    public void aListenerExitsTheGroupAndThePageThatOpenedItHearsItNoLongerFollows() throws Exception {
        int group = create("10071", "host7", "Exit test");
        Activity room = open(group, "10072", "leaver");
        Host.click("navigationBarBtnMore");
        // The listener follows first, so that leaving has a subscription to drop.
        Host.click("live_room_more_view_attention_guest");
        Host.click("navigationBarBtnMore");
        Host.click("live_room_more_view_exit_guest");
        // Confirms the exit dialog; without this the room would not finish.
        Host.click("OK");
        assertTrue(room.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(room).getResultCode());
        // The default true makes a missing extra fail the check as well as a true one.
        assertFalse(shadowOf(room).getResultIntent().getBooleanExtra("subcribed", true));
        Activity again = open(group, "10072", "leaver");
        // Reopening reads the subscription state again, and it must still be off after the exit.
        assertFalse(((LiveRoomChatActivity) again).getCurrentModel().mIsSubcribed);
    }

    @Test
    public void theSpeakButtonOpensTheInputBarWithTheKeyboard() throws Exception {
        Activity room = open(1001, "10002", "guest");
        Host.click("btn_live_speak");
        assertEquals(View.VISIBLE, room.findViewById(R$id.lay_bottom_bar).getVisibility());
        // Robolectric's shadow of the input method manager records whether the soft keyboard was
        // shown.
        InputMethodManager keyboard = (InputMethodManager) RuntimeEnvironment.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void theMoreMenuShowsThePublishersRowsOrAListenersRows() throws Exception {
        int group = create("10081", "host8", "Menu test");
        // create leaves the publisher's own room on top, so no open call is needed.
        Activity publisher = Host.top();
        Host.click("navigationBarBtnMore");
        LiveRoomMoreView more = ((LiveRoomChatActivity) publisher).getCurrentView().getMoreView();
        assertEquals(View.VISIBLE, row(more.getHostItemSet()));
        // The tape row is INVISIBLE rather than GONE, so it is hidden but still takes up its
        // space.
        assertEquals(View.INVISIBLE, more.getHostItemTape().getVisibility());
        // Rows are checked through row() because the menu hides whole rows, not just the items
        // inside them.
        assertEquals(View.GONE, row(more.getGuestItemAttention()));
        Activity listener = open(group, "10082", "guest8");
        Host.click("navigationBarBtnMore");
        more = ((LiveRoomChatActivity) listener).getCurrentView().getMoreView();
        assertEquals(View.VISIBLE, row(more.getGuestItemIntro()));
        assertEquals(View.GONE, row(more.getHostItemSet()));
        Host.click("live_room_more_view_intro_guest");
        // The intro screen shows the group id as the room number and the creator's name as where
        // it comes from.
        assertEquals(String.valueOf(group), text(Host.top(), R$id.live_room_intro_root_roonum));
        assertEquals("host8", text(Host.top(), R$id.live_room_intro_root_from));
    }

    @Test
    public void thePublishersSettingsButtonOpensTheSettingsAndTheShareRowTheHostsShareScreen() throws Exception {
        create("10091", "host9", "Share test");
        // Host.click returns the activity that the click opened, here the settings screen showing
        // the room's name.
        assertEquals("Share test", text(Host.click("live_small_set"), R$id.room_name));
        Host.click("<");
        Host.click("navigationBarBtnMore");
        // The share screen is read as a text tree: it must name ShareDialogConfig, carry the
        // room's title, and link under the server address's live/room/ path.
        String share = tree(Host.click("live_room_more_view_share_host"));
        assertTrue(share.contains("\"ShareDialogConfig\"") && share.contains("\"title: Share test\""));
        assertTrue(share.contains("link: " + TbConfig.getServerAddress() + "live/room/"));
    }

    /**
     * The item must already be attached to a parent view, because the parent is cast to View and
     * then read.
     */
    static int row(View item) {
        return ((View) item.getParent()).getVisibility();
    }
}
