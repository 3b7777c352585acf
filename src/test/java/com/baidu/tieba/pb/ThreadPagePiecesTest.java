/*
 * Exercises thread-page pieces on their own, on a bare Robolectric activity: the web-view adapter
 * and the PbWebViewCachePool singleton, the reply bar's comment and @-shop components,
 * PbPreloadInterceptor with PreloadCacheManager, and PbBottomStat's logging. Each test builds the
 * piece directly, drives it the way the page would, and checks views, object identity, or the
 * lines logged under the "TiebaStatic" tag. The pool and the preload cache are shared singletons,
 * so entries can outlive a test; the pool test ends with recycleAll for that reason.
 */
package com.baidu.tieba.pb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.adp.BdUniqueId;
import com.baidu.tbadk.core.data.ThreadData;
import com.baidu.tbadk.core.util.PbBottomStat;
import com.baidu.tieba.CachedWebView;
import com.baidu.tieba.NetResponse;
import com.baidu.tieba.PbWebViewData;
import com.baidu.tieba.PreloadCacheManager;
import com.baidu.tieba.R;
import com.baidu.tieba.TbNetRequest;
import com.baidu.tieba.card.data.GameExtData;
import com.baidu.tieba.card.holder.CardViewHolder;
import com.baidu.tieba.pb.pb.main.PbFragment;
import com.baidu.tieba.pb.pb.main.adapter.PbCommonWebViewAdapter;
import com.baidu.tieba.pb.pb.main.dispatcher.PbWebViewCachePool;
import com.baidu.tieba.pb.pb.main.model.interceptor.PbPreloadInterceptor;
import com.baidu.tieba.pb.pb.main.view.PbCommonWebView;
import com.baidu.tieba.pb.replybar.component.AtShopManagerComponent;
import com.baidu.tieba.pb.replybar.component.CommentComponent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tbclient.PbPage.DataRes;

/**
 * The thread page's pieces (J21) as the page uses them: the web-view head shared by its cards and the pool that keeps
 * a thread's web view, the reply bar's comment and @-shop buttons, the preload cache handed on for a thread, and the
 * bottom bar's statistics.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreadPagePiecesTest {
    /**
     * A fresh, fully set-up activity for each test instance serves as the context for every view
     * built here.
     */
    private final Activity page = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void theCardsShareOneWebViewAndThePoolGivesAThreadsViewAgain() {
        PbCommonWebViewAdapter adapter = new PbCommonWebViewAdapter(new PbFragment(page), BdUniqueId.gen());
        FrameLayout list = new FrameLayout(page);
        CardViewHolder<PbCommonWebView> holder = adapter.onCreateViewHolder(list);
        // Filling position 0 loads the data into the head; the view returned is the web view
        // itself.
        View head = adapter.onFillViewHolder(0, null, list, new PbWebViewData("{\"tid\":\"7\"}"), holder);
        // A second holder hands back the very same view, so all cards share one web view.
        assertSame(head, adapter.onCreateViewHolder(list).getView().getView());
        // Robolectric's WebView shadow records the last loadData call, which must be the JSON
        // passed in.
        assertEquals("{\"tid\":\"7\"}", shadowOf((android.webkit.WebView) head).getLastLoadData().data);

        PbWebViewCachePool pool = PbWebViewCachePool.INSTANCE;
        CachedWebView kept = pool.obtainWebView("7", false);
        // The kept view is attached to a parent so the test can check that obtaining it again
        // detaches it.
        list.addView(kept.getRetainWebView());
        pool.obtainWebView("8", false);
        assertSame(kept, pool.obtainWebView("7", false));
        // Asking again for thread 7 returns the same object and removes its view from the old
        // parent, so the view can be added elsewhere.
        assertNull(kept.getRetainWebView().getParent());
        pool.acquire("8");
        pool.setViewType("7", 2);
        // An acquired entry survives while held.
        assertTrue(pool.hasWebView("8"));
        pool.release("8");
        pool.recycleExcept("7");
        // After release, recycleExcept("7") drops thread 8, while thread 7 keeps the view type set
        // for it.
        assertFalse(pool.hasWebView("8"));
        assertEquals(2, pool.getViewType("7"));
        pool.recycleAll();
        // recycleAll empties the pool, leaving the singleton with no entries for the next test.
        assertFalse(pool.hasWebView("7"));
    }

    @Test
    public void theReplyBarShowsTheCommentCountAndBothButtonsTellTheBar() {
        List<View> clicked = new ArrayList<>();
        // Both components report clicks into the same list, so the list records the order of the
        // clicks.
        CommentComponent comment = new CommentComponent(clicked::add);
        AtShopManagerComponent atShop = new AtShopManagerComponent(clicked::add);
        LinearLayout bar = new LinearLayout(page);
        bar.addView(comment.createView(page));
        bar.addView(atShop.createView(page));
        // The count is set after the views exist, and it shows up in the comment's red dot.
        comment.setCount("12");

        RelativeLayout commentView = (RelativeLayout) bar.getChildAt(0);
        TextView dot = commentView.findViewById(R.id.replybar_comment_reddot_id);
        assertEquals("12", dot.getText().toString());
        // The dot is placed by an ALIGN_LEFT rule against the comment icon's id.
        assertEquals(R.id.replybar_comment_icon_id, ((RelativeLayout.LayoutParams) dot.getLayoutParams()).getRules()[RelativeLayout.ALIGN_LEFT]);
        ImageView icon = commentView.findViewById(R.id.replybar_comment_icon_id);
        assertTrue(icon.getDrawable() != null && atShop.getAtShopManagerImage().getDrawable() != null);
        // The @-shop image is laid out at exactly the component's icon size.
        assertEquals(atShop.getIconSize(), atShop.getAtShopManagerImage().getLayoutParams().width);
        icon.performClick();
        atShop.getAtShopManagerImage().performClick();
        // The icon is reported first and the @-shop image second, the same order in which they
        // were clicked.
        assertEquals(List.of(icon, atShop.getAtShopManagerImage()), clicked);
    }

    @Test
    public void aPreloadedThreadIsHandedOnAndWithoutOneTheResponseGoesOnAsItCame() throws Exception {
        // The preload cache is keyed by thread id; thread 5001 gets an entry and 5002 does not.
        PreloadCacheManager.put("5001", new JSONObject("{\"data\":{\"thread\":{\"id\":5001}}}"));
        DataRes fromNetwork = new DataRes.Builder().build(true);
        PbPreloadInterceptor interceptor = new PbPreloadInterceptor();
        // preRequest reads the kz parameter to pick which cached thread, if any, to use.
        interceptor.preRequest(new TbNetRequest<>(new TbNetRequest.Message(Map.of("kz", "5001"))));
        NetResponse<DataRes> response = interceptor.transformResponse(new NetResponse<>(fromNetwork));
        // With a cached entry, the network data is replaced by a different object.
        assertNotSame(fromNetwork, response.getData());

        interceptor.preRequest(new TbNetRequest<>(new TbNetRequest.Message(Map.of("kz", "5002"))));
        NetResponse<DataRes> uncached = new NetResponse<>(fromNetwork);
        assertSame(uncached, interceptor.transformResponse(uncached));
        // With no entry, the same response comes back with its data untouched.
        assertSame(fromNetwork, uncached.getData());
    }

    @Test
    public void theBottomBarsShowAndClicksGoOutWithTheThreadAndGame() {
        // The log is cleared so that sent.get(0) is this test's first message.
        ShadowLog.clear();
        ThreadData thread = new ThreadData();
        thread.tid = "7";
        GameExtData game = new GameExtData("g9", "c3", null);
        PbBottomStat.Companion.log(PbBottomStat.SHOW_TYPE, thread, game, 0);
        // With a null thread and game, gameid, tid and cid go out empty; the final 4 adds
        // obj_param3=4, while the first call's 0 adds no obj_param3.
        PbBottomStat.Companion.log(PbBottomStat.DOWNLOAD_CLICK_TYPE, null, null, 4);
        List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("TiebaStatic");
        assertEquals("c15718 obj_type=1 uid=10001 gameid=g9 tid=7 obj_locate=3 obj_param2=6 obj_id=1 cid=c3", sent.get(0).msg);
        assertEquals("c15718 obj_type=3 uid=10001 gameid= tid= obj_locate=3 obj_param2=6 obj_id=1 cid= obj_param3=4", sent.get(1).msg);
    }
}
