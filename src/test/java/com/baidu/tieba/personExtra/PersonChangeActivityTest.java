/*
 * Opens the profile-edit page against a local profile store seeded with a sex code and a birthday,
 * then clicks through the host to change sex and birthday, save and leave. The asserts check the
 * sex, constellation and age shown, when the save button is enabled, what reaches the store, the
 * success toast, and the stay/quit prompt that guards unsaved changes. The setup runs before each
 * test, so every test starts from the same saved profile.
 */
package com.baidu.tieba.personExtra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.baidu.tbadk.HostScreenActivity;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tieba.R;

import localserver.Profiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;

import start.Host;

@RunWith(RobolectricTestRunner.class)
public class PersonChangeActivityTest {
    /**
     * The account whose stored profile is seeded before each test and read back after saving.
     */
    private static final String ACCOUNT = TbadkCoreApplication.getCurrentAccount();
    private PersonChangeActivity page;

    @Before
    public void open() throws Exception {
        Host.loadParts();
        // clear zeroes every field before set, so the birthday is at midnight; it is stored in
        // seconds, hence the division by 1000.
        Calendar may1 = Calendar.getInstance();
        may1.clear();
        may1.set(2000, Calendar.MAY, 1);
        // The entry holds the sex code and then the birthday. It must be stored before the page
        // opens so the page loads it.
        Profiles.SAVED.put(ACCOUNT, new long[]{2, may1.getTimeInMillis() / 1000});
        page = (PersonChangeActivity) Host.open(PersonChangeActivity.class.getName());
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void theServersProfileShowsAndAChangedSexIsSaved() {
        assertEquals(TbadkCoreApplication.getCurrentAccountName(), text(R.id.person_change_nickname));
        // Stored sex code 2 shows as Female, and the seeded birthday gives Taurus.
        assertEquals("Female", text(R.id.person_change_sex));
        assertEquals("Taurus", text(R.id.person_change_constellation));
        // Save stays disabled until a field differs from what was loaded.
        assertFalse(PersonChangeActivity.getSaveButton(page).isEnabled());
        Host.click("person_change_sex_row");
        Host.click("Male");
        assertEquals("Male", text(R.id.person_change_sex));
        assertTrue(PersonChangeActivity.getSaveButton(page).isEnabled());
        Host.click("Save");
        // Choosing Male stores sex code 1.
        assertEquals(1, Profiles.SAVED.get(ACCOUNT)[0]);
        assertEquals(page.getString(R.string.person_info_save_succeed), ShadowToast.getTextOfLatestToast());
        // a change after the save is asked about again before leaving
        Host.click("person_change_sex_row");
        Host.click("Female");
        // "<" is the back control. With an unsaved change the page does not finish but asks first.
        Host.click("<");
        assertFalse(page.isFinishing());
        // Staying keeps the page, and saving clears the pending change, so the next back finishes
        // at once.
        Host.click(page.getString(R.string.person_change_stay));
        Host.click("Save");
        Host.click("<");
        assertTrue(page.isFinishing());
    }

    @Test
    public void leavingWithAnUnsavedBirthdayAsksFirst() {
        Host.click("person_change_birthday_row");
        // The date picker opened by the row is driven directly: updateDate sets the date and a
        // positive-button click confirms it.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, Calendar.JANUARY, 1);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Capricorn", text(R.id.person_change_constellation));
        // The expected age text uses the page's own calculateAge on the same date given in
        // milliseconds, so the test checks the formatting, not the age arithmetic.
        assertEquals(page.getString(R.string.repay_red_packet_person_ageing, PersonChangeActivity.calculateAge(
                new Date(631152000000L))), text(R.id.person_change_age));
        Host.click("<");
        assertFalse(page.isFinishing());
        Host.click(page.getString(R.string.person_change_stay));
        assertFalse(page.isFinishing());
        Host.click("<");
        Host.click(page.getString(R.string.person_change_quit));
        assertTrue(page.isFinishing());
        // After quitting without saving, the store still holds sex code 2 in a two-element entry.
        assertArrayEquals(new long[]{2, Profiles.SAVED.get(ACCOUNT)[1]}, Profiles.SAVED.get(ACCOUNT));
    }

    @Test
    public void onTheBirthdayTheAgeIsTheFullYears() {
        Calendar today = Calendar.getInstance();
        Host.click("person_change_birthday_row");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Picking today's month and day in year 2000 makes today the birthday, which must count as
        // a full year: the age equals the current year minus 2000.
        picker.updateDate(2000, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        assertEquals(page.getString(R.string.repay_red_packet_person_ageing, today.get(Calendar.YEAR) - 2000), text(R.id.person_change_age));
    }

    @Test
    public void theNicknameTellsWhenItMayChangeAndOpensItsHelpPage() {
        Host.click("person_change_nickname");
        // Looks through the nickname dialog's view tree, as returned by Host.tree, for the message
        // formatted with 30 days.
        assertTrue(Host.tree(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(page.getString(R.string.person_change_nickname_days, 30)));
        Activity help = Host.click(page.getString(R.string.person_change_nickname_help));
        // The help link opens the web view activity, as recorded in ASKED, with a url ending in
        // the nickname help path.
        assertTrue(help.getIntent().getStringExtra("url").endsWith("mo/q/nickname/help"));
        assertEquals("TbWebViewActivity", help.getIntent().getStringExtra(HostScreenActivity.ASKED));
    }
}
