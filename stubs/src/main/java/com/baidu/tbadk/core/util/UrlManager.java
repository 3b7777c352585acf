package com.baidu.tbadk.core.util;

import com.baidu.tbadk.TbPageContext;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tieba.WebPageBuilder;

/**
 * Stand-in for the host's link opener: a link that no part's handler takes (UrlSchemeDispatcher) opens the host's web
 * page (a host screen: the stand-in screen showing the link).
 */
public final class UrlManager {
    private static final UrlManager INSTANCE = new UrlManager();

    public static UrlManager getInstance() {
        return INSTANCE;
    }

    /** Opens a link or scheme from the screen on top (the app's context when none is). */
    public void dealOneLink(String link) {
        android.content.Context from = TbadkCoreApplication.getInst().getCurrentActivity();
        WebPageBuilder.newBuilder(from == null ? TbadkCoreApplication.getInst() : from, link).start();
    }

    public void openLinks(TbPageContext<?> context, String[] urls) {
        if (UrlSchemeDispatcher.getInstance().dispatch(context, urls)) {
            return;
        }
        WebPageBuilder.newBuilder(context.getPageActivity(), urls[0]).start();
    }
}
