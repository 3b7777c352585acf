/*
 * Checks that the hot tab shows the weather for the device's city and eight ranked hot searches. A
 * tap on a row sends a search address to the browser.
 */
package com.baidu.hao123sdk.module.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Host;

/**
 * J6, J7: the "hot" tab shows the weather where the device is and the server's ranked hot searches; a tap on one
 * searches it in the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class HotTest {
    @Test
    public void showsTheWeatherAndTheHotSearchesAndOpensOne() {
        // The city is set as a system property before the parts load, so the weather shows this
        // city.
        System.setProperty("location.city", "杭州");
        Host.loadParts();
        Host.openFloating();
        Host.click("fragment_floating_layout_icon");
        Host.click("ac_float_main_three");
        // Waits for all of it together: eight rows and the city name. The temperature is then
        // expected to end in °C.
        assertTrue(Host.until(() -> Floating.view("frfloat_hot_words_content") != null
                && ((LinearLayout) Floating.view("frfloat_hot_words_content")).getChildCount() == 8
                && Floating.text("city").equals("杭州")));
        assertTrue(Floating.text("temp_text").endsWith("°C"));
        View second = ((LinearLayout) Floating.view("frfloat_hot_words_content")).getChildAt(1);
        // Rows are numbered from 1, so the second row (child 1) shows index 2.
        assertEquals("2", Floating.text(second, "item_hot_search_wrod_floating_index"));
        assertEquals("新款手机发布会", Floating.text(second, "item_hot_search_wrod_floating_title"));
        second.performClick();
        Host.settle();
        // The last intent sent outside the app must carry exactly this search address.
        assertEquals("http://m.baidu.com/s?word=%E6%96%B0%E6%AC%BE%E6%89%8B%E6%9C%BA%E5%8F%91%E5%B8%83%E4%BC%9A",
                Floating.browsed().getDataString());
    }
}
