package com.baidu.tieba.game.cookerygod;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the shake hint on the record button once its sweep has played.
 */
class ShakeAnimationListener implements Animation.AnimationListener {
    final CookeryGodHallView view;

    ShakeAnimationListener(CookeryGodHallView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.lotteryShakeIcon.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
