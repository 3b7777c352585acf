package com.baidu.tieba.game;

import android.app.Activity;

import java.util.Map;

/**
 * Stand-in for the host's game-booking service: it books a game and tells the app (BookButtonEvent).
 */
public interface IBookButtonService {
    void book(Activity activity, Map<String, String> params);

    void onAlreadyBooked(Activity activity);

    /** Where the booking was made. */
    enum BookScene {
        BOOK_SCENE_PB(2);

        private final int value;

        BookScene(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Which part of the page made it. */
    enum BookSubScene {
        BOOK_SUB_SCENE_COMMENT_GAME_AD(5);

        private final int value;

        BookSubScene(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
