package com.baidu.tbadk.browser;

import android.content.Context;
import android.content.Intent;

import com.baidu.tbadk.HostScreenActivity;

/**
 * Stand-in for the host's web page screen (a host screen: the stand-in screen shows the URL it was asked to open).
 */
public final class TbWebViewActivity {
    private TbWebViewActivity() {
    }

    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, HostScreenActivity.class);
        intent.putExtra(HostScreenActivity.ASKED, "TbWebViewActivity");
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
