/*
 * Supplies the guide bubble for the original post. It inflates a layout from the plugin's
 * resources, skins the arrow, the content background and the text colour through SkinManager, and
 * places itself using the anchor, fit-position and offset values below.
 */
package com.baidu.tieba.interviewlive;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.adp.lib.guide.GuideComponent;
import com.baidu.adp.lib.util.DimenUtil;
import com.baidu.tbadk.core.util.SkinManager;
import com.baidu.tieba.R;

class OriginalPostGuide implements GuideComponent {
    final InterviewLiveView liveView;

    OriginalPostGuide(InterviewLiveView view) {
        this.liveView = view;
    }

    @Override
    public View getView(LayoutInflater inflator) {
        // The layout and drawables come from the plugin's R class, while the view ids and colour
        // come from the main R class.
        View view = inflator.inflate(com.baidu.tieba.pluginInterviewLive.R.layout.original_post_guide, null);
        ImageView arrow = (ImageView) view.findViewById(R.id.guide_tip_arrow);
        TextView content = (TextView) view.findViewById(R.id.guide_tip_content);
        SkinManager.setBackgroundResource(arrow, com.baidu.tieba.pluginInterviewLive.R.drawable.pic_tip_arrow);
        SkinManager.setBackgroundResource(content, com.baidu.tieba.pluginInterviewLive.R.drawable.pic_tip);
        SkinManager.setViewTextColor(content, (int) R.color.cp_cont_i, 1);
        return view;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    /**
     * Returns the ds12 dimension negated, resolved from resources for the activity rather than
     * fixed as a pixel count.
     */
    @Override
    public int getYOffset() {
        return -DimenUtil.getDimens(this.liveView.activity.getActivity(), R.dimen.ds12);
    }
}
