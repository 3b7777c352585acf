/*
 * Opens the home side bar activity by class name through the host and drives it through the side
 * bar data manager, the H5 message center, position info with the guide renderer, and the floating
 * window controller. Before each test, a listener on message 2921810 collects its data into
 * states, so tests can check what the side bar posts when it opens and closes. The tests cover the
 * account name and web page shown, closing by message and by tap, guide placement and timeout, and
 * the back button's visibility, title and target.
 */
package com.baidu.tieba.sidebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.FloatingWindowController;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.dialog.yun.YunDialogManager;
import com.baidu.tbadk.core.message.BackgroundSwitchMessage;
import com.baidu.tbadk.core.message.KeyBoardSwitchMessage;
import com.baidu.tbadk.data.UserData;
import com.baidu.tieba.GuideRenderData;
import com.baidu.tieba.H5MessageCenter;
import com.baidu.tieba.PosInfoManager;
import com.baidu.tieba.R;
import com.baidu.tieba.SideBarWebConfig;
import com.baidu.tieba.render.NAHomeSidebarGuideRender;
import com.baidu.tieba.tipview.HomeSidebarGuideView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

import start.Host;

/**
 * The home side bar (J10), its guide bubble (J11) and the back-to-caller button over it (J12), as the host opens
 * and drives them.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSideBarTest {
    private static final String SIDE_BAR = "com.baidu.tieba.sidebar.HomeSideBarActivity";
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time and holds
     * only that test's posts.
     */
    private final List<Object> states = new ArrayList<>();

    @Before
    public void loadParts() {
        Host.loadParts();
        // Closes pages left open so each test opens the side bar fresh.
        Host.close();
        MessageManager.getInstance().registerListener(new CustomMessageListener(2921810) {
            @Override
            public void onMessage(CustomResponsedMessage<?> message) {
                states.add(message.getData());
            }
        });
    }

    @Test
    public void opensWithTheAccountAndThePageAndClosesOnThePagesMessage() throws Exception {
        Activity bar = Host.open(SIDE_BAR);
        // Opening posts 2 once.
        assertEquals(List.of(2), states);
        // The name shown comes from the account.name system property, or "player" if it is not
        // set.
        assertEquals(System.getProperty("account.name", "player"), ((PersonInfoView) bar.findViewById(R.id.person_info)).getNameView().getText().toString());
        // The side bar's web view is the first child of the frame and loads the configured side
        // bar page.
        SideBarWebView web = (SideBarWebView) ((ViewGroup) bar.findViewById(R.id.side_bar_frame)).getChildAt(0);
        assertEquals(SideBarWebConfig.getPage(), shadowOf(web.getWebView()).getLastLoadedUrl());

        UserData other = new UserData();
        other.setName_show("someone else");
        // New user data reaches the open side bar once the host settles. The manager is a shared
        // instance, so each test resets it to null at the end to keep tests apart.
        SideBarDataManager.Companion.getInstance().setUserData(other);
        Host.settle();
        assertEquals("someone else", ((PersonInfoView) bar.findViewById(R.id.person_info)).getNameView().getText().toString());

        // The H5 close action finishes the side bar and posts 1 after the earlier 2.
        H5MessageCenter.Companion.getInstance().dispatch("mainSidebar.closeMainSidebar", "{}");
        assertNull(Host.settle());
        assertEquals(List.of(2, 1), states);
        SideBarDataManager.Companion.getInstance().setUserData(null);
    }

    @Test
    public void theAccountShownGoesBackWhenItsDataComesBack() throws Exception {
        UserData first = new UserData();
        first.setName_show("first");
        UserData other = new UserData();
        other.setName_show("someone else");
        SideBarDataManager.Companion.getInstance().setUserData(first);
        Activity bar = Host.open(SIDE_BAR);
        TextView name = ((PersonInfoView) bar.findViewById(R.id.person_info)).getNameView();
        assertEquals("first", name.getText().toString());
        SideBarDataManager.Companion.getInstance().setUserData(other);
        Host.settle();
        assertEquals("someone else", name.getText().toString());
        // Setting the first user again brings its name back, so the view follows every update, not
        // only the first change.
        SideBarDataManager.Companion.getInstance().setUserData(first);
        Host.settle();
        assertEquals("first", name.getText().toString());
        SideBarDataManager.Companion.getInstance().setUserData(null);
    }

    @Test
    public void aTapBesideThePanelClosesIt() throws Exception {
        Host.open(SIDE_BAR);
        // A click on the content area outside the panel finishes the side bar, so the click
        // returns no activity, and 2 then 1 are posted.
        assertNull(Host.click("side_bar_content"));
        assertEquals(List.of(2, 1), states);
    }

    @Test
    public void theGuideShowsUnderItsAnchorAndGoesAfterThreeSeconds() throws Exception {
        Activity bar = Host.open(SIDE_BAR);
        View anchor = bar.findViewById(R.id.person_info);
        // The anchor view is passed as the "view" extra. The guide ends up at X 10 and Y 100 + 40
        // = 140.
        PosInfoManager.getInstance().putPosInfo("homeSidebarGuide", new PosInfoManager.PosInfo(10, 100, 40).putExtra("view", anchor));
        // The guide's name is marked showing before rendering; it stays marked while the guide is
        // shown and is cleared when the guide goes away after 3000 ms.
        YunDialogManager.markShowingDialogName("homeSidebarGuide");
        new NAHomeSidebarGuideRender().render(bar, new GuideRenderData("homeSidebarGuide"));
        HomeSidebarGuideView guide = find(bar.findViewById(android.R.id.content));
        assertEquals(10f, guide.getTranslationX(), 0f);
        assertEquals(140f, guide.getTranslationY(), 0f);
        assertTrue(YunDialogManager.isShowing("homeSidebarGuide"));

        Host.waitFor(3000);
        assertNull(find(bar.findViewById(android.R.id.content)));
        assertFalse(YunDialogManager.isShowing("homeSidebarGuide"));
    }

    @Test
    public void withNoPlaceTheGuideIsNotShownAndLetsOthersShow() throws Exception {
        Activity bar = Host.open(SIDE_BAR);
        // Without a "view" extra the render adds no guide and clears the showing mark, so other
        // dialogs are not held back.
        PosInfoManager.getInstance().putPosInfo("homeSidebarGuide", new PosInfoManager.PosInfo(10, 100, 40));
        YunDialogManager.markShowingDialogName("homeSidebarGuide");
        new NAHomeSidebarGuideRender().render(bar, new GuideRenderData("homeSidebarGuide"));
        assertNull(find(bar.findViewById(android.R.id.content)));
        assertFalse(YunDialogManager.isShowing("homeSidebarGuide"));
    }

    @Test
    public void theBackButtonShowsTheCallersTitleAndGoesBackToIt() throws Exception {
        Host.open(SIDE_BAR);
        // Overlay permission is granted first so the controller is allowed to add its window.
        ShadowSettings.setCanDrawOverlays(true);
        FloatingWindowController controller = FloatingWindowController.Companion.getInstance();
        // The uri carries a URL-encoded title, back target and icon; the button shows the decoded
        // title "Back to news".
        controller.grantWindowPermissionAndShow(Uri.parse("app://open?backTitle=Back%20to%20news&backUrl=news%3A%2F%2Fhome&backIcon=icon.png"));
        assertTrue(controller.getCurrentStatus());
        View floating = null;
        // Scans every window the window manager holds for one containing the title view, keeping
        // the last match.
        for (View v : Shadow.<ShadowWindowManagerImpl>extract(TbadkCoreApplication.getInst().getSystemService(Context.WINDOW_SERVICE)).getViews()) {
            floating = v.findViewById(R.id.id037e) != null ? v : floating;
        }
        assertEquals("Back to news", ((TextView) floating.findViewById(R.id.id037e)).getText().toString());

        // Going to the background hides the button and returning shows it; a shown keyboard hides
        // it and a hidden one shows it again.
        MessageManager.getInstance().dispatchResponsedMessage(new BackgroundSwitchMessage(true));
        Host.settle();
        assertFalse(controller.getCurrentStatus());
        MessageManager.getInstance().dispatchResponsedMessage(new BackgroundSwitchMessage(false));
        Host.settle();
        assertTrue(controller.getCurrentStatus());
        MessageManager.getInstance().dispatchResponsedMessage(new KeyBoardSwitchMessage(true));
        Host.settle();
        assertFalse(controller.getCurrentStatus());
        MessageManager.getInstance().dispatchResponsedMessage(new KeyBoardSwitchMessage(false));
        Host.settle();
        assertTrue(controller.getCurrentStatus());

        // Clicking the button starts an ACTION_VIEW intent with the decoded back url and hides the
        // button.
        floating.performClick();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, back.getAction());
        assertEquals("news://home", back.getDataString());
        assertFalse(controller.getCurrentStatus());
    }

    /**
     * Searches only the direct children of content and returns the first guide view, or null if
     * there is none.
     */
    private static HomeSidebarGuideView find(ViewGroup content) {
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof HomeSidebarGuideView) {
                return (HomeSidebarGuideView) content.getChildAt(i);
            }
        }
        return null;
    }
}
