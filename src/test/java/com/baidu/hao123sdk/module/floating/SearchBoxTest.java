package com.baidu.hao123sdk.module.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.baidu.hao123sdk.common.control.HotTextView;
import com.baidu.tbadk.HostScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import start.Host;

/**
 * J9: on the "my bars" tab the search box opens the host's search for a logged-in user; on the other tabs the box
 * shows the hot words the server sent last in turn, and a tap searches the one shown.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchBoxTest {
    @Test
    public void searchesTheForumsOrTheHotWordShown() {
        Host.loadParts();
        Host.openFloating();
        Host.click("fragment_floating_layout_icon");
        assertTrue(Host.until(() -> Floating.view("frfloat_mybar_gridview_id") != null));
        HostScreenActivity search = (HostScreenActivity) Host.click("ac_float_mybar_searchBox");
        assertEquals("search", search.getIntent().getStringExtra(HostScreenActivity.ASKED));
        Host.waitFor(1500);
        search.finish();
        Host.settle();
        assertTrue(Host.until(() -> Floating.window(FloatingIconView.class) != null));
        Host.click("fragment_floating_layout_icon");
        Host.click("ac_float_main_three");
        HotTextView hint = (HotTextView) Floating.view("fragment_hotwords_box_searchText");
        String shown = ((TextView) hint.getCurrentView()).getText().toString().trim();
        Host.click("fragment_hotwords_box_searchText");
        assertEquals("http://m.baidu.com/s?word=" + URLEncoder.encode(shown, StandardCharsets.UTF_8), Floating.browsed().getDataString());
    }
}
