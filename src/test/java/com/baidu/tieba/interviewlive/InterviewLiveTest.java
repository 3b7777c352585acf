/*
 * Opens the interview-live page against the InterviewLive local-server data and checks its list,
 * polling, paging of older items, danmu lanes, network handling and deleted posts. Most tests go
 * through open, which starts the page through Host and waits until the view tagged "loading" is
 * gone. The list holds one extra position before the items and one after, so rows subtracts 2 and
 * item adds 1. poll runs a single timer tick on the test thread instead of waiting for the timer.
 * The thread and polling-interval system properties are cleared after each test so they do not
 * reach the next one.
 */
package com.baidu.tieba.interviewlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Host.await;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.tbadk.HostScreenActivity;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tieba.im.chat.view.ChatClipImageItemView;
import com.baidu.tieba.pluginInterviewLive.R;

import localserver.InterviewLive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import start.Host;
import tbclient.GetInterview.DataRes;
import tbclient.GetInterview.InterviewDetail;
import tbclient.GetInterview.InterviewInfo;

@RunWith(RobolectricTestRunner.class)
public class InterviewLiveTest {
    /**
     * open passes this name to Host.open and casts the screen it returns to InterviewLiveActivity.
     */
    private static final String PAGE = "com.baidu.tbadk.core.atomData.InterviewLiveActivityConfig";

    @Before
    public void loadParts() {
        Host.loadParts();
    }

    @After
    public void clearSettings() {
        System.clearProperty("interview.thread");
        System.clearProperty("interview.polling");
    }

    @Test
    public void opensThePageWithTheServersNewestItemsUnderItsBarAndDanmu() throws Exception {
        InterviewLiveActivity page = open();
        // The first load gives 30 rows. It holds the newest answer but not an older one, so only
        // the newest page is fetched on open.
        assertEquals(30, rows(page));
        List<String> answers = answers(page);
        assertTrue(answers.contains("A new album this winter.") && !answers.contains("Day 1 went well."));
        String tree = Host.tree(page.getWindow().getDecorView());
        assertTrue(tree.contains("\"Interview live\"") && tree.contains("\"Original post\""));
        assertTrue(tree.contains("#danmu_switch") && tree.contains("EditorTools"));
        // The last row's answer is in the view tree, so the list opens scrolled to its end.
        assertTrue(tree.contains("\"" + answers.get(rows(page) - 1) + "\""));
    }

    @Test
    public void anUnknownInterviewShowsTheErrorAndAnEmptyOneTheNoDataHeader() throws Exception {
        // Thread 999 is unknown and gives the error with code 160004. NEXT_THREAD gives an empty
        // interview whose live status is 1.
        System.setProperty("interview.thread", "999");
        String tree = Host.tree(open().getWindow().getDecorView());
        assertTrue(tree, tree.contains("\"This interview does not exist (error 160004)\""));
        System.setProperty("interview.thread", String.valueOf(InterviewLive.NEXT_THREAD));
        InterviewLiveActivity page = open();
        tree = Host.tree(page.getWindow().getDecorView());
        assertTrue(tree.contains("\"No interview yet\"") && tree.contains("\"Check back later\""));
        assertEquals(1, page.model.getLiveStatus());
    }

    @Test
    public void aPollAppendsWhatIsNewAndTipsUntilTheTipTakesTheListDown() throws Exception {
        InterviewLiveActivity page = open();
        ListView list = page.view.getListView();
        int before = rows(page);
        // The list is scrolled to the top so the polled item arrives out of view; that is the case
        // in which the new-message tip is shown.
        list.setSelection(0);
        Host.settle();
        // The timestamp is in seconds (current millis / 1000), so the item is due at once and the
        // next poll brings it.
        InterviewLive.add(InterviewLive.THREAD, System.currentTimeMillis() / 1000, InterviewLive.user(3300, "kim"),
                InterviewLive.text("Is it live?"), InterviewLive.user(1, "host"), InterviewLive.HOST, InterviewLive.text("Yes, now."));
        poll(page);
        assertEquals("Yes, now.", answer(page, before));
        assertEquals(View.VISIBLE, page.view.newMessageLayout.getVisibility());
        // Tapping the tip hides it and scrolls down: the last visible position reaches count - 2,
        // the last item row.
        Host.click("new_message_layout");
        assertEquals(View.GONE, page.view.newMessageLayout.getVisibility());
        assertTrue(list.getLastVisiblePosition() >= list.getCount() - 2);
    }

    @Test
    public void anItemTimedLaterComesInWhenItsTimeHasComeAndTheServedPicturesShow() throws Exception {
        // This item is timed 20 s ahead. It is not shown on open; a poll after Host.waitFor(20000)
        // brings it in.
        InterviewLive.add(InterviewLive.THREAD, System.currentTimeMillis() / 1000 + 20, null, null, InterviewLive.user(1, "host"),
                InterviewLive.HOST, InterviewLive.text("Half time!"));
        InterviewLiveActivity page = open();
        ListView list = page.view.getListView();
        // Selecting the position after each picture row brings that picture's row on screen so its
        // image loads.
        for (int row = 0; row < rows(page); row++) {
            if (item(page, row).getAnswer().getRichContent().getItems().get(0).getImage() != null) {
                list.setSelection(row + 1);
            }
        }
        Host.settle();
        // Waits until the danmu background bitmap is 720 px wide and the first chat picture found
        // is 640 px wide.
        await(() -> width(page.view.danmuBg) == 720 && width(Host.find(list, ChatClipImageItemView.class)) == 640);
        assertNotEquals("Half time!", answer(page, rows(page) - 1));
        Host.waitFor(20000);
        poll(page);
        // the server's own items timed later may come with it
        assertTrue(answers(page).contains("Half time!"));
    }

    /** The width of the picture the view shows (0: none). */
    static int width(ImageView view) {
        // Returns 0 while the view is null or holds no bitmap drawable, so await can keep checking
        // before the image arrives.
        return view != null && view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() : 0;
    }

    @Test
    public void pullingTheListDownLoadsTheOlderItemsAtTheTop() throws Exception {
        InterviewLiveActivity page = open();
        ListView list = page.view.getListView();
        int before = rows(page);
        list.setSelection(0);
        Host.settle();
        long now = SystemClock.uptimeMillis();
        // Pairs of (action, y) at x = 100: the finger goes down at y 10 and up at y 600. With i
        // stepping by 2, the events are 100 ms apart (now, +100, … +400).
        int[] path = {MotionEvent.ACTION_DOWN, 10, MotionEvent.ACTION_MOVE, 200, MotionEvent.ACTION_MOVE, 300,
            MotionEvent.ACTION_MOVE, 600, MotionEvent.ACTION_UP, 600};
        for (int i = 0; i < path.length; i += 2) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 50, path[i], 100, path[i + 1], 0));
        }
        Host.settle();
        assertTrue(rows(page) > before);
        // After the pull, position 1 (the first item row) has order id 1 and the oldest answer.
        assertEquals(1, ((InterviewItem) list.getItemAtPosition(1)).getOrderId());
        assertEquals("Day 1 went well.", answer(page, 0));
    }

    @Test
    public void olderPagesStopPastAThousandItemsAndPollsKeepTheNewestThousand() throws Exception {
        InterviewLivePresenter model = open().model;
        // Items 20..1010 (991 of them) are put straight into the model. Merging 30 older items,
        // -10..19, with false gives 1021, starting at -10. Above 1000 items, both canLoadMore and
        // loadMore return false. Merging 1011..1015 with true makes 1026, and the oldest 26
        // (-10..15) are dropped. That leaves 1000 items, the first with id 16 and the last with
        // 1015.
        model.items.clear();
        model.items.addAll(items(20, 1010).getInterviewList());
        model.mergeData(items(-10, 19), false, 20);
        assertEquals(1021, model.items.size());
        assertEquals(-10, model.items.get(0).getOrderId());
        assertFalse(model.canLoadMore());
        assertFalse(model.loadMore());
        model.mergeData(items(1011, 1015), true, 1010);
        assertEquals(1000, model.items.size());
        assertEquals(1015, model.items.get(999).getOrderId());
        assertEquals(16, model.items.get(0).getOrderId());
    }

    @Test
    public void pollsEveryTwentySecondsOrTheLongerIntervalSet() throws Exception {
        InterviewLiveActivity page = open();
        // pollingInterval is private, so it is read by reflection. Each new presenter reads the
        // property when it is built, so the property is set before each construction: 5 gives the
        // 20 s floor and 45 stays 45.
        Field interval = InterviewLivePresenter.class.getDeclaredField("pollingInterval");
        interval.setAccessible(true);
        System.setProperty("interview.polling", "5");
        assertEquals(20L, interval.getLong(new InterviewLivePresenter(page)));
        System.setProperty("interview.polling", "45");
        assertEquals(45L, interval.getLong(new InterviewLivePresenter(page)));
    }

    @Test
    public void danmuSlidesInThreeLanesAndTheSwitchStopsAndRestartsIt() throws Exception {
        InterviewLiveActivity page = open();
        ViewGroup lanes = page.view.getDanmuRootView();
        // The danmu root holds exactly three lane views.
        assertEquals(3, lanes.getChildCount());
        await(() -> danmu(page).size() >= 2);
        assertTrue(List.of("Hello from the north!", "Great answers", "Play the song!", "Hi all", "More pictures please")
                .containsAll(texts(danmu(page))));
        // Turning the switch off sets needDanmu to 0 and shows the off icon.
        Host.click("danmu_switch");
        assertEquals(0, page.model.getNeedDanmu());
        assertEquals(R.drawable.icon_danmu_off, shadowOf(((ImageView) page.view.getDanmuSwitch()).getDrawable()).getCreatedFromResId());
        // A real 0.7 s sleep, because the danmu tick runs on its own DanmuThread and not on the
        // looper Host.settle drains.
        LockSupport.parkNanos(700000000L);
        Host.settle();
        assertTrue(danmu(page).isEmpty());
        Host.click("danmu_switch");
        assertEquals(1, page.model.getNeedDanmu());
        await(() -> !danmu(page).isEmpty());
        // Off and on again within a tick: one thread goes on ticking.
        Host.click("danmu_switch");
        Host.click("danmu_switch");
        LockSupport.parkNanos(700000000L);
        // Counts live threads of class DanmuThread whose private owner field is this page's
        // danmuController. Turning the switch off and on quickly must leave exactly one.
        int tickers = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getSimpleName().equals("DanmuThread")) {
                Field owner = thread.getClass().getDeclaredField("owner");
                owner.setAccessible(true);
                tickers += owner.get(thread) == page.danmuController ? 1 : 0;
            }
        }
        assertEquals(1, tickers);
    }

    @Test
    public void aDanmuOpensItsFloor() throws Exception {
        InterviewLiveActivity page = open();
        await(() -> !danmu(page).isEmpty());
        // Clicking the first danmu opens the sub-post floor with the interview's thread id and a
        // positive post id.
        danmu(page).get(0).performClick();
        Activity floor = Host.settle();
        assertTrue(floor instanceof HostScreenActivity);
        assertEquals("SubPbActivityConfig", floor.getIntent().getStringExtra(HostScreenActivity.ASKED));
        assertEquals(String.valueOf(InterviewLive.THREAD), floor.getIntent().getStringExtra("thread_id"));
        assertTrue(Long.parseLong(floor.getIntent().getStringExtra("post_id")) > 0);
    }

    @Test
    public void aDeletedPostLeavesTheListAndTheServerSoTheNextPollDoesNotBringItBack() throws Exception {
        InterviewLive.add(InterviewLive.THREAD, 1, InterviewLive.user(3105, "kim"), InterviewLive.text("Delete me?"),
                InterviewLive.user(1, "host"), InterviewLive.HOST, InterviewLive.text("Deleted soon."));
        InterviewLiveActivity page = open();
        int before = rows(page);
        assertEquals("Deleted soon.", answer(page, before - 1));
        // Hands Host.step the last item's main post id under 2004007. The poll that follows must
        // not bring the post back.
        Host.step("notice:2004007:" + item(page, before - 1).getAnswer().getMainPostId());
        poll(page);
        // an item timed later may come in with the poll, so the rows are read, not counted
        assertFalse(answers(page).contains("Deleted soon."));
    }

    @Test
    public void offlineThePageStopsPollingOnlineItPollsAgainAndOffWifiItSaysSo() throws Exception {
        InterviewLiveActivity page = open();
        // The no-wifi toast shows when the page opens off wifi. At the end, with a wifi network
        // active, a fresh open shows no toast.
        assertEquals(page.getString(R.string.no_wifi), ShadowToast.getTextOfLatestToast());
        ConnectivityManager cm = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the connectivity broadcast stops polling and the presenter's
        // private timer becomes null.
        shadowOf(cm).setActiveNetworkInfo(null);
        page.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Host.settle();
        Field timer = InterviewLivePresenter.class.getDeclaredField("timer");
        timer.setAccessible(true);
        assertNull(timer.get(page.model));
        int before = rows(page);
        InterviewLive.add(InterviewLive.THREAD, System.currentTimeMillis() / 1000, null, null, InterviewLive.user(1, "host"),
                InterviewLive.HOST, InterviewLive.text("Back online?"));
        // Restoring the saved network and broadcasting again restarts polling, so the item added
        // while offline arrives as one new row.
        shadowOf(cm).setActiveNetworkInfo(online);
        page.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await(() -> rows(page) == before + 1);
        ShadowToast.reset();
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        open();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Opens the page and waits for the server's first answer. */
    static InterviewLiveActivity open() throws Exception {
        InterviewLiveActivity page = (InterviewLiveActivity) Host.open(PAGE);
        // Waits through the page's first server answer.
        await(() -> page.view.getRootView().findViewWithTag("loading") == null);
        return page;
    }

    /** One tick of the poll timer. */
    private static void poll(InterviewLiveActivity page) {
        // Builds a PollRunnable around a PollingTimerTask for the page's model and runs it on this
        // thread; settling then lets its result reach the list.
        new PollRunnable(new PollingTimerTask(page.model)).run();
        Host.settle();
    }

    static int rows(InterviewLiveActivity page) {
        // Leaves out the two non-item positions: 32 list entries give 30 rows.
        return page.view.getListView().getCount() - 2;
    }

    static InterviewItem item(InterviewLiveActivity page, int row) {
        // Row 0 is list position 1, past the leading extra position.
        return (InterviewItem) page.view.getListView().getItemAtPosition(row + 1);
    }

    static String answer(InterviewLiveActivity page, int row) {
        return text(item(page, row));
    }

    static List<String> answers(InterviewLiveActivity page) {
        List<String> answers = new ArrayList<>();
        for (int row = 0; row < rows(page); row++) {
            answers.add(answer(page, row));
        }
        return answers;
    }

    /** The first text of the item's answer. */
    static String text(InterviewItem item) {
        // Takes the first rich-text part of the answer, as its spannable's text.
        return item.getAnswer().getRichContent().getItems().get(0).getSpannableString().toString();
    }

    /** The danmu on screen, in all lanes. */
    private static List<View> danmu(InterviewLiveActivity page) {
        // Gathers the danmu views lane by lane, in lane order.
        List<View> shown = new ArrayList<>();
        ViewGroup lanes = page.view.getDanmuRootView();
        for (int i = 0; i < lanes.getChildCount(); i++) {
            ViewGroup lane = (ViewGroup) lanes.getChildAt(i);
            for (int j = 0; j < lane.getChildCount(); j++) {
                shown.add(lane.getChildAt(j));
            }
        }
        return shown;
    }

    private static List<String> texts(List<View> danmu) {
        List<String> texts = new ArrayList<>();
        for (View d : danmu) {
            // Each danmu view shows its text in the danmu_content TextView.
            texts.add(((TextView) d.findViewById(R.id.danmu_content)).getText().toString());
        }
        return texts;
    }

    /** A page of items of the order ids from..to, as the server's answer carries it. */
    private static InterviewData items(long from, long to) {
        // One InterviewDetail per order id from from to to inclusive, each with an empty question.
        // items(20, 1010) gives 991 details.
        DataRes.Builder res = new DataRes.Builder();
        res.interview_list = new ArrayList<>();
        for (long n = from; n <= to; n++) {
            InterviewDetail.Builder detail = new InterviewDetail.Builder();
            detail.order_id = n;
            detail.question = new InterviewInfo.Builder().build(true);
            res.interview_list.add(detail.build(true));
        }
        InterviewData data = new InterviewData();
        // Parses the built response the way the page parses a server answer, giving InterviewData
        // whose list mergeData takes.
        data.parse(res.build(true), TbadkCoreApplication.getInst());
        return data;
    }
}
