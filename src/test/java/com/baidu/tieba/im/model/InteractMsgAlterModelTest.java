/*
 * Checks that response message 2921736 on the shared MessageManager makes InteractMsgAlterModel
 * fetch the current account's new interactions and show them together in one toast. Each test
 * first opens a host screen, resets the toast shadow and sets the model singleton's canRequest
 * flag to true. After each test the interactions system property is cleared; one test uses it to
 * choose what comes back. No new interactions, or a request that is skipped, means no toast.
 */
package com.baidu.tieba.im.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.account.event.RealAccountChangeEvent;
import com.baidu.tieba.core.eventbus.EventBusWrapper;

import localserver.InteractMessages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import start.Host;

/**
 * The interaction-message toast (J16): when the splash closes, the app asks the server for the account's new
 * interactions and shows them over the screen on top; none new, or a shielded screen, shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractMsgAlterModelTest {
    /**
     * Read once when the test instance is built; it is used both to add server interactions and to
     * post the account-change event.
     */
    private final String account = TbadkCoreApplication.getCurrentAccount();

    @Before
    public void openAScreen() throws Exception {
        Host.loadParts();
        Host.open("com.baidu.tbadk.HostScreenActivity");
        ShadowToast.reset();
        // Reset so each test starts with requests allowed; one test turns it off itself.
        InteractMsgAlterModel.getInstance().setCanRequest(true);
    }

    @After
    public void clearSettings() {
        System.clearProperty("interactions");
    }

    @Test
    public void theSplashClosingShowsTheNewInteractionsTheSettingGivesOnce() {
        // The property lists the interactions separated by '|'; the toast joins them with a
        // newline, as the assertion expects.
        System.setProperty("interactions", "Ann replied to your post|Cal mentioned you");
        MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage<>(2921736, null));
        Host.settle();
        assertEquals("Ann replied to your post\nCal mentioned you", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // After 4000 ms, an account change to the same account shows no toast: interactions
        // already shown are not shown again.
        Host.waitFor(4000);
        EventBusWrapper.getDefault().post(new RealAccountChangeEvent(account));
        Host.settle();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aSkippedSplashAsksNothingAndTheNextOneDoes() {
        InteractMessages.add(account, "r2", "Bob liked your post");
        // With canRequest false, the first 2921736 message asks nothing and shows no toast.
        InteractMsgAlterModel.getInstance().setCanRequest(false);
        MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage<>(2921736, null));
        Host.settle();
        assertNull(ShadowToast.getLatestToast());
        // The skipped message leaves the model able to request, so this same message now fetches
        // the interaction added above and shows it.
        MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage<>(2921736, null));
        Host.settle();
        assertEquals("Bob liked your post", ShadowToast.getTextOfLatestToast());
    }
}
