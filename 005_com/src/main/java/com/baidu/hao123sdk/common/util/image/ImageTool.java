package com.baidu.hao123sdk.common.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class ImageTool {
    /**
     * Decodes the image file, scaled down by a whole factor to about the width given (0: its own size); null when
     * it can't be decoded.
     */
    public static Bitmap decodeFile(File file, int width) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (width > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            options.inSampleSize = Math.max(1, options.outWidth / width);
            options.inJustDecodeBounds = false;
        }
        try {
            return BitmapFactory.decodeFile(file.getPath(), options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
