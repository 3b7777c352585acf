/*
 * Tests PbAdapterManagerUtilKt's list building for the thread page: where the head extra, hot
 * replies, first floor, score card and ads go on the first page, how many hot replies show, where
 * placeholder rows go, slicing after the reply title, the top ad's index, and the nested replies'
 * tabs and title. thread(n) builds a PbData with three posts and n hot posts, and names reduces a
 * list to post ids or class names so that whole orders can be compared in one assertion.
 */
package com.baidu.tieba.pb.pb.main.underlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.baidu.tbadk.core.data.AdvertAppInfo;
import com.baidu.tbadk.core.data.ThreadData;
import com.baidu.tieba.FakeItem;
import com.baidu.tieba.ListItem;
import com.baidu.tieba.PageBannerItem;
import com.baidu.tieba.PbAdapterManager;
import com.baidu.tieba.PbAddMoreItem;
import com.baidu.tieba.PbData;
import com.baidu.tieba.PbDelegate;
import com.baidu.tieba.PbHeadExtraItem;
import com.baidu.tieba.PbPageHost;
import com.baidu.tieba.ReplyTitleItem;
import com.baidu.tieba.SpaceItem;
import com.baidu.tieba.pb.data.ScoringComponentData;
import com.baidu.tieba.pb.nested.NestedController;
import com.baidu.tieba.pb.pb.main.PbFragment;
import com.baidu.tieba.tbadkcore.data.PostData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tbclient.App;

@RunWith(RobolectricTestRunner.class)
public class PbAdapterManagerUtilKtTest {
    /**
     * p1 is shared so tests can pass it in as the first floor and find it again in lists.
     */
    private final PostData first = new PostData("p1", 1);

    /**
     * Hot posts get ids h0, h1, … with floor numbers starting at 10, and each one is also added to
     * allPosts.
     */
    private PbData thread(int hotPosts) {
        PbData data = new PbData();
        data.threadData = new ThreadData();
        data.postList = new ArrayList<>(Arrays.asList(first, new PostData("p2", 2), new PostData("p3", 3)));
        data.hotReplyInfo = new PbData.HotReplyInfo();
        for (int i = 0; i < hotPosts; i++) {
            data.hotReplyInfo.hotPosts.add(new PostData("h" + i, 10 + i));
            data.hotReplyInfo.allPosts.add(data.hotReplyInfo.hotPosts.get(i));
        }
        return data;
    }

    private static List<String> names(List<?> list) {
        List<String> names = new ArrayList<>();
        for (Object item : list) {
            // Posts show up as their ids and every other item as its simple class name.
            names.add(item instanceof PostData ? ((PostData) item).getId() : item.getClass().getSimpleName());
        }
        return names;
    }

    @Test
    public void theFirstPageIsBuiltWithItsHeadHotRepliesFirstFloorScoreCardAndAdsInOrder() {
        PbData data = thread(3);
        data.headExtra = new PbHeadExtraItem();
        data.scoringComponentData = new ScoringComponentData();
        data.scoringComponentData.tid = "7";
        data.bannerAdEnabled = true;
        data.insertAdEnabled = true;
        data.bannerAdvert = new PbData.BannerAdvert();
        data.bannerAdvert.advertAppInfo = new AdvertAppInfo();
        data.pageBannerItem = new PageBannerItem();
        PbAdapterManager manager = new PbAdapterManager(new PbFragment(Robolectric.buildActivity(Activity.class).get()), data);
        // The list starts with only p2 and p3; insertPbItems adds everything else, with p1 passed
        // in as the first floor.
        ArrayList<ListItem> list = new ArrayList<>(data.postList.subList(1, 3));

        int next = PbAdapterManagerUtilKt.insertPbItems(manager, data, list, true, first, -1, -1, 0);

        // With three hot posts, only h0 and h1 show and a more row follows; then come the first
        // floor, the score card, p2, the ad, a space, the banner, and p3.
        assertEquals(Arrays.asList("PbHeadExtraItem", "ReplyTitleItem", "h0", "h1", "PbAddMoreItem", "p1", "ScoringComponentData",
                "p2", "AdvertAppInfo", "SpaceItem", "PageBannerItem", "p3"), names(list));
        // In the final list, p2 sits at index 7 and the AdvertAppInfo at index 8, the two values
        // asserted here and below.
        assertEquals(7, next);
        assertEquals(ReplyTitleItem.TYPE_HOT, ((ReplyTitleItem) list.get(1)).kind);
        // The hot rows are flagged as hot, and the last hot row shown has no bottom line because
        // the more row follows it.
        assertTrue(((PostData) list.get(2)).isHotPost() && !((PostData) list.get(3)).isShowBottomLine());
        assertTrue(data.pageBannerItem.hasAdjacentAd);
        assertEquals(8, manager.mBannerIndex);
    }

    @Test
    public void hotRepliesShowTwoAtMostWithAMoreRowOnlyWhenThereAreMore() {
        // With no hot posts the head list is null, not an empty list.
        assertNull(PbAdapterManagerUtilKt.buildHeadList(thread(0)));
        List<ListItem> two = PbAdapterManagerUtilKt.buildHeadList(thread(2));
        assertEquals(Arrays.asList("ReplyTitleItem", "h0", "h1"), names(two));
        // With exactly two hot posts there is no more row, and the last one keeps its bottom line.
        assertTrue(((PostData) two.get(2)).isShowBottomLine());
        // Five hot posts give the title, two posts, and then a more row at index 3.
        assertTrue(PbAdapterManagerUtilKt.buildHeadList(thread(5)).get(3) instanceof PbAddMoreItem);
    }

    @Test
    public void placeholderRowsGoAfterTheTitleAndTheRepliesFromTheTitleOn() {
        ArrayList<ListItem> list = new ArrayList<>(Arrays.asList(first, new ReplyTitleItem(ReplyTitleItem.TYPE_ALL), new PostData("p2", 2)));
        FakeItem fake = new FakeItem();
        // The placeholder goes in at index 2, right after the reply title at index 1.
        assertSame(fake, PbAdapterManagerUtilKt.insertExtraItems(list, Arrays.asList(fake)).get(2));
        // true keeps the title at the front of the slice; false starts the slice after it.
        assertEquals(Arrays.asList("ReplyTitleItem", "p2"), names(PbAdapterManagerUtilKt.sliceAfterTitle(list, true)));
        assertEquals(Arrays.asList("p2"), names(PbAdapterManagerUtilKt.sliceAfterTitle(list, false)));
        assertEquals(1, PbAdapterManagerUtilKt.findFirstFloorPostIndex(thread(0), list));
    }

    @Test
    public void theTopAdGoesAfterTheFirstFloorOnTheFirstPageElseOnlyOnTheLastPage() {
        PbData data = thread(0);
        data.topAdData = new PbData.AdData();
        data.topAdData.valid = true;
        ArrayList<ListItem> list = new ArrayList<>(data.postList);
        // On the first page, the top ad goes right after the first floor, at index 1.
        assertEquals(1, PbAdapterManagerUtilKt.calcInsertIndexWithAd(data, list, true));
        data.pageInfo.currentPage = 1;
        data.pageInfo.totalPage = 3;
        // On a middle page (1 of 3) there is no ad, shown by -1.
        assertEquals(-1, PbAdapterManagerUtilKt.calcInsertIndexWithAd(data, list, false));
        data.pageInfo.currentPage = 3;
        // On the last page (3 of 3) the ad goes at index 0.
        assertEquals(0, PbAdapterManagerUtilKt.calcInsertIndexWithAd(data, list, false));
        data.topAdData.valid = false;
        // An invalid ad gives -1 even on the first page.
        assertEquals(-1, PbAdapterManagerUtilKt.calcInsertIndexWithAd(data, list, true));
    }

    @Test
    public void theNestedRepliesGetTheServersTabsOrOneDefaultTabAndTheirTitleBar() {
        PbData data = thread(0);
        PbPageHost host = new PbPageHost();
        host.pbData = data;
        host.replySortType = 2;
        PbFragment fragment = new PbFragment(Robolectric.buildActivity(Activity.class).get());
        NestedController controller = new NestedController();
        // Fills the controller's tabs and items and binds the fragment's reply title holder from
        // the host's data and sort type.
        PbAdapterManagerUtilKt.setupTabAndTitles(new PbDelegate(host, fragment), controller, new ArrayList<>(data.postList));

        // With no tabs from the server, a single default tab is made.
        assertEquals("全部", controller.tabsData.getTabList().get(0).getTabInfo().tab_name);
        // The items are the reply title followed by every post after the first floor.
        assertEquals(Arrays.asList("ReplyTitleItem", "p2", "p3"), names(controller.items));
        ReplyTitleItem title = fragment.getPbView().getReplyTitleViewHolder().bound;
        // The bound title carries the host's reply sort type, 2.
        assertEquals(2, title.replySortType);
        assertFalse(title.isQuestionThread);
    }
}
