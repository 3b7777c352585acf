/*
 * Types a key into the friend search screen and presses its search button through the host, then
 * inspects the activity that comes up. That is a profile for one user, a chat screen for another,
 * or the same page with a toast when no user is found or the network is gone.
 */
package com.baidu.tieba.addresslist.im.searchfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.baidu.tbadk.HostScreenActivity;
import com.baidu.tieba.R;
import com.baidu.tieba.personPolymeric.PersonPolymericActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import start.Host;

@RunWith(RobolectricTestRunner.class)
public class SearchFriendActivityTest {
    private Activity page;

    @Before
    public void open() throws Exception {
        Host.loadParts();
        page = Host.open(SearchFriendActivity.class.getName());
    }

    /**
     * Returns the activity on top after the click, which is the search page itself when no screen
     * opens.
     */
    private Activity search(String key) {
        Host.type(key);
        return Host.click("search_button");
    }

    @Test
    public void aUserFoundOpensTheProfileOrTheChatOfAFriend() {
        Activity profile = search("carol");
        assertEquals(PersonPolymericActivity.class, profile.getClass());
        assertEquals(20010L, profile.getIntent().getLongExtra("user_id", 0));
        assertEquals("search", profile.getIntent().getStringExtra("from"));
        // Finishes the profile and settles so the next search starts from the search page again.
        profile.finish();
        Host.settle();
        Activity chat = search("Alice");
        assertEquals("OfficalBarChatActivityConfig", chat.getIntent().getStringExtra(HostScreenActivity.ASKED));
        assertEquals(20001L, chat.getIntent().getLongExtra("user_id", 0));
    }

    @Test
    public void noUserOrNoNetworkShowsAnErrorAndSearchingGoesOn() {
        assertSame(page, search("nobody"));
        assertEquals(page.getString(R.string.neterror), ShadowToast.getTextOfLatestToast());
        ConnectivityManager cm = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removes the active network, so the key that opened a profile above now keeps the page
        // and raises a toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Clears the earlier toast so the check below sees only the one raised by the offline
        // search.
        ShadowToast.reset();
        assertSame(page, search("carol"));
        assertNotNull(ShadowToast.getLatestToast());
    }
}
