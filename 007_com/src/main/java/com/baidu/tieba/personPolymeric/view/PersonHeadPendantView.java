/*
 * Adds a background view behind the head-and-pendant content and sizes it relative to the view's
 * width. init inserts the background view, each measure pass sets the head's icon margin to 13% of
 * the measured width, and it then insets the background by slightly less than that margin. Callers
 * supply the background's look through setBackgroundViewDrawable.
 */
package com.baidu.tieba.personPolymeric.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.tbadk.core.view.HeadPendantView;
import com.baidu.tieba.Res;

public class PersonHeadPendantView extends HeadPendantView {
    /**
     * Assigned in init and stretched to match the parent; its margins are recomputed on every
     * measure pass.
     */
    private View backgroundView;

    public PersonHeadPendantView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PersonHeadPendantView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonHeadPendantView(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        this.backgroundView = new View(getContext());
        FrameLayout.LayoutParams lpImage = new FrameLayout.LayoutParams(-1, -1);
        // Index 0 places it first in drawing order, so it renders behind children added by
        // super.init; -1 is MATCH_PARENT.
        addView(this.backgroundView, 0, lpImage);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super.onMeasure because the measured width is only known then; a width of 200
        // gives an icon margin of 26.
        this.headView.setIconMargin((int) (0.13f * getMeasuredWidth()));
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.backgroundView.getLayoutParams();
        // The background sits slightly outside the head's icon margin on every side.
        int margin = (int) ((0.13f * getMeasuredWidth()) - getResources().getDimensionPixelSize(Res.Dimen.ds4));
        layoutParams.leftMargin = margin;
        layoutParams.topMargin = margin;
        layoutParams.rightMargin = margin;
        layoutParams.bottomMargin = margin;
        // Reassigning the params makes the new margins apply to the background view.
        this.backgroundView.setLayoutParams(layoutParams);
    }

    public void setBackgroundViewDrawable(Drawable drawable) {
        // backgroundView is only assigned in init, so this call relies on init having run first.
        this.backgroundView.setBackgroundDrawable(drawable);
    }
}
