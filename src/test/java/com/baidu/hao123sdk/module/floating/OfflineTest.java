package com.baidu.hao123sdk.module.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.baidu.hao123sdk.common.control.HotTextView;

import localserver.Hao123Portal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import start.Host;

/**
 * Without network nothing is asked of the servers: the search box shows the hot words the app ships, the "hot" tab
 * says it has nothing, and the statistics wait.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest {
    @Test
    public void offlineTheBoxShowsTheShippedWordsAndTheHotTabItsEmptyText() {
        Host.loadParts();
        networkOff();
        Host.openFloating();
        Host.click("fragment_floating_layout_icon");
        Host.click("ac_float_main_three");
        HotTextView hint = (HotTextView) Floating.view("fragment_hotwords_box_searchText");
        String shown = ((TextView) hint.getCurrentView()).getText().toString().trim();
        assertTrue(List.of("今日天气", "热门电影", "新闻头条").contains(shown));
        assertTrue(Host.until(() -> Floating.view("frfloat_hot_words_empty") != null));
        Host.run(1000);
        assertEquals(0, Hao123Portal.stats().size());
    }

    /** Every network of the device disconnected, none active: the SDK looks at each one. */
    static void networkOff() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo network : cm.getAllNetworkInfo()) {
            shadowOf(cm).setNetworkInfo(network.getType(), ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    network.getType(), 0, true, NetworkInfo.State.DISCONNECTED));
        }
        shadowOf(cm).setActiveNetworkInfo(null);
    }
}
