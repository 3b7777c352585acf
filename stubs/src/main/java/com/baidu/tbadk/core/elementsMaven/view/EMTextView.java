package com.baidu.tbadk.core.elementsMaven.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the host's text view of the design elements (EMManager styles it).
 */
public class EMTextView extends TextView {
    public EMTextView(Context context) {
        super(context);
    }

    public EMTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
