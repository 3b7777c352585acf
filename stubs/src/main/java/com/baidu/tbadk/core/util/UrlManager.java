package com.baidu.tbadk.core.util;

import android.content.Intent;

import com.baidu.tbadk.HostScreenActivity;
import com.baidu.tbadk.TbPageContext;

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
        android.content.Context from = com.baidu.tbadk.core.TbadkCoreApplication.getInst().getCurrentActivity();
        Intent intent = new Intent(from == null ? com.baidu.tbadk.core.TbadkCoreApplication.getInst() : from, HostScreenActivity.class)
                .putExtra(HostScreenActivity.ASKED, "web page").putExtra("url", link);
        if (from == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            com.baidu.tbadk.core.TbadkCoreApplication.getInst().startActivity(intent);
        } else {
            from.startActivity(intent);
        }
    }

    public void openLinks(TbPageContext<?> context, String[] urls) {
        if (UrlSchemeDispatcher.getInstance().dispatch(context, urls)) {
            return;
        }
        context.getPageActivity().startActivity(new Intent(context.getPageActivity(), HostScreenActivity.class)
                .putExtra(HostScreenActivity.ASKED, "web page").putExtra("url", urls[0]));
    }
}
