/*
 * Adds nothing to its parent class: the single constructor passes context and attributes straight
 * through.
 */
package com.baidu.tieba.live.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The plug-in's portrait view: the host's.
 */
public class HeadImageView extends com.baidu.tbadk.core.view.HeadImageView {
    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
