package com.baidu.adp.widget;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Stand-in for the host's image span: the drawable in the text, aligned as the platform's ImageSpan aligns it.
 */
public class CustomImageSpan extends ImageSpan {
    public CustomImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }
}
