package com.baidu.adp.widget.ListView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Stand-in for the host's list view: a plain ListView.
 */
public class BdListView extends ListView {
    public BdListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
