package com.baidu.tbadk.widget.richText;

import android.content.Context;
import android.view.View;

import com.baidu.adp.lib.pool.ObjectPool;

/**
 * Stand-in for the host's listener of taps in a rich text, which the rich text's page implements; the page also
 * lends the views of voice clips.
 */
public interface RichTextEventListener {
    void onLinkClicked(Context context, String url);

    ObjectPool<View> getVoiceViewPool();
}
