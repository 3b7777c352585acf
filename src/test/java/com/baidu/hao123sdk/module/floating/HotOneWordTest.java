/*
 * Checks that the hot tab, offline, lists the hot searches stored under hot_search_words, even
 * when the stored JSON holds a single entry.
 */
package com.baidu.hao123sdk.module.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.baidu.hao123sdk.common.db.SqliteHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Host;

/** The "hot" tab shows the hot searches the app kept from the server's last answer, also when it held a single one. */
@RunWith(RobolectricTestRunner.class)
public class HotOneWordTest {
    @Test
    public void aSingleKeptHotSearchIsShown() {
        Host.loadParts();
        // With the network off, the tab can only show what is stored, which is written next.
        OfflineTest.networkOff();
        // The stored answer holds exactly one hot_search item, so exactly one row is expected.
        SqliteHelper.getInstance(RuntimeEnvironment.getApplication()).setValue("hot_search_words",
                "{\"hot_search\":[{\"title\":\"今冬第一场雪\",\"url\":\"http://m.baidu.com/s?word=snow\",\"srchs\":\"731045\","
                        + "\"isnew\":0,\"change\":\"-8%\"}]}");
        Host.openFloating();
        Host.click("fragment_floating_layout_icon");
        // The ball opens the panel, and ac_float_main_three opens the hot tab.
        Host.click("ac_float_main_three");
        // Waits until the list exists and has rows; the exact count is checked afterwards.
        assertTrue(Host.until(() -> Floating.view("frfloat_hot_words_content") != null
                && ((LinearLayout) Floating.view("frfloat_hot_words_content")).getChildCount() > 0));
        LinearLayout words = (LinearLayout) Floating.view("frfloat_hot_words_content");
        assertEquals(1, words.getChildCount());
        assertEquals("今冬第一场雪", Floating.text(words.getChildAt(0), "item_hot_search_wrod_floating_title"));
    }
}
