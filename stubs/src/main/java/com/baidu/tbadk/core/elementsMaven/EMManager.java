package com.baidu.tbadk.core.elementsMaven;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the host's design-element styler: styles a view from the design tokens (resources): a corner
 * (string J_X..: radius in px, the first of a comma list), a background colour, an alpha (string A_X..), a text
 * size (dimension), a text style (string F_X..: "bold" or not), a text colour and extra line spacing (dimension).
 */
public final class EMManager {
    private final View view;
    private float corner;
    private int background;
    private boolean hasBackground;

    private EMManager(View view) {
        this.view = view;
    }

    public static EMManager from(View view) {
        return new EMManager(view);
    }

    public EMManager setCorner(int stringRes) {
        corner = Float.parseFloat(view.getResources().getString(stringRes).split(",")[0].trim());
        return applyBackground();
    }

    public EMManager setBackGroundColor(int colorRes) {
        return setBackGroundRealColor(view.getContext().getColor(colorRes));
    }

    public EMManager setBackGroundRealColor(int color) {
        background = color;
        hasBackground = true;
        return applyBackground();
    }

    public EMManager setAlpha(int stringRes) {
        view.setAlpha(Float.parseFloat(view.getResources().getString(stringRes)));
        return this;
    }

    public EMManager setTextSize(int dimenRes) {
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(dimenRes));
        }
        return this;
    }

    public EMManager setTextStyle(int stringRes) {
        if (view instanceof TextView) {
            boolean bold = "bold".equals(view.getResources().getString(stringRes));
            ((TextView) view).setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
        }
        return this;
    }

    public EMManager setTextColor(int colorRes) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(view.getContext().getColor(colorRes));
        }
        return this;
    }

    public EMManager setTextLinePadding(int dimenRes) {
        if (view instanceof TextView) {
            ((TextView) view).setLineSpacing(view.getResources().getDimensionPixelSize(dimenRes), 1f);
        }
        return this;
    }

    private EMManager applyBackground() {
        if (hasBackground) {
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(corner);
            bg.setColor(background);
            view.setBackground(bg);
        }
        return this;
    }
}
