package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to share a page (a host screen: the stand-in screen): its title and link.
 */
public class ShareDialogConfig extends IntentConfig {
    public ShareDialogConfig(Context context, String title, String link) {
        super(context);
        getIntent().putExtra("title", title);
        getIntent().putExtra("link", link);
    }
}
