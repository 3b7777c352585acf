package com.baidu.tieba;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.tbadk.HostScreenActivity;

import java.io.Serializable;
import java.util.Map;

/**
 * Stand-in for the host's opener of a web page (a host screen: the stand-in screen showing the page's URL, its
 * parameters and extras).
 */
public class WebPageBuilder {
    private final Context context;
    private final Intent intent;

    private WebPageBuilder(Context context, String url) {
        this.context = context;
        intent = new Intent(context, HostScreenActivity.class).putExtra(HostScreenActivity.ASKED, "web page").putExtra("url", url);
    }

    public static WebPageBuilder newBuilder(Context context, String url) {
        return new WebPageBuilder(context, url);
    }

    public WebPageBuilder setParams(Map<String, Serializable> params) {
        for (Map.Entry<String, Serializable> e : params.entrySet()) {
            intent.putExtra(e.getKey(), String.valueOf(e.getValue()));
        }
        return this;
    }

    public WebPageBuilder setExtras(Bundle extras) {
        intent.putExtras(extras);
        return this;
    }

    public void start() {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
