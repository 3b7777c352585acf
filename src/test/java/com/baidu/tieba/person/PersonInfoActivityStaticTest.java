/*
 * Sends profile requests through the message manager and opens links through the URL manager, then
 * settles the host on the resulting top activity and checks its type and intent extras. Cases
 * cover another user, the current account, ids that open nothing, and personal-center links with
 * and without the native-jump flag.
 */
package com.baidu.tieba.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.HostScreenActivity;
import com.baidu.tbadk.TbPageContext;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.PersonInfoActivityConfig;
import com.baidu.tbadk.core.util.UrlManager;
import com.baidu.tieba.personPolymeric.PersonPolymericActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Host;

@RunWith(RobolectricTestRunner.class)
public class PersonInfoActivityStaticTest {
    @Before
    public void loadParts() {
        Host.loadParts();
    }

    /**
     * Posts custom message 2002003 carrying a profile config for the user (name "Bob"), then
     * returns whatever activity the host settles on, or null if none.
     */
    private static Activity profile(String userId) {
        MessageManager.getInstance().sendMessage(new CustomMessage<>(2002003, new PersonInfoActivityConfig(RuntimeEnvironment.getApplication(), userId, "Bob")));
        return Host.settle();
    }

    @Test
    public void aProfileRequestOpensTheProfilePageOfThatUser() {
        Activity page = profile("5");
        assertTrue(page instanceof PersonPolymericActivity);
        assertEquals(5L, page.getIntent().getLongExtra("user_id", 0));
        // The default is true, so this passes only if the extra is present and set to false.
        assertFalse(page.getIntent().getBooleanExtra("is_user_self", true));
        // For the current account's id, is_user_self must be present and true, since the default
        // here is false.
        assertTrue(profile(TbadkCoreApplication.getCurrentAccount()).getIntent().getBooleanExtra("is_user_self", false));
    }

    @Test
    public void noUserOrANegativeOneOpensNothing() {
        // Closes open pages first, so a null from settle means the request opened nothing.
        Host.close();
        assertNull(profile("0"));
        assertNull(profile("-3"));
        // An id of zero, a negative id and a blank id each open nothing.
        assertNull(profile(""));
    }

    @Test
    public void aLinkToTheNativePersonalCenterOpensTheProfileAndOthersTheWebPage() throws Exception {
        Activity from = Host.open(HostScreenActivity.class.getName());
        TbPageContext<?> context = new TbPageContext<>(from);
        // With both the native-jump and personal-center flags, the link opens the profile with
        // userid parsed to the long 77 and un passed as user_name.
        UrlManager.getInstance().openLinks(context, new String[]{"http://forum.example/home?jump_tieba_native=1&jump_personalCenter=1&userid=77&un=Ann"});
        Activity page = Host.settle();
        assertEquals(77L, page.getIntent().getLongExtra("user_id", 0));
        assertEquals("Ann", page.getIntent().getStringExtra("user_name"));
        // Finishing the profile brings the host back to the screen the link was opened from.
        page.finish();
        assertSame(from, Host.settle());
        // Without the native-jump flag the same kind of link opens the web page, which the host
        // records in its ASKED extra.
        UrlManager.getInstance().openLinks(context, new String[]{"http://forum.example/home?jump_personalCenter=1&userid=77"});
        assertEquals("web page", Host.settle().getIntent().getStringExtra(HostScreenActivity.ASKED));
    }
}
