/*
 * Drives the feed's game booking card against the local server. setData fills the title and the
 * button from a FunAdMountData. A tap on the button books the game on the server, then turns the
 * button's text to the booked label and sets the area's book status. A second tap books nothing
 * and only shows a toast. The second test checks which data hides the button and title and which
 * hides the whole card.
 */
package com.baidu.tieba.funad.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.baidu.tieba.FunAdMountData;
import com.baidu.tieba.GameMountArea;
import com.baidu.tieba.R;

import localserver.GameBooking;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import start.Host;

@RunWith(RobolectricTestRunner.class)
public class FeedAdxMountBookViewTest {
    @Test
    public void bookingAGameOnTheServerTurnsTheButtonToBookedAndASecondTapSaysSo() {
        Host.loadParts();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FeedAdxMountBookView view = new FeedAdxMountBookView(page);
        page.setContentView(view);
        // The two tests' areas differ in the second constructor argument (3 here, 2 below) and in
        // their empty title fields, and only this area makes the card show its title and button.
        GameMountArea area = new GameMountArea("Dragon quest", 3, 0, "g77", "Dragon quest", "c1");
        view.setData(new FunAdMountData(area, "Book for gifts"));
        TextView button = view.findViewById(R.id.book_button);
        assertEquals("Dragon quest", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertEquals("Book for gifts", button.getText().toString());

        button.performClick();
        Host.settle();
        // Host.settle lets the booking request and its reply run, so the server's BOOKED set holds
        // a key joining an id with the area's game id g77.
        assertTrue(GameBooking.BOOKED.contains("10001:g77"));
        assertEquals("已预约", button.getText().toString());
        assertEquals(1, area.getBookStatus());

        // With the status already 1, this tap sends no booking and only toasts the same booked
        // label.
        button.performClick();
        assertEquals("已预约", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyAGameToBookShowsTheButtonAndNoAreaHidesTheView() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FeedAdxMountBookView view = new FeedAdxMountBookView(page);
        view.setData(new FunAdMountData(new GameMountArea("", 2, 0, "g1", "", ""), "Book"));
        assertEquals(View.GONE, view.findViewById(R.id.book_container).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.title).getVisibility());
        // Null data hides the card itself, not just its parts.
        view.setData(null);
        assertEquals(View.GONE, view.getVisibility());
    }
}
