/*
 * Opens the panel's second tab and waits until the sites grid has laid-out children. It then
 * checks the count and the first title, taps the second site, and expects a view intent to that
 * site's address with the panel closed.
 */
package com.baidu.hao123sdk.module.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Host;

/** J5: the "sites" tab shows the ten sites with their own icons; a tap opens the site in the browser. */
@RunWith(RobolectricTestRunner.class)
public class SitesTest {
    @Test
    public void showsTheSitesAndOpensOneInTheBrowser() {
        Host.loadParts();
        Host.openFloating();
        Host.click("fragment_floating_layout_icon");
        Host.click("ac_float_main_two");
        // Waits for children as well as for the grid, because getChildAt below returns null until
        // the adapter's views are laid out.
        assertTrue(Host.until(() -> Floating.view("frfloat_famous_tag_deafult") != null
                && ((GridView) Floating.view("frfloat_famous_tag_deafult")).getChildCount() > 0));
        GridView grid = (GridView) Floating.view("frfloat_famous_tag_deafult");
        assertEquals(10, grid.getAdapter().getCount());
        assertEquals("百度", Floating.text(grid.getChildAt(0), "item_float_tag_page_title"));
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // Settling lets the browser intent go out before it is read.
        Host.settle();
        assertEquals(Intent.ACTION_VIEW, Floating.browsed().getAction());
        assertEquals("http://sina.cn/", Floating.browsed().getDataString());
        // Opening the site also removes the panel window.
        assertTrue(Host.until(() -> Floating.window(FloatingMainView.class) == null));
    }
}
