/*
 * Runs three independent checks of forum page parts, each loading the host parts first. The
 * pre-cache check sets the abtest.sids system property between two controllers, each bound to a
 * stub binding. The ad place check feeds the biz's first key listener a valid JSON payload and a
 * bad one, collecting events from the event bus. The count check sends three requests one after
 * another and collects both socket and http replies through one listener.
 */
package com.baidu.tieba.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.NetMessageListener;
import com.baidu.adp.framework.message.NetMessage;
import com.baidu.adp.framework.message.ResponsedMessage;
import com.baidu.tbadk.TbPageContext;
import com.baidu.tbadk.core.BaseFragmentActivity;
import com.baidu.tieba.AdLocationEvent;
import com.baidu.tieba.EventHandler;
import com.baidu.tieba.browser.TbWebView;
import com.baidu.tieba.core.eventbus.EventBusWrapper;
import com.baidu.tieba.forum.controller.FrsPreCacheViewController;
import com.baidu.tieba.forum.databinding.ActivityForumBinding;
import com.baidu.tieba.forum.hybrid.biz.AdVideoLocationBiz;
import com.baidu.tieba.forum.hybrid.manager.WrapListener;
import com.baidu.tieba.forum.view.FrsTabView;
import com.baidu.tieba.frs.entelechy.tabView.frsTabFollowPost.model.GetFrsTabFollowPostNumHttpResponsedMsg;
import com.baidu.tieba.frs.entelechy.tabView.frsTabFollowPost.model.GetFrsTabFollowPostNumRequest;
import com.baidu.tieba.frs.entelechy.tabView.frsTabFollowPost.model.GetFrsTabFollowPostNumSocketResponsedMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import start.Host;

/**
 * The forum page's pieces (J22): the tab views pre-cached when the feed experiment is on, the video ad's place
 * that the page's script sends, scaled to the web view and told on the event bus, and the count of followed posts.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumPiecesTest {
    @Test
    public void theTabViewsComeFromThePreCacheOnlyInTheExperiment() {
        Host.loadParts();
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrsPreCacheViewController off = new FrsPreCacheViewController(page);
        off.onViewBound(null, new ActivityForumBinding(new View(page)));
        // With the property unset, each call builds a new tab view.
        assertNotSame(off.createTabView(), off.createTabView());

        // Cleared in finally so the property does not outlast this check, even when an assertion
        // fails.
        System.setProperty("abtest.sids", "frs_feed_opt_v2");
        try {
            // A new activity and controller are built only after the property is set, so they see
            // the experiment on.
            FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            FrsPreCacheViewController on = new FrsPreCacheViewController(other);
            on.onViewBound(null, new ActivityForumBinding(new View(other)));
            FrsTabView first = on.createTabView();
            // The first tab view belongs to the activity the controller was built on, and a later
            // call still yields another instance.
            assertSame(other, first.getContext());
            assertNotSame(first, on.createTabView());
        } finally {
            System.clearProperty("abtest.sids");
        }
    }

    @Test
    public void thePagesAdPlaceGoesOutScaled() {
        Host.loadParts();
        BaseFragmentActivity page = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        TbWebView web = new TbWebView(page);
        AdVideoLocationBiz biz = new AdVideoLocationBiz(new TbPageContext<>(page), web);
        List<AdLocationEvent> heard = new ArrayList<>();
        // Registered with this object as owner, so unregister(this) below removes the handler once
        // both payloads are sent.
        EventBusWrapper.getDefault().register(this, new EventHandler<AdLocationEvent>(AdLocationEvent.class) {
            @Override
            public void onEvent(AdLocationEvent event) {
                heard.add(event);
            }
        });
        WrapListener listener = biz.getKeyListeners()[0];
        assertEquals("frsPageNa.adLocation", listener.getKey());
        listener.getHandler().invoke("{\"x\":10,\"y\":20,\"width\":300,\"height\":150,\"activityHead\":\"head\"}");
        // The bad payload produces no event, which is why exactly one event is heard.
        listener.getHandler().invoke("not json");
        EventBusWrapper.getDefault().unregister(this);
        assertEquals(1, heard.size());
        AdLocationEvent.AdLocationInfo info = heard.get(0).getInfo();
        // Page coordinates are multiplied by the web view's scale: y 20 and width 300 come out as
        // 20 × scale and 300 × scale; a scale of 2 would give 40 and 600.
        float scale = web.getScale();
        assertEquals(20 * scale, info.y, 0.001);
        assertEquals(300 * scale, info.width, 0.001);
        assertEquals("head", info.activityHead);
    }

    @Test
    public void theFollowedPostsTabGetsTheForumsCountBySocketOrHttp() {
        Host.loadParts();
        List<String> counts = new ArrayList<>();
        // Listens on both command ids and tells the replies apart by their class.
        MessageManager.getInstance().registerListener(new NetMessageListener(1003102, 309346) {
            @Override
            public void onMessage(ResponsedMessage<?> reply) {
                counts.add(reply instanceof GetFrsTabFollowPostNumSocketResponsedMsg
                        ? "socket " + ((GetFrsTabFollowPostNumSocketResponsedMsg) reply).getThreadNum()
                        : "http " + ((GetFrsTabFollowPostNumHttpResponsedMsg) reply).getThreadNum());
            }
        });
        for (String forum : new String[]{"52", "61", "99"}) {
            GetFrsTabFollowPostNumRequest request = new GetFrsTabFollowPostNumRequest(BdUniqueId.gen());
            request.setFid(forum);
            // Forum 61 is forced onto HTTP; the others use AUTO, which the expected list shows
            // going by socket.
            request.setNetType(forum.equals("61") ? NetMessage.NetType.HTTP : NetMessage.NetType.AUTO);
            MessageManager.getInstance().sendMessage(request);
            // Settling after each send keeps the replies in request order, so the whole list can
            // be compared at once.
            Host.settle();
        }
        // Expected counts: 4 for forum 52, 1 for forum 61 and 0 for forum 99.
        assertEquals(List.of("socket 4", "http 1", "socket 0"), counts);
    }
}
