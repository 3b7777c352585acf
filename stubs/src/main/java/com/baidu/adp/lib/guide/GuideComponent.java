package com.baidu.adp.lib.guide;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for the host's guide part: the view shown beside the guide's target, where it stands and how far off.
 */
public interface GuideComponent {
    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
