/*
 * Binds download-banner data to the person page download view and checks its text, how the reload
 * flag changes across binds, and that exposure is logged once. It then builds a my-tab theme and
 * applies it through the helper to a person center decoration, checking that the button color is
 * carried over.
 */
package com.baidu.tieba.personpage.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.baidu.tbadk.data.UserData;
import com.baidu.tieba.PersonDownloadData;
import com.baidu.tieba.PersonPageData;
import com.baidu.tieba.feedlog.data.LogParam;
import com.baidu.tieba.personpage.helper.PersonPageHelper;
import com.baidu.tieba.view.PersonCenterDecorate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class PersonPageDownloadViewTest {
    @Test
    public void theMyTabShowsItsDownloadBannerLoggedOnceExposedAndReloadedAndTakesItsTheme() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        PersonPageDownloadView banner = new PersonPageDownloadView(page, null);
        PersonDownloadData data = new PersonDownloadData("Get the app", 4, new LogParam(new HashMap<>()));
        // The first bind sets hasReloaded on the data.
        banner.bindData(data);
        assertEquals("Get the app", ((TextView) banner.getChildAt(0)).getText().toString());
        assertTrue(data.getHasReloaded());
        data.setExposed(true);
        // Once the data is marked exposed, binding clears hasReloaded; a third bind of the same
        // data writes no second exposure log.
        banner.bindData(data);
        assertFalse(data.getHasReloaded());
        banner.bindData(data);
        assertEquals(1, ShadowLog.getLogsForTag("ExposureLogger").size());

        UserData user = new UserData();
        // The theme is built from a background image url, a null second value and a button color;
        // applying it through page data passes the color to the decoration.
        user.setThemeMyTab(PersonPageHelper.buildThemeMyTab("https://theme.example/bg.png", null, "#FF3366"));
        PersonCenterDecorate decorate = new PersonCenterDecorate(page);
        PersonPageHelper.applyMyTabTheme(decorate, new PersonPageData(user));
        assertEquals("#FF3366", decorate.getThemeMyTab().button_color);
    }
}
