package com.baidu.tbadk.widget.richText;

import android.content.Context;

/**
 * Stand-in for the host's listener of taps in a rich text, which the rich text's page implements.
 */
public interface RichTextEventListener {
    void onLinkClicked(Context context, String url);
}
