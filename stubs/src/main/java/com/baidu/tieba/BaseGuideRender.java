package com.baidu.tieba;

import android.content.Context;

/**
 * Stand-in for the host's base of a guide's renderer: the dialog scheduler asks it to show its guide.
 */
public abstract class BaseGuideRender {
    public abstract void render(Context context, GuideRenderData data);
}
