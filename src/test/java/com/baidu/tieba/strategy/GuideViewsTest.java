/*
 * Builds two home-page guide views on an opened host screen and checks where they place their
 * children and when they go away. The recent-forum guide is attached to the activity's content
 * view and reacts to the foreground event posted on the event bus. The person-center guide reads
 * and clears a preference as it shows.
 */
package com.baidu.tieba.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.adp.lib.util.BdUtilHelper;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.dialog.yun.YunDialogManager;
import com.baidu.tbadk.core.sharedPref.SharedPrefHelper;
import com.baidu.tieba.R;
import com.baidu.tieba.core.eventbus.EventBusWrapper;
import com.baidu.tieba.homepagecore.eventbus.PersonalizeForegroundChangeEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Host;

/**
 * The guides on the home page and the my-tab (J24): the recent-forum guide dims the screen but for its hole, its
 * image under the hole, and goes when the home page leaves the foreground; the new person-center guide sits above
 * the bottom bar once.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideViewsTest {
    private Activity home;

    @Before
    public void openAPage() throws Exception {
        Host.loadParts();
        home = Host.open("com.baidu.tbadk.HostScreenActivity");
    }

    @Test
    public void theRecentForumGuideGoesWhenTheHomePageLeavesTheForeground() {
        RecentForumGuideView guide = new RecentForumGuideView(home);
        // Marks the guide's dialog name as showing, so that the last assertion can see the guide
        // clear it.
        YunDialogManager.markShowingDialogName("homeCardRecentForumGuide");
        guide.attachToActivity(home);
        // The second child's y is the sum of both positions plus the tbds23 dimension: with 200
        // and 300 that is 500 plus that dimension in pixels.
        guide.setMastPos(200, 300);
        assertEquals(200 + 300 + BdUtilHelper.getDimens(home, R.dimen.tbds23), guide.getChildAt(1).getY(), 0f);
        ViewGroup content = home.findViewById(android.R.id.content);
        assertSame(content, guide.getParent());

        // A true flag leaves the guide in place; only false removes it from the content view.
        EventBusWrapper.getDefault().post(new PersonalizeForegroundChangeEvent(true));
        assertSame(content, guide.getParent());
        EventBusWrapper.getDefault().post(new PersonalizeForegroundChangeEvent(false));
        assertNull(guide.getParent());
        assertFalse(YunDialogManager.isShowing("homeCardRecentForumGuide"));
    }

    @Test
    public void thePersonCenterGuideSitsAboveTheBottomBarAndIsShownOnce() {
        // Sets the flag true before showing; afterwards it reads false even with true as the
        // default, so the show cleared it.
        SharedPrefHelper.getInstance().putBoolean("newPersonCenterGuide", true);
        NewPersonCenterGuideView guide = new NewPersonCenterGuideView(home);
        guide.showGuide();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) guide.getChildAt(0).getLayoutParams();
        // The first child's bottom margin is the main tab bar's height plus the tbds4 dimension.
        assertEquals(TbadkCoreApplication.getInst().getMainTabBottomBarHeight() + BdUtilHelper.getDimens(home, R.dimen.tbds4), params.bottomMargin);
        assertFalse(SharedPrefHelper.getInstance().getBoolean("newPersonCenterGuide", true));
    }
}
