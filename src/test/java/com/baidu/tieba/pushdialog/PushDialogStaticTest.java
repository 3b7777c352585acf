/*
 * Before each test, loads the host parts, resets the lock-window state for the current account and
 * clears the per-run permission-dialog flag. It then fires the registered messages: one walks the
 * pushed threads one dialog at a time, and one shows the permission guide. The guide tests set the
 * device manufacturer or brand through Robolectric, then check when the guide shows, how often,
 * and which intent its button starts.
 */
package com.baidu.tieba.pushdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.HostScreenActivity;
import com.baidu.tbadk.TbSingleton;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.PushDialogActivityConfig;
import com.baidu.tbadk.core.sharedPref.SharedPrefHelper;
import com.baidu.tieba.R;
import com.baidu.tieba.addresslist.QuickSearchActivity;

import localserver.LockWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import start.Host;

/** The lock-screen push dialog (2921359) and the permission guide (2921360) that PushDialogStatic registers. */
@RunWith(RobolectricTestRunner.class)
public class PushDialogStaticTest {
    @Before
    public void loadParts() {
        Host.loadParts();
        // Resetting the lock-window state makes each test start the thread sequence from the
        // beginning, and clearing the flag lets the guide show again.
        LockWindow.reset(TbadkCoreApplication.getCurrentAccount());
        TbSingleton.getInstance().setHasShowPermDlg(false);
    }

    /**
     * Fires one turn of the loop and returns the activity it opened, or null.
     */
    private static Activity loop() {
        MessageManager.getInstance().sendMessage(new CustomMessage<>(2921359));
        return Host.settle();
    }

    @Test
    public void eachTurnOfTheLoopShowsTheNextPushedThreadWhichOpens() {
        // Closes open pages first, so the settled activity is the one the loop opened.
        Host.close();
        PushDialogActivity dialog = (PushDialogActivity) loop();
        assertEquals("Tonight's live interview", dialog.title.getText().toString());
        assertEquals("Ask the guest your questions from 8 pm.", dialog.content.getText().toString());
        // The open button starts the thread page, which the host records as PbActivityConfig with
        // thread id 7001.
        Activity thread = Host.click("push_dialog_open");
        assertEquals("PbActivityConfig", thread.getIntent().getStringExtra(HostScreenActivity.ASKED));
        assertEquals("7001", thread.getIntent().getStringExtra("thread_id"));
        Host.close();
        // The next turn shows the next thread. Closing that dialog leaves no activity, and a third
        // turn opens nothing.
        assertEquals("Cooking contest results", ((PushDialogActivity) loop()).title.getText().toString());
        Host.click("push_dialog_close");
        assertNull(Host.top());
        assertNull(loop());
    }

    @Test
    public void aDialogForAThreadTheServerDoesNotPushClosesAtOnce() {
        Host.close();
        // Message 2002001 with a config for thread 99 opens the dialog, which finishes at once, so
        // settle finds nothing.
        MessageManager.getInstance().sendMessage(new CustomMessage<>(2002001,
                new PushDialogActivityConfig(TbadkCoreApplication.getInst(), 99, 0)));
        assertNull(Host.settle());
    }

    /**
     * Returns the latest dialog only while it is showing, so an earlier, dismissed guide counts as
     * none.
     */
    private static Dialog guide(Activity page) {
        MessageManager.getInstance().sendMessage(new CustomMessage<>(2921360, page));
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void onMiuiTheGuideOpensThePermissionEditorOfTheApp() throws Exception {
        // On a Xiaomi device, the guide's set button starts an intent that leaves the app. The
        // host lists such intents in elsewhere, and the last one is the MIUI permission editor for
        // this package.
        ShadowBuild.setManufacturer("Xiaomi");
        Activity page = Host.open(QuickSearchActivity.class.getName());
        assertTrue(guide(page) != null);
        Host.click(page.getString(R.string.push_permission_guide_set));
        Intent editor = Host.elsewhere().get(Host.elsewhere().size() - 1);
        assertEquals("miui.intent.action.APP_PERM_EDITOR_PRIVATE", editor.getAction());
        assertEquals(page.getPackageName(), editor.getStringExtra("extra_pkgname"));
    }

    @Test
    public void theGuideShowsOnceARunAndTwiceInAllAndNotOnOtherPhones() throws Exception {
        // On this brand the guide shows once per run, since the flag blocks a second showing.
        // After the flag is cleared it shows again, and then a stored count of 2 blocks a third
        // showing.
        ShadowBuild.setBrand("iQOO");
        Activity page = Host.open(QuickSearchActivity.class.getName());
        guide(page).dismiss();
        assertNull(guide(page));
        TbSingleton.getInstance().setHasShowPermDlg(false);
        guide(page).dismiss();
        TbSingleton.getInstance().setHasShowPermDlg(false);
        assertNull(guide(page));
        assertEquals(2, SharedPrefHelper.getInstance().getInt("lock_permission_guide_set", 0));
        // On a generic brand no guide shows, even with the stored count back at 0, and the per-run
        // flag still allows a dialog.
        ShadowBuild.setBrand("generic");
        SharedPrefHelper.getInstance().putInt("lock_permission_guide_set", 0);
        assertNull(guide(page));
        assertTrue(TbSingleton.getInstance().canShowPermDialog());
    }
}
