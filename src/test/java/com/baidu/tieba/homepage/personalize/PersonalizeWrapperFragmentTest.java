/*
 * Drives the personalised home fragment inside a bare FragmentActivity under Robolectric, from
 * start to destroy, in one test. The fragment is added as the primary page. The test then reads
 * its tab host, the loads its control model has recorded, the push thread id from the launch
 * intent and the dialog manager's shown page. It then selects the concern tab, sends content-view
 * messages on the shared MessageManager and pauses the activity. Each check reads state left by
 * the step before it, so the steps cannot be reordered. The kinds helper reduces the recorded
 * loads to plain integer lists that can be compared.
 */
package com.baidu.tieba.homepage.personalize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.TbSingleton;
import com.baidu.tbadk.core.dialog.yun.YunDialogManager;
import com.baidu.tieba.ContentViewData;
import com.baidu.tieba.YunDialogConfig;
import com.baidu.tieba.homepage.framework.indicator.ScrollFragmentTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import start.Host;

/**
 * The personalised home tabs (J9) in the main screen: the followed and recommended tabs, the recommended feed asked
 * to load, a push's thread taken once, the home page's dialogs while it is the shown page, and what selecting a tab
 * or the host's messages do.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalizeWrapperFragmentTest {
    @Test
    public void showsTheTabsLoadsTheFeedAndFollowsTheTabsSelected() {
        // Host.loadParts comes first, before any screen is built, as in every test of these files.
        Host.loadParts();
        // The launch intent carries push_tid "777". Later checks expect the fragment to copy it
        // into TbSingleton and to overwrite the extra.
        ActivityController<FragmentActivity> main = Robolectric.buildActivity(FragmentActivity.class,
                new Intent().putExtra("push_tid", "777")).setup();
        PersonalizeWrapperFragment home = new PersonalizeWrapperFragment();
        // The fragment is marked primary before it is added; the later check expects the dialog
        // manager's shown page to be the home page.
        home.setPrimary(true);
        // commitNow attaches the fragment synchronously, so tabHost is set by the time it is read.
        // Host.settle then lets posted work run.
        main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        Host.settle();
        PersonalizeWrapperTabHost host = home.tabHost;
        assertEquals(2, PersonalizeWrapperTabHost.getTabBar(host).getChildCount());
        assertEquals("recommend", home.getCurrentPageKey());
        // Right after start exactly one load is recorded, and its kind is 1.
        assertEquals(List.of(1), kinds(home));
        assertEquals("777", TbSingleton.getInstance().getPushTid());
        // The extra is overwritten with an empty string rather than removed, so getStringExtra
        // returns "" and not null; the thread id is taken only once.
        assertEquals("", main.get().getIntent().getStringExtra("push_tid"));
        assertEquals(YunDialogConfig.HOMEPAGE, YunDialogManager.getShownPage());

        List<String> selected = new ArrayList<>();
        // The listener records which callback a selection fires. Selecting "concern" is expected
        // to fire onTypeFiveSelected and nothing else.
        host.addTabTypeListener(new ScrollFragmentTabHost.TabTypeListener() {
            @Override
            public void onTypeFiveSelected() {
                selected.add("five");
            }

            @Override
            public void onTypeOneSelected() {
                selected.add("one");
            }

            @Override
            public void onTypeZeroSelected() {
                selected.add("zero");
            }
        });
        home.selectTabByCode("concern");
        Host.settle();
        assertEquals(List.of("five"), selected);
        // the tab selected stands out in the tab bar
        PersonalizeWrapperTabHost.TabBar bar = PersonalizeWrapperTabHost.getTabBar(host);
        // Only the colours of children 1 and 0 are compared: the selected tab must differ from the
        // other one.
        assertNotEquals(((TextView) bar.getChildAt(1)).getCurrentTextColor(), ((TextView) bar.getChildAt(0)).getCurrentTextColor());
        // Switching tabs appends a second load of kind 1 instead of replacing the first, giving
        // [1, 1].
        assertEquals(List.of(1, 1), kinds(home));
        // A scroll callback at position 0 with zero offset; nothing is asserted, so it only has to
        // run without throwing.
        PersonalizeWrapperTabHost.getPagerAdapter(host).onPageScrolled(0, 0, 0);

        TextView over = new TextView(main.get());
        // A CMD_CONTENT_VIEW message carrying a ContentViewData puts its view into the host's
        // content container and makes the container visible.
        MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage<>(PersonalizeWrapperTabHost.CMD_CONTENT_VIEW, new ContentViewData(over)));
        FrameLayout container = PersonalizeWrapperTabHost.getContentContainer(host);
        assertSame(container, over.getParent());
        assertEquals(View.VISIBLE, container.getVisibility());
        // The same command with null data reverses it: the container is hidden and the view
        // detached.
        MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage<>(PersonalizeWrapperTabHost.CMD_CONTENT_VIEW, null));
        assertEquals(View.GONE, container.getVisibility());
        assertNull(over.getParent());

        // Pausing clears the dialog manager's shown page; stop and destroy then finish the
        // lifecycle.
        main.pause();
        assertNull(YunDialogManager.getShownPage());
        main.stop().destroy();
    }

    /**
     * Keeps the first element of each recorded int[] load, in order, so two loads of kind 1 read
     * as [1, 1].
     */
    private static List<Integer> kinds(PersonalizeWrapperFragment home) {
        List<Integer> kinds = new ArrayList<>();
        for (int[] load : PersonalizeWrapperFragment.getControlModel(home).getLoads()) {
            kinds.add(load[0]);
        }
        return kinds;
    }
}
