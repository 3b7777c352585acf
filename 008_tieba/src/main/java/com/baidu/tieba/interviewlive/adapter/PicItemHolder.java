/*
 * Extends the shared row holder with one picture. After the base binding, it finds the answer's
 * first rich-text image, loads its large URL (or the normal URL if that is empty), and sizes the
 * image view to fit. The constructor sets the image view up once with a placeholder, click
 * interception and a draw hook.
 */
package com.baidu.tieba.interviewlive.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.adp.lib.resource.ResourceLoader;
import com.baidu.tbadk.core.util.ImageScaleHelper;
import com.baidu.tbadk.core.util.LocalViewSize;
import com.baidu.tbadk.core.util.dimension.ScaledSize;
import com.baidu.tbadk.widget.richText.TbRichText;
import com.baidu.tbadk.widget.richText.TbRichTextImageInfo;
import com.baidu.tieba.R;
import com.baidu.tieba.im.chat.view.ChatClipImageItemView;
import com.baidu.tieba.interviewlive.InterviewItem;

import java.util.Iterator;

public class PicItemHolder extends InterviewItemHolder {
    ChatClipImageItemView clipImageView;

    public PicItemHolder(View rootView) {
        super(rootView);
        this.clipImageView = (ChatClipImageItemView) rootView.findViewById(com.baidu.tieba.pluginInterviewLive.R.id.tail_image_view);
        if (this.clipImageView != null) {
            this.clipImageView.setLeft(true);
            // The placeholder chosen depends on whether ResourceLoader reports it can load for
            // this type.
            if (ResourceLoader.getInstance().canLoad(10)) {
                this.clipImageView.setDefaultResource(R.drawable.list_selector_1);
            } else {
                this.clipImageView.setDefaultResource(R.drawable.icon_add_friend_1);
            }
            this.clipImageView.setClickable(true);
            this.clipImageView.setSupportNoImage(true);
            this.clipImageView.setInterceptOnClick(true);
            this.clipImageView.setOnDrawCallback(new PicDrawCallback(this));
        }
    }

    @Override
    public void bindData(InterviewItem data, View.OnClickListener listener) {
        super.bindData(data, listener);
        if (data != null && data.getAnswer() != null) {
            // Set before the image check, so the view stays clickable even for answers that have
            // no image.
            this.clipImageView.setOnClickListener(listener);
            com.baidu.tbadk.widget.richText.TbRichTextData imgEle = findImageElement(data.getAnswer().getRichContent());
            if (!(imgEle == null || imgEle.getImage() == null)) {
                TbRichTextImageInfo imgInfo = imgEle.getImage();
                String bigUrl = imgInfo.getBigSrc();
                if (TextUtils.isEmpty(bigUrl)) {
                    bigUrl = imgInfo.getSrc();
                }
                this.clipImageView.startLoad(bigUrl, 10, false);
                LocalViewSize.ImageSize result = LocalViewSize.getInstance().getMaxSize();
                // fitSize takes the height before the width. ImageScaleHelper then scales the
                // result again, and the new size is written back into imageSize.
                LocalViewSize.ImageSize imageSize = LocalViewSize.getInstance().fitSize(result, imgInfo.getHeight(), imgInfo.getWidth());
                ScaledSize size = ImageScaleHelper.getInstance().scale(imageSize.width, imageSize.height, true);
                imageSize.height = size.height;
                imageSize.width = size.width;
                // Reuses the view's existing layout params, which must already exist from
                // inflation.
                ViewGroup.LayoutParams params = this.clipImageView.getLayoutParams();
                params.height = imageSize.height;
                params.width = imageSize.width;
                this.clipImageView.setLayoutParams(params);
                this.clipImageView.setImageDrawable(null);
                // The whole rich-text element is stored as the tag, so a click handler can reach
                // its image info.
                this.clipImageView.setTag(imgEle);
                this.clipImageView.setDrawBorder(false);
            }
        }
    }

    // Returns the first element of type 8 (image) in the rich text
    private com.baidu.tbadk.widget.richText.TbRichTextData findImageElement(TbRichText richText) {
        if (richText == null) {
            return null;
        }
        // Stops at the first match, so any later images in the same answer aren't shown.
        Iterator it = richText.getItems().iterator();
        while (it.hasNext()) {
            com.baidu.tbadk.widget.richText.TbRichTextData element = (com.baidu.tbadk.widget.richText.TbRichTextData) it.next();
            if (element.getType() == 8) {
                return element;
            }
        }
        return null;
    }
}
