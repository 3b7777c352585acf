package com.baidu.tbadk.pay;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The pay screen's view: a spinner over the page below while the order is placed and paid.
 */
public class PayView {
    private final PayActivity activity;
    private final FrameLayout root;
    private final ProgressBar progress;

    public PayView(PayActivity activity) {
        this.activity = activity;
        root = new FrameLayout(activity);
        progress = new ProgressBar(activity);
        progress.setVisibility(View.GONE);
        root.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        activity.setContentView(root);
    }

    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    public void onChangeSkinType(int skinType) {
        activity.getLayoutMode().setNightMode(skinType == 1);
        activity.getLayoutMode().onModeChanged(root);
    }
}
