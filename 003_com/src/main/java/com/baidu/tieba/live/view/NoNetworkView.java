package com.baidu.tieba.live.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The plug-in's no-network bar: the host's.
 */
public class NoNetworkView extends com.baidu.tbadk.core.view.NoNetworkView {
    public NoNetworkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The day skin only: nothing changes. */
    public void onChangeSkinType(int skinType) {
    }
}
