package com.baidu.tbadk.core.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.baidu.tbadk.TbPageContext;

/**
 * Stand-in for the host's link opener: a link opens in the device's browser.
 */
public final class UrlManager {
    private static final UrlManager INSTANCE = new UrlManager();

    public static UrlManager getInstance() {
        return INSTANCE;
    }

    public void openLinks(TbPageContext<?> context, String[] urls) {
        try {
            context.getPageActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urls[0])));
        } catch (ActivityNotFoundException e) {
            // no browser on the device
        }
    }
}
