package com.baidu.adp.lib.guide;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's guide builder: the target view, the darkness of the cover around it and the parts
 * shown beside it.
 */
public class GuideBuilder {
    View target;
    int alpha;
    final List<GuideComponent> components = new ArrayList<>();

    public GuideBuilder setTargetView(View target) {
        this.target = target;
        return this;
    }

    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /** The stand-in never covers the target: nothing to set. */
    public GuideBuilder setOverlayTarget(boolean overlay) {
        return this;
    }

    /** The stand-in's cover takes every touch and closes on one: nothing to set. */
    public GuideBuilder setOutsideTouchable(boolean touchable) {
        return this;
    }

    public GuideBuilder addComponent(GuideComponent component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }
}
