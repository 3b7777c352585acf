/*
 * Reacts to image loads started by the activity's image loader. On success it picks the text
 * colours from the image's brightness and queues PreDrawListener to size and place the text. It
 * then hides the progress dialog and calls onImageReady. On failure it returns the screen to text
 * input with the keyboard shown; both paths clear activity.isLoading.
 */
package cn.peldarel.baobao.sdk;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import cn.peldarel.baobao.sdk.widget.BrightnessUtils;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class ImageLoadListener implements ImageLoadingListener {

    final MatcherActivity activity;

    ImageLoadListener(MatcherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        activity.isLoading = false;
        int bright = BrightnessUtils.getBrightness(loadedImage);
        activity.showTextView.setText(activity.showText);

        // Brightness from 0 to 177 counts as dark and 178 to 255 as light, so 200 sets lightText
        // true. A value outside 0 to 255 leaves the colours and lightText as they were.
        if (bright >= 0 && bright < 178) {
            activity.lightText = false;

            activity.showTextView.setContentColor(Color.BLACK, Color.WHITE);
        } else if (bright >= 178 && bright <= 255) {
            activity.lightText = true;
            activity.showTextView.setContentColor(Color.WHITE,
                    Color.BLACK);
        }

        // Each completed load adds a new listener, and each stays registered because it returns
        // true; PreDrawListener stops adjusting once layoutCount passes 3.
        activity.showTextView
                .getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this));
        activity.progressDialog.dismiss();
        activity.onImageReady();
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Status, input field, fallback view and overlay are reset so the user can type again
        // without the preview selection active.
        activity.progressDialog.dismiss();
        activity.submitStatus = SubmitStatus.SUBMIT_STATUS_INPUT;
        activity.editText.setVisibility(View.VISIBLE);
        activity.previewImageView.setIsSelecting(false);
        activity.fallbackView.setVisibility(View.VISIBLE);
        activity.showTextView.setVisibility(View.INVISIBLE);
        UiUtils.showKeyboard(activity.getApplicationContext(), activity.editText);
        activity.isLoading = false;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }
}
