package com.baidu.tbadk.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.tbadk.core.util.SvgManager;

/**
 * Stand-in for the host's star rating bar: five stars, the count shown in whole and half stars; a tap on a star
 * sets the count to it and tells the listener.
 */
public class StarRatingBar extends LinearLayout {
    public interface OnStarChangeClickListener {
        void onStarChange(float starCount);
    }

    private float starCount;
    private OnStarChangeClickListener listener;
    private int onRes;
    private int onColor;
    private int offRes;
    private int offColor;

    public StarRatingBar(Context context) {
        this(context, null);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 5; i++) {
            ImageView star = new ImageView(context);
            int index = i + 1;
            star.setOnTouchListener((v, e) -> {
                if (e.getAction() == MotionEvent.ACTION_UP && isClickable()) {
                    setStarCount(index);
                    if (listener != null) {
                        listener.onStarChange(index);
                    }
                }
                return true;
            });
            addView(star);
        }
    }

    public void setStarResource(int onRes, int onColor, int offRes, int offColor) {
        this.onRes = onRes;
        this.onColor = onColor;
        this.offRes = offRes;
        this.offColor = offColor;
        draw(starCount);
    }

    public void setStarCount(float count) {
        starCount = count;
        draw(count);
    }

    /** The whole stars shown. */
    public int getStarCount() {
        return (int) starCount;
    }

    public void setStarSpacing(int spacing) {
        for (int i = 1; i < getChildCount(); i++) {
            ((LayoutParams) getChildAt(i).getLayoutParams()).leftMargin = spacing;
        }
    }

    /** Whether the first tap sets the count (kept: each tap does). */
    public void setIsFirstClick(boolean firstClick) {
    }

    public void setStarChangeClickListener(OnStarChangeClickListener listener) {
        this.listener = listener;
    }

    public void onChangeSkinType(int skinType) {
        draw(starCount);
    }

    private void draw(float count) {
        if (onRes == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            boolean on = i + 0.5f <= count;
            Drawable d = SvgManager.getInstance().getPureDrawable(on ? onRes : offRes, on ? onColor : offColor, null);
            ((ImageView) getChildAt(i)).setImageDrawable(d);
        }
    }
}
