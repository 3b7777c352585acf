package com.baidu.tbadk.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.tbadk.core.TbadkCoreApplication;

/**
 * Stand-in for the host's skin helper: the day skin only, so each call takes the day resource (a view's, from the
 * view's own resources: a plug-in's screen has its own table).
 */
public final class SkinManager {
    private SkinManager() {
    }

    public static void setImageResource(ImageView view, int dayId, int nightId) {
        view.setImageResource(dayId);
    }

    public static void setImageResource(ImageView view, int id) {
        view.setImageResource(id);
    }

    public static void setBackgroundResource(View view, int id) {
        view.setBackgroundResource(id);
    }

    public static void setBackgroundColor(View view, int id) {
        view.setBackgroundColor(getColor(id));
    }

    /** The text colour of a TextView; other views keep theirs. */
    public static void setViewTextColor(View view, int id) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(view.getResources().getColor(id, null));
        }
    }

    public static void setViewTextColor(View view, int id, int skinType) {
        setViewTextColor(view, id);
    }

    public static Bitmap getBitmap(int id) {
        return BitmapFactory.decodeResource(TbadkCoreApplication.getInst().getResources(), id);
    }

    public static Drawable getDrawable(int id) {
        return TbadkCoreApplication.getInst().getResources().getDrawable(id, null);
    }

    public static Drawable getDrawable(int skinType, int id) {
        return getDrawable(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getResources().getDrawable(id, null);
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    /** The day skin. */
    public static int getCurrentSkinType() {
        return 0;
    }

    /** A rounded background of the colour (radius in px; the pressed colour while pressed). */
    public static void setBackgroundShapeDrawable(View view, int radius, int colorId, int pressedColorId) {
        android.graphics.drawable.GradientDrawable normal = new android.graphics.drawable.GradientDrawable();
        normal.setCornerRadius(radius);
        normal.setColor(getColor(colorId));
        android.graphics.drawable.GradientDrawable pressed = new android.graphics.drawable.GradientDrawable();
        pressed.setCornerRadius(radius);
        pressed.setColor(getColor(pressedColorId));
        android.graphics.drawable.StateListDrawable states = new android.graphics.drawable.StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        states.addState(new int[0], normal);
        view.setBackground(states);
    }

    public static int getColor(int id) {
        return TbadkCoreApplication.getInst().getResources().getColor(id, null);
    }
}
