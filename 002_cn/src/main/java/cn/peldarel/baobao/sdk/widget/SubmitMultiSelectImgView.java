/*
 * Wraps a BBImageView in a padded frame and loads its picture only when loadImage is called,
 * passing itself to SubmitImageLoadingListener to hear how the load goes.
 */
package cn.peldarel.baobao.sdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import cn.peldarel.baobao.sdk.BBSdk;
import cn.peldarel.baobao.sdk.ImageConfig;
import cn.peldarel.baobao.sdk.UiUtils;

/**
 * A page of the pager: one candidate picture, loaded by its URL.
 */
public class SubmitMultiSelectImgView extends FrameLayout {

    View contentView;

    private final BBImageView imageView;

    private final String picUrl;

    public SubmitMultiSelectImgView(Context context, String picUrl) {
        super(context);
        this.picUrl = picUrl;
        // 8 dp of padding on every side insets the picture from the page's edges.
        int padding = UiUtils.dpToPx(context, 8);
        setPadding(padding, padding, padding, padding);
        imageView = new BBImageView(context);
        // The dark grey fills the picture's place until a picture is loaded.
        imageView.setBackgroundColor(Color.DKGRAY);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        contentView = imageView;
    }

    /**
     * Loading starts here, not in the constructor; picUrl is final, so a page always shows the URL
     * it was built with.
     */
    public void loadImage() {
        BBSdk.imageLoader(getContext()).displayImage(picUrl, imageView, ImageConfig.displayOptions,
                new SubmitImageLoadingListener(this));
    }

    public BBImageView getImageView() {
        return imageView;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
