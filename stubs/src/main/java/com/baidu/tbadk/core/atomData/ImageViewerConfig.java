package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;
import com.baidu.tbadk.coreExtra.view.ImageUrlData;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the host's request to open the image viewer (a host screen: the stand-in screen).
 */
public class ImageViewerConfig extends IntentConfig {
    public ImageViewerConfig(Context context) {
        super(context);
    }

    /**
     * Only the URLs, index and thread id reach the intent; this stub ignores all the other
     * arguments.
     */
    public ImageViewerConfig createConfig(ArrayList<String> urls, int index, String forumName, String forumId,
            String threadId, boolean isGif, String lastId, boolean reverse, ConcurrentHashMap<String, ImageUrlData> data,
            boolean isCdn, boolean seeHost, boolean fromPb) {
        getIntent().putStringArrayListExtra("url", urls);
        getIntent().putExtra("index", index);
        getIntent().putExtra("thread_id", threadId);
        return this;
    }

    public void setFixCountInTitle(int count) {
        getIntent().putExtra("fix_count", count);
    }
}
