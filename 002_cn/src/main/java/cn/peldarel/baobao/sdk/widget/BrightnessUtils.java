package cn.peldarel.baobao.sdk.widget;

import android.graphics.Bitmap;
import android.graphics.Color;

public class BrightnessUtils {

    /**
     * The picture's mean luma, 0 (black) to 255 (white), over a grid of at most 32 × 32 of its pixels; -1 for no
     * picture.
     */
    public static int getBrightness(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return -1;
        }
        int stepX = Math.max(1, bitmap.getWidth() / 32);
        int stepY = Math.max(1, bitmap.getHeight() / 32);
        long sum = 0;
        int count = 0;
        for (int y = stepY / 2; y < bitmap.getHeight(); y += stepY) {
            for (int x = stepX / 2; x < bitmap.getWidth(); x += stepX) {
                int pixel = bitmap.getPixel(x, y);
                sum += (299 * Color.red(pixel) + 587 * Color.green(pixel) + 114 * Color.blue(pixel)) / 1000;
                count++;
            }
        }
        return (int) (sum / count);
    }
}
