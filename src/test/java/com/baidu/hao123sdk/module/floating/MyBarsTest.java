/*
 * Drives the floating window through the host: loads the parts, opens the window, taps the ball to
 * open the panel on its first tab, then checks the forum grid and that tapping a forum cell starts
 * the host screen asked for that forum. Each step waits on the host, so views are looked up only
 * after they exist.
 */
package com.baidu.hao123sdk.module.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.baidu.tbadk.HostScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Host;

/** J4: the "my bars" tab shows the forums of the host's cache; a tap on one opens that forum in the host. */
@RunWith(RobolectricTestRunner.class)
public class MyBarsTest {
    @Test
    public void showsTheAccountsForumsAndOpensOne() {
        Host.loadParts();
        Host.openFloating();
        Host.click("fragment_floating_layout_icon");
        // The grid is added only after the panel has loaded, so the test polls for it before
        // casting and reading it.
        assertTrue(Host.until(() -> Floating.view("frfloat_mybar_gridview_id") != null));
        GridView grid = (GridView) Floating.view("frfloat_mybar_gridview_id");
        // The grid has five cells, and the fifth, at index 4, carries the fixed title checked
        // below in place of a forum name.
        assertEquals(5, grid.getAdapter().getCount());
        assertEquals("interview", Floating.text(grid.getChildAt(0), "item_float_tag_mybar_title_id"));
        assertEquals("9", Floating.text(grid.getChildAt(0), "item_float_tag_mybar_level_id"));
        assertEquals("更多", Floating.text(grid.getChildAt(4), "item_float_tag_mybar_title_id"));
        // Position 1 is the second cell; the host screen that settles on top must be asked for the
        // forum named cooking.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        HostScreenActivity forum = (HostScreenActivity) Host.settle();
        assertEquals("forum", forum.getIntent().getStringExtra(HostScreenActivity.ASKED));
        assertEquals("cooking", forum.getIntent().getStringExtra("name"));
    }
}
