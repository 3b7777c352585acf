package com.baidu.tbadk.widget.image.impl;

import android.content.Context;

import com.baidu.tbadk.widget.image.TbImage;

/**
 * Stand-in for the host's image view of feed cards.
 */
public class FeedTbImage extends TbImage {
    public FeedTbImage(Context context) {
        super(context);
    }
}
