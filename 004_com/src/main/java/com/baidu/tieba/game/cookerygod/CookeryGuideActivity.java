/*
 * Shows a full-screen guide image over a transparent background, with a confirm button whose
 * listener is built around this activity. The image resource is set in onStart and cleared in
 * onStop, so the drawable is held only between those two calls. On devices that allow the
 * immersive sticky style, the image is pushed down by the status bar height.
 */
package com.baidu.tieba.game.cookerygod;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.tbadk.ActivityPendingTransitionFactory;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.core.util.UtilHelper;
import com.baidu.tieba.pluginCookeryGod.R;

public class CookeryGuideActivity extends BaseActivity<CookeryGuideActivity> {
    private TextView ensureButton;
    private ImageView guideImage;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cooker_guide_layout);
        setActivityBgTransparent();
        setSwipeBackIsSupportNight(false);
        this.guideImage = (ImageView) findViewById(R.id.cooker_guide_image);
        // Adds the status bar height to the existing top margin, since the layout alone would
        // leave the image under the bar.
        if (UtilHelper.canUseStyleImmersiveSticky()) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.guideImage.getLayoutParams();
            params.topMargin += UtilHelper.getStatusBarHeight();
            this.guideImage.setLayoutParams(params);
        }
        this.ensureButton = (TextView) findViewById(R.id.cooker_guide_ensure);
        this.ensureButton.setOnClickListener(new GuideCloseClickListener(this));
    }

    protected void onStart() {
        super.onStart();
        this.guideImage.setImageResource(R.drawable.pic_body);
    }

    protected void onStop() {
        super.onStop();
        // Dropping the drawable here and setting it again in onStart keeps the image out of memory
        // while the activity is stopped.
        this.guideImage.setImageDrawable(null);
    }

    public void enterExitAnimation() {
        ActivityPendingTransitionFactory.enterExitAnimation(getPageContext(), 0);
    }

    public void closeAnimation() {
        ActivityPendingTransitionFactory.closeAnimation(getPageContext(), 0);
    }

    /**
     * The skin type is ignored, and the background is made transparent again after the base class
     * handles the change.
     */
    protected void onChangeSkinType(int type) {
        super.onChangeSkinType(0);
        setActivityBgTransparent();
    }
}
