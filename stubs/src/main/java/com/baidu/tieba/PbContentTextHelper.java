package com.baidu.tieba;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import tbclient.PbContent;

/**
 * Stand-in for the host's rich-text setter: the text pieces of the content, one after another.
 */
public final class PbContentTextHelper {
    private PbContentTextHelper() {
    }

    public static void setText(List<PbContent> content, Context context, TextView view) {
        StringBuilder text = new StringBuilder();
        for (PbContent c : content) {
            if (c.text != null) {
                text.append(c.text);
            }
        }
        view.setText(text);
    }
}
