/*
 * A TextSwitcher whose factory makes single-line, left-aligned, vertically centred TextViews,
 * sized from the "fontSize_big" dimension and coloured from "main_text_color". next installs an
 * in-animation that slides text up from one view height below and an out-animation that slides the
 * old text up and away, so a following text change scrolls vertically.
 */
package com.baidu.hao123sdk.common.control;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.baidu.hao123sdk.common.util.ResourceUtils;

public class HotTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private TranslateAnimation mInUp;

    private TranslateAnimation mOutUp;

    /**
     * Font size in pixels from the dimension resource; makeView converts it to sp.
     */
    private float mHeight;

    private Context mContext;

    public HotTextView(Context context) {
        this(context, null);

    }

    public HotTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        // Read before init, because setFactory already calls makeView, which uses this value.
        mHeight = mContext.getResources().getDimension(ResourceUtils.getDimenID(mContext, "fontSize_big"));

        init();
    }

    private void init() {
        setFactory(this);// 默认实现的接口
        mInUp = createAnim(1, 0);
        mOutUp = createAnim(0, -1);
    }

    private TranslateAnimation createAnim(float fromY, float toY) {
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        // Each slide lasts 300 ms, accelerates from a slow start and, with fill-after, holds its
        // end position.
        anim.setDuration(300);
        anim.setFillAfter(true);
        anim.setInterpolator(new AccelerateInterpolator());
        return anim;
    }

    @Override
    public View makeView() {
        TextView t = new TextView(mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        // setTextSize takes sp, so pixels are divided by the scaled density and rounded; e.g. 50
        // px at scaledDensity 3 gives 16.67 + 0.5, truncated to 17 sp.
        t.setTextSize(px2sp(mContext, mHeight));
        t.setSingleLine();
        t.setTextColor(getResources().getColor(ResourceUtils.getColorID(mContext, "main_text_color")));
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setLayoutParams(params);
        return t;
    }

    private int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int)(pxValue / fontScale + 0.5f);
    }

    public void next() {
        // Animations are replaced only when different, so repeated calls keep the same instances.
        if (getInAnimation() != mInUp) {
            setInAnimation(mInUp);
        }
        if (getOutAnimation() != mOutUp) {
            setOutAnimation(mOutUp);
        }
    }

}
