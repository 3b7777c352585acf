/*
 * On click, shows the pager's current image in the large preview view and hides the pager. It
 * first shows the thumbnail's current drawable at once. It then swaps in a cached bitmap or starts
 * a full load through the activity's image loader, whose listener completes the text overlay
 * setup. The index is saved in activity.currentIndex and the submit button is enabled.
 */
package cn.peldarel.baobao.sdk;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import cn.peldarel.baobao.sdk.widget.BBImageView;
import cn.peldarel.baobao.sdk.widget.SubmitMultiSelectImgView;

import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

class PreviewClickListener implements View.OnClickListener {

    final MatcherActivity activity;

    PreviewClickListener(MatcherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentIndex = activity.viewPager.getCurrentItem();

        // An index outside imageViews ends the click with only currentIndex changed.
        if (activity.currentIndex < 0 || activity.currentIndex >= activity.imageViews.size()) {
            return;
        }

        activity.selectedBitmap = null;

        SubmitMultiSelectImgView imgView = (SubmitMultiSelectImgView) activity.imageViews.get(activity.currentIndex);
        BBImageView bimageView = imgView.getImageView();
        // Showing the existing drawable first keeps the preview from being blank while a load
        // runs.
        bimageView.buildDrawingCache();
        Drawable drawable = bimageView.getDrawable();
        activity.previewImageView.setImageDrawable(drawable);
        String uri = imgView.getPicUrl();
        if (uri != null) {
            // The key is built from the URL and thumbSize. On a hit the bitmap is shown directly
            // and the load listener's callbacks do not run.
            String cacheKey = MemoryCacheUtils.generateKey(uri, ImageConfig.thumbSize);
            Bitmap bitmap = ImageCache.getInstance().getBitmapCache().get(cacheKey);
            if (bitmap != null) {
                activity.previewImageView.setImageBitmap(bitmap);
            } else {
                activity.imageLoader.displayImage(uri, activity.previewImageView, ImageConfig.displayOptions, activity.imageLoadListener);
            }
        }

        activity.viewPager.setVisibility(View.GONE);
        activity.submitButton.setEnabled(true);
    }
}
