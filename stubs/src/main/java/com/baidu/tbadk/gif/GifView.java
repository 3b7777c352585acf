package com.baidu.tbadk.gif;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the host's animated picture view.
 */
public class GifView extends ImageView {
    public GifView(Context context) {
        super(context);
    }
}
