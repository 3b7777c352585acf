package com.baidu.tieba.game;

import android.app.Activity;

import java.util.Map;

/**
 * Stand-in for the host's interface of the game-booking service (the app's card.util.BookButtonService implements
 * it): books a game with the given parameters, or tells the user it is booked already; the scenes a booking comes
 * from.
 */
public interface IBookButtonService {
    enum BookScene {
        BOOK_SCENE_PB(3);

        private final int value;

        BookScene(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    enum BookSubScene {
        BOOK_SUB_SCENE_COMMENT_GAME_AD(2);

        private final int value;

        BookSubScene(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    void book(Activity activity, Map<String, String> params);

    void onAlreadyBooked(Activity activity);
}
