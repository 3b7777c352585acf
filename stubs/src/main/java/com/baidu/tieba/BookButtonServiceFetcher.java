package com.baidu.tieba;

import com.baidu.card.util.BookButtonService;
import com.baidu.tieba.game.IBookButtonService;

import java.util.function.Supplier;

/**
 * Stand-in for the host's generated fetcher of the game-booking service: the app's BookButtonService, one for all.
 */
public class BookButtonServiceFetcher {
    private static IBookButtonService service;

    public Supplier<IBookButtonService> fetch() {
        return () -> {
            synchronized (BookButtonServiceFetcher.class) {
                if (service == null) {
                    service = new BookButtonService();
                }
                return service;
            }
        };
    }
}
