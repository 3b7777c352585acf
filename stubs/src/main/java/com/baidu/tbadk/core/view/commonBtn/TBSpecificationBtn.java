package com.baidu.tbadk.core.view.commonBtn;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.tieba.SpecificationBtnConfig;

/**
 * Stand-in for the host's standard button: a rounded text button drawn in its config's colours; the cosmic look
 * (a booked game's) dims it.
 */
public class TBSpecificationBtn extends TextView {
    private SpecificationBtnConfig config = new SpecificationBtnConfig();
    private boolean cosmic;

    public TBSpecificationBtn(Context context) {
        this(context, null);
    }

    public TBSpecificationBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
    }

    public void setConfig(SpecificationBtnConfig config) {
        this.config = config;
        changeSkin();
    }

    /** The text size, a dimension resource. */
    public void setTextSize(int dimenRes) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(dimenRes));
    }

    public void setCosmicOpt(boolean cosmic) {
        this.cosmic = cosmic;
        changeSkin();
    }

    public void changeSkin() {
        if (config.isEmpty()) {
            return;
        }
        setTextColor(config.getTextColor(getContext()));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(999);
        bg.setColor(config.getBackgroundColor(getContext()));
        setBackground(bg);
        setAlpha(cosmic ? 0.5f : 1f);
    }

    public void refreshSkin() {
        changeSkin();
    }
}
