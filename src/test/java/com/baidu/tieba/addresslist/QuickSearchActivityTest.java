/*
 * Opens the quick search screen through the host, types into it, and reads the adapter rows and
 * the view fields straight from the activity. Typing drives the filtering. Clicking a row by its
 * text opens a profile or a chat, and the started intent's extras show which user or page was
 * asked for.
 */
package com.baidu.tieba.addresslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.baidu.tbadk.HostScreenActivity;
import com.baidu.tieba.personPolymeric.PersonPolymericActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import start.Host;

@RunWith(RobolectricTestRunner.class)
public class QuickSearchActivityTest {
    private QuickSearchActivity page;

    @Before
    public void open() throws Exception {
        Host.loadParts();
        page = (QuickSearchActivity) Host.open(QuickSearchActivity.class.getName());
    }

    /**
     * Collects the row names in adapter order, so the assertions check the sort as well as the
     * matches.
     */
    private List<String> shown() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < page.adapter.getCount(); i++) {
            names.add(page.adapter.getItem(i).getName());
        }
        return names;
    }

    @Test
    public void contactsWhoseNameOrPinyinStartsWithTheTextComeBeforeThoseThatHoldIt() {
        Host.type("li");
        // The expected order puts 李雷 before Alice, whose name holds li only in the middle.
        assertEquals(List.of("李雷", "Alice"), shown());
        assertEquals(View.VISIBLE, page.resultList.getVisibility());
        assertTrue(Host.click("Alice") instanceof PersonPolymericActivity);
        assertEquals(20001L, Host.top().getIntent().getLongExtra("user_id", 0));
    }

    @Test
    public void anOfficialAccountOpensItsChat() {
        Host.type("forum");
        Activity chat = Host.click("Forum Help");
        assertEquals("OfficalBarChatActivityConfig", chat.getIntent().getStringExtra(HostScreenActivity.ASKED));
    }

    @Test
    public void noMatchShowsTheEmptyTipAndClearingHidesBoth() {
        Host.type("zz");
        assertEquals(View.VISIBLE, page.emptyTip.getVisibility());
        assertEquals(View.GONE, page.resultList.getVisibility());
        Host.click("search_clear");
        // Clicking the clear button hides the tip and the button itself, with the list already
        // gone.
        assertEquals(View.GONE, page.emptyTip.getVisibility());
        assertEquals(View.GONE, page.clearButton.getVisibility());
    }
}
