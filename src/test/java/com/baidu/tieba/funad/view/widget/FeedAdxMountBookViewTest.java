package com.baidu.tieba.funad.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.tieba.FunAdMountData;
import com.baidu.tieba.GameMountArea;
import com.baidu.tieba.R;
import com.baidu.tbadk.core.view.commonBtn.TBSpecificationBtn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import start.Host;

/**
 * Booking a game from the area under an ad (J19): the button books it, then shows it booked; a second tap says so.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedAdxMountBookViewTest {
    @Test
    public void booksTheGameAndShowsItBooked() throws Exception {
        Host.loadParts();
        Activity page = Host.open("com.baidu.tbadk.HostScreenActivity");
        FeedAdxMountBookView view = new FeedAdxMountBookView(page);
        ((ViewGroup) page.findViewById(android.R.id.content)).addView(view);
        view.setData(new FunAdMountData(new GameMountArea("A game", 3, "g1", "item", "c1", 0), "Book it"));
        TBSpecificationBtn button = view.findViewById(R.id.book_button);
        assertEquals("A game", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertEquals("Book it", button.getText().toString());

        button.performClick();
        Host.settle();
        assertEquals(page.getString(R.string.book_already), button.getText().toString());
        assertTrue(button.isCosmicOpt());
        button.performClick();
        assertEquals("Booked already", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noBookButtonForAnAreaThatIsNoGameToBook() throws Exception {
        Host.loadParts();
        Activity page = Host.open("com.baidu.tbadk.HostScreenActivity");
        FeedAdxMountBookView view = new FeedAdxMountBookView(page);
        view.setData(new FunAdMountData(new GameMountArea("", 1, "g2", "item", "c1", 0), "Book it"));
        assertEquals(View.GONE, view.findViewById(R.id.book_container).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.title).getVisibility());
        view.setData(null);
        assertEquals(View.GONE, view.getVisibility());
    }
}
