package com.baidu.tbadk.core.util;

import com.baidu.tbadk.TbPageContext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the host's link handlers: the parts register handlers, and the link opener (UrlManager) offers each
 * link to them in turn before it opens a web page.
 */
public final class UrlSchemeDispatcher {
    /** A handler's answer for a link that is not its own. */
    public static final int NOT_MINE = 3;
    private static final UrlSchemeDispatcher INSTANCE = new UrlSchemeDispatcher();
    private final List<UrlHandler> handlers = new CopyOnWriteArrayList<>();

    public interface UrlHandler {
        int handle(TbPageContext<?> context, String[] urls);
    }

    public static UrlSchemeDispatcher getInstance() {
        return INSTANCE;
    }

    public void registerHandler(UrlHandler handler) {
        handlers.add(handler);
    }

    /** True when a handler took the link. */
    public boolean dispatch(TbPageContext<?> context, String[] urls) {
        for (UrlHandler handler : handlers) {
            if (handler.handle(context, urls) != NOT_MINE) {
                return true;
            }
        }
        return false;
    }
}
