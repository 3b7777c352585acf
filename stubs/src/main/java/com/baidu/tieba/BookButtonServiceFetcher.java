package com.baidu.tieba;

import android.app.Activity;
import android.widget.Toast;

import com.baidu.tbadk.core.view.bookbutton.BookButtonEvent;
import com.baidu.tieba.core.eventbus.EventBusWrapper;
import com.baidu.tieba.game.IBookButtonService;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Stand-in for the host's finder of the booking service. The service books the game for the account (kept for the
 * run) and tells the app; a game already booked is said so.
 */
public class BookButtonServiceFetcher {
    private static final Set<String> BOOKED = new HashSet<>();
    private static final IBookButtonService SERVICE = new IBookButtonService() {
        @Override
        public void book(Activity activity, Map<String, String> params) {
            BOOKED.add(params.get("game_id"));
            EventBusWrapper.getDefault().post(new BookButtonEvent(params.get("game_id"), true));
        }

        @Override
        public void onAlreadyBooked(Activity activity) {
            if (activity != null) {
                Toast.makeText(activity, "Booked already", Toast.LENGTH_SHORT).show();
            }
        }
    };

    public Supplier<IBookButtonService> fetch() {
        return () -> SERVICE;
    }
}
