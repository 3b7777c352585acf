package com.baidu.tbadk.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Stand-in for the host's bitmaps of resources: the picture of a drawable in the context's resources.
 */
public final class CacheManager {
    private CacheManager() {
    }

    public static Bitmap getResBitmap(Context context, int id) {
        return BitmapFactory.decodeResource(context.getResources(), id);
    }

    public static Bitmap loadResBitmap(Context context, int id) {
        return getResBitmap(context, id);
    }
}
