package com.baidu.tieba.hybrid.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.TbPageContext;
import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tieba.HybridConfigProvider;
import com.baidu.tieba.PageStateController;
import com.baidu.tieba.R;
import com.baidu.tieba.browser.TbWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import start.Host;

/**
 * The person-center web tab (J13) in the my-tab page as the host lays it out: the page loads with the tab's
 * parameter, the bar's height goes out as a sticky message, a failed page shows the retry cover, and retry reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonCenterHybridViewTest {
    private FrameLayout root;
    private NavigationBar bar;
    private TbWebView web;

    /** The tab laid out in a host screen as the my-tab page does it, its page loading. */
    private void openTab() throws Exception {
        Host.loadParts();
        Activity page = Host.open("com.baidu.tbadk.HostScreenActivity");
        root = new FrameLayout(page);
        bar = new NavigationBar(page, null);
        bar.setId(R.id.person_navigation_bar);
        root.addView(bar);
        web = new TbWebView(page);
        web.setId(R.id.person_hybrid_webview);
        root.addView(web);
        page.setContentView(root);
        PersonCenterHybridView tab = new PersonCenterHybridView(root, new TbPageContext<>(page), BdUniqueId.gen(), new PageStateController());
        tab.bindViews();
        tab.loadUrl();
        Host.settle();
    }

    @Test
    public void loadsTheTabShowsTheRetryCoverOnErrorAndRecovers() throws Exception {
        openTab();
        assertEquals(HybridConfigProvider.getUrl() + "?webviewType=tab", shadowOf(web).getLastLoadedUrl());
        List<Object> heights = new ArrayList<>();
        MessageManager.getInstance().registerListener(new CustomMessageListener(2921749) {
            @Override
            public void onMessage(CustomResponsedMessage<?> message) {
                heights.add(message.getData());
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(bar.getHeight()), heights);

        shadowOf(web).getWebViewClient().onReceivedError(web, null, null);
        assertEquals(View.GONE, web.getVisibility());
        ViewGroup retry = root.findViewWithTag("page_net_refresh");
        retry.getChildAt(retry.getChildCount() - 1).performClick();
        assertNull(root.findViewWithTag("page_net_refresh"));
        assertNotNull(root.findViewWithTag("page_loading"));
        shadowOf(web).getWebViewClient().onPageFinished(web, HybridConfigProvider.getUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertNull(root.findViewWithTag("page_loading"));
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(HybridConfigProvider.getUrl()));
    }

    @Test
    public void aRetryAfterAFailedRetryReloadsAgain() throws Exception {
        openTab();

        // A retry whose restore fails again shows the retry cover, and the next retry reloads once more.
        for (int i = 0; i < 2; i++) {
            shadowOf(web).getWebViewClient().onReceivedError(web, null, null);
            ViewGroup retry = root.findViewWithTag("page_net_refresh");
            retry.getChildAt(retry.getChildCount() - 1).performClick();
            assertNull(root.findViewWithTag("page_net_refresh"));
            assertNotNull(root.findViewWithTag("page_loading"));
        }
    }
}
