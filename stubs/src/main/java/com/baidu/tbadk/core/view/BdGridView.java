package com.baidu.tbadk.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Stand-in for the host's grid view: a plain GridView.
 */
public class BdGridView extends GridView {
    public BdGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
