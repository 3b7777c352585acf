package com.baidu.tbadk.core.elementsMaven;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.baidu.tbadk.core.TbadkCoreApplication;

/**
 * Stand-in for the host's design-system styler of a view: colours by resource, corners (the day skin only).
 */
public final class EMManager {
    private final View view;

    private EMManager(View view) {
        this.view = view;
    }

    public static EMManager from(View view) {
        return new EMManager(view);
    }

    public EMManager setTextColor(int colorId) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(TbadkCoreApplication.getInst().getColor(colorId));
        }
        return this;
    }

    /** The corner's name (a string resource such as J_X18) gives its radius in dp. */
    public EMManager setCorner(int cornerId) {
        background().setCornerRadius(Float.parseFloat(TbadkCoreApplication.getInst().getString(cornerId)) * view.getResources().getDisplayMetrics().density);
        return this;
    }

    public EMManager setBackGroundColor(int colorId) {
        background().setColor(TbadkCoreApplication.getInst().getColor(colorId));
        return this;
    }

    private GradientDrawable background() {
        if (!(view.getBackground() instanceof GradientDrawable)) {
            view.setBackground(new GradientDrawable());
        }
        return (GradientDrawable) view.getBackground();
    }
}
