package com.baidu.tbadk.core.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.tbadk.TbPageContext;

/**
 * Stand-in for the host's empty-state view: the text it was made with, centred (NoDataViewFactory makes it).
 */
public class NoDataView extends TextView {
    NoDataView(Context context, String text) {
        super(context);
        setGravity(Gravity.CENTER);
        setText(text);
    }

    /** The day skin only: nothing changes. */
    public void onChangeSkinType(TbPageContext<?> context, int skinType) {
    }

    /** Nothing runs while the page is away: nothing to start or stop. */
    public void onActivityStart(TbPageContext<?> context) {
    }

    public void onActivityStop() {
    }
}
