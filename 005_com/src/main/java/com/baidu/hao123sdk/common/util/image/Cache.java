/*
 * Keeps bitmaps in a static map from key to SoftReference, so the garbage collector may clear them
 * under memory pressure, and writes bitmaps to files in the image cache folder. put stores only
 * the first bitmap given for a key, get wraps a still-live bitmap in a new BitmapDrawable, recycle
 * frees and removes an entry, and cache2local compresses a bitmap to disk.
 */
package com.baidu.hao123sdk.common.util.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.baidu.hao123sdk.common.Config;
import com.baidu.hao123sdk.common.util.LogUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;

public class Cache {

    private static HashMap<String, SoftReference<Bitmap>> mImageCache = new HashMap<String, SoftReference<Bitmap>>();
    /**
     * Same path as ImageLoader.mCacheFolder, which reads back the files written here.
     */
    private static String mCacheFolder = Config.BASE_FOLDER_CACHE() + "down/image/";
    private static String mSaveFolder = Config.BASE_FOLDER_SDCARD() + "save/";
    private static int mQulity = 90;
    public static final String BlankImageFileName = "do_not_delete_hao123_blank_image";

    // 开始在缓存中，加入BitmapDrawable
    public static void put(String url, BitmapDrawable drawable) {
        // A key already present is not replaced, even when its reference has been cleared; such an
        // entry stays until recycle removes it.
        if (drawable != null && !mImageCache.containsKey(url)) {
            Bitmap bitmap = drawable.getBitmap();
            mImageCache.put(url, new SoftReference<Bitmap>(bitmap));
        }
    }
    
    // 在缓存中加入Bitmap
    public static void put(String url, Bitmap bitmap) {
        if (!mImageCache.containsKey(url)) {
            mImageCache.put(url, new SoftReference<Bitmap>(bitmap));
        }
    }
    
    // 在缓存中获取某url对应的图片
    public static BitmapDrawable get(String url) {
        BitmapDrawable bitmapD = null;
        SoftReference<Bitmap> soft = mImageCache.get(url);
        // Returns null both for an unknown key and for a bitmap the collector has cleared.
        if (soft != null && soft.get() != null) {
            bitmapD = new BitmapDrawable(soft.get());
        }
        return bitmapD;
    }
    
    // recycle图片
    public static void recycle(String url) {
        // 首先从cache中回收bitmap内存
        if (get(url) != null) {
            Bitmap bitmap = get(url).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                // Drawables that get returned earlier for this key share the bitmap, so they can
                // no longer be drawn after this.
                bitmap.recycle();
            }
        }
        // 然后再从hashMap中删除bitmap的数据结构
        mImageCache.remove(url);
    }
    
    // 将缓存的图片按照一定压缩进行存储
    public static void cache2local(String url, BitmapDrawable drawable, boolean isTranparent) {
        if (drawable != null && drawable.getBitmap() != null &&
                drawable.getBitmap().getHeight() != 0 && drawable.getBitmap().getWidth() != 0) {
            BufferedOutputStream bos = null;
            try {
                String filepath = mCacheFolder;
                File file = new File(filepath);
                if (!file.exists()) {
                    file.mkdirs();
                }

                // The key is used directly as the file name; ImageLoader passes the MD5 of the
                // URL.
                File file1 = new File(filepath + url);
                bos = new BufferedOutputStream(new FileOutputStream(file1));
                Bitmap bm = drawable.getBitmap();
                // PNG keeps transparency; otherwise JPEG is used at quality 90, a setting PNG
                // ignores.
                bm.compress(isTranparent ?
                        Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, mQulity, bos);
                bos.flush();
                bos.close();
            } catch (Exception e) {
                LogUtil.e("hao123", "Cache cache2local: " + e.toString());
            } finally {
                // Closes the stream when compress or flush threw before the close above.
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (Exception e) {
                        LogUtil.e("hao123", "Cache cache2local close: " + e.toString());
                    }
                }
            }
        }
    }
}
