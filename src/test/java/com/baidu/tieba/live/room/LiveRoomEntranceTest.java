/*
 * Checks the entrance page that creates a voice live room: the enter button being enabled by the
 * typed name, the room that then opens for its publisher, and the page model rebuilt from saved
 * state keeping the forum given in its intent. It does not extend LiveHost, so it loads the host's
 * parts itself and calls LiveHost's static text and tree helpers directly.
 */
package com.baidu.tieba.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.baidu.tieba.live.LiveHost;
import com.baidu.tieba.livesdk.R$id;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Host;

/** J3: a voice live room created in the forum from the entrance page opens for its publisher. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomEntranceTest {
    @Test
    public void createsARoomWithTheNameTypedAndOpensItForItsPublisher() throws Exception {
        Host.loadParts();
        Activity entrance = Host.open("com.baidu.tbadk.core.atomData.LiveRoomEntranceActivityConfig");
        Host.type("A");
        // A one-character name keeps the enter button disabled.
        assertFalse(entrance.findViewById(R$id.btnEnter).isEnabled());
        Host.type("Morning talk");
        // Once "Morning talk" is typed, the button is enabled.
        assertTrue(entrance.findViewById(R$id.btnEnter).isEnabled());
        Host.click("btnEnter");
        // waitFor returns the activity on top after waiting 300 ms, here the new room.
        Activity room = Host.waitFor(300);
        assertTrue(entrance.isFinishing());
        assertTrue(room instanceof LiveRoomChatActivity);
        assertTrue(LiveHost.tree(room).contains("\"Morning talk\""));
        // The publisher's own start control is visible, and the live has not started yet.
        assertEquals(View.VISIBLE, room.findViewById(R$id.live_stop_host).getVisibility());
        assertEquals("Not started", LiveHost.text(room, R$id.live_stop));
    }

    @Test
    public void theEntranceMadeAgainFromItsSavedStateKeepsTheForumOfItsIntent() throws Exception {
        Host.loadParts();
        LiveRoomEntranceActivity entrance = (LiveRoomEntranceActivity) Host.open("com.baidu.tbadk.core.atomData.LiveRoomEntranceActivityConfig");
        Bundle state = new Bundle();
        // Saves the state through instrumentation the way the system does before a recreate, then
        // gives both the intent and the bundle to the model.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(entrance, state);
        entrance.mModel.initBundle(entrance.getIntent(), state);
        assertEquals("live", entrance.mModel.getForumName());
    }
}
