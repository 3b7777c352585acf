package com.baidu.tbadk.widget.image;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the host's image view (it fetches no image).
 */
public class TbImage extends ImageView {
    public TbImage(Context context) {
        super(context);
    }
}
