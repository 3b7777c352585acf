/*
 * Loads an image file as a bitmap shrunk to fit given bounds and turned upright by its EXIF
 * orientation, and encodes bitmaps as JPEG bytes. Callers reach it through one lazily created
 * shared instance. loadBitmap first asks the static getRotationDegrees for the angle, reads only
 * the image bounds, picks a sample size from them, decodes, and then rotates the result.
 */
package cn.peldarel.baobao.sdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Hashtable;

public class BitmapUtil {
	private static BitmapUtil instance = null;
	private volatile Hashtable cache = new Hashtable();
	
	private Context context = null;
	private Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;

	private BitmapUtil() {

	}

	/**
	 * Synchronized so that concurrent first calls cannot create two instances.
	 */
	public synchronized static BitmapUtil getInstance() {
		if (instance == null) {
			instance = new BitmapUtil();
		}
		return instance;
	}
	
	/**
	 * Returns null when either bound is zero or negative. If any step throws, the stack trace is
	 * printed and whatever was decoded so far is returned, which may be null or the unrotated
	 * bitmap.
	 */
	public Bitmap loadBitmap(String path, int maxWidth, int maxHeight) {
        if ((maxHeight <= 0) || (maxWidth <= 0)) {
            return null;
        }
        Bitmap result = null;
        try {
            int degree_angle = getRotationDegrees(path);
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only outWidth and outHeight without allocating pixels, so a
            // large file can be measured cheaply.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sampleWidth = 1;
            int w = options.outWidth;
            // Each halving of the width doubles the count. For example, width 4000 with
            // maxWidth 1000 halves to 2000 and then 1000, giving sampleWidth 4.
            while (w > maxWidth) {
                sampleWidth <<= 1;
                w = w >> 1;
            }

            int sampleHeight = 1;
            int h = options.outHeight;
            // This uses the same halving as for the width: a height of 3000 against maxHeight 1000
            // goes to 1500 and then 750, giving sampleHeight 4.
            while (h > maxHeight) {
                sampleHeight <<= 1;
                h = h >> 1;
            }

            options.inSampleSize = (sampleWidth > 1) ? (sampleWidth - 1) : sampleWidth;
            options.inSampleSize = (sampleHeight > 1) ? (sampleHeight - 1) : sampleHeight;
            // The smaller count wins, so the image is shrunk only as far as the looser bound
            // needs.
            options.inSampleSize = Math.min(sampleWidth, sampleHeight);
            options.inJustDecodeBounds = false;
            Bitmap b2 = BitmapFactory.decodeFile(path, options);
            // Assigned here so the unrotated decode is still returned if creating the rotated copy
            // throws.
            result = b2;
            if (degree_angle != 0) {
            	Matrix matrix = new Matrix();

                matrix.postRotate(degree_angle);

                b2 = Bitmap.createBitmap(b2, 0, 0, b2.getWidth(),
                		b2.getHeight(), matrix, true);
            }
            result = b2;
        } catch (Exception e) {
            e.printStackTrace();
        } 
        return result;
    }
	
	/**
	 * Returns 90, 180 or 270 for the matching EXIF orientation and 0 in every other case,
	 * including when the EXIF data cannot be read or the tag is absent.
	 */
	public static int getRotationDegrees(String path) {
		int rotateValue = 0;;
		ExifInterface exifInterface = null;
		try {
			exifInterface = new ExifInterface(path);
		} catch (IOException e) {
		}
		if(exifInterface != null){
			final int r = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                -1);
			if(r!=-1){
				if (r == ExifInterface.ORIENTATION_ROTATE_90) {
					rotateValue = 90;
				} else if (r == ExifInterface.ORIENTATION_ROTATE_180) {
					rotateValue = 180;
				} else if (r == ExifInterface.ORIENTATION_ROTATE_270) { 
					rotateValue = 270;
				}
			}
		}
		return rotateValue;
	}

	/**
	 * rate is passed to compress as the JPEG quality, from 0 to 100, and the output is collected
	 * in memory.
	 */
	public byte[] toJpegBytes(Bitmap bitmap, int rate) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, rate, baos);
		return baos.toByteArray();
	}
}
