package com.baidu.tieba.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The plug-in's title bar: the host's, with a text button that the page hooks up itself.
 */
public class NavigationBar extends com.baidu.tbadk.core.view.NavigationBar {
    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView addTextButton(ControlAlign align, String text) {
        return addTextButton(align, text, null);
    }

    /** The day skin only: nothing changes. */
    public void onChangeSkinType(int skinType) {
    }
}
