package com.baidu.adp.widget.image;

import android.graphics.Bitmap;

/**
 * Stand-in for the host's loaded image: the bitmap a URL gave.
 */
public class CacheIndex {
    private final Bitmap bitmap;

    public CacheIndex(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
