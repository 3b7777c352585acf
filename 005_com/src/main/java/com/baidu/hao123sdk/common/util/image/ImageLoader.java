/*
 * Delivers a BitmapDrawable for a URL to an ImageCallback through a Handler made on the calling
 * thread, which must have a Looper. Sources are tried in order: the in-memory Cache, then a file
 * in the cache folder named by the lowercase MD5 of the URL, then a download on a new thread that
 * is saved to that file and decoded again at the requested width. The callback receives null when
 * every source fails. This class reads the memory cache but never adds to it.
 */
package com.baidu.hao123sdk.common.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.hao123sdk.common.Config;
import com.baidu.hao123sdk.common.util.LogUtil;
import com.baidu.hao123sdk.common.util.Md5;
import com.baidu.hao123sdk.common.util.Utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class ImageLoader
{
    public static final String mCacheFolder = Config.BASE_FOLDER_CACHE() + "down/image/";
    public static final String mSaveFolder = Config.BASE_FOLDER_SDCARD() + "save/";

    public interface ImageCallback
    {
        public void imageLoaded(BitmapDrawable imageBitmapDrawable, String imageUrl);
    }

    public ImageLoader(Context context)
    {
        if (context != null)
        {
            Utils.resetImageSizeByAvailMemory(context.getApplicationContext());
        }
    }

    public void loadDrawable(final String imageUrl, final ImageCallback imageCallback)
    {
        // Width 0 and transparency true are the defaults, so downloaded images are saved as PNG.
        loadDrawable(imageUrl, 0, true, imageCallback);
    }
    public void loadDrawable(final String imageUrl, int measuredWidth, final ImageCallback imageCallback)
    {
        loadDrawable(imageUrl, measuredWidth, true, imageCallback);
    }

    public void loadDrawable(final String imageUrl, int measuredWidth, final Boolean isTranparent, final ImageCallback imageCallback)
    {
        // Made without a Looper argument, the Handler binds to the calling thread, so each
        // callback runs on that thread after loadDrawable has returned.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                if (imageCallback != null) {
                    imageCallback.imageLoaded((BitmapDrawable)message.obj, imageUrl);
                }
            }
        };

        BitmapDrawable _b = Cache.get(imageUrl);
        if(_b != null){
            // Even a memory hit goes through the Handler, so the callback is never called from
            // inside loadDrawable.
            Message message = handler.obtainMessage(0, _b);
            handler.sendMessage(message);
        }
        else
        {
            File _fileCache = new File(mCacheFolder + Md5.md5LowerCase(imageUrl));
            if(_fileCache.exists()) {
                // This decode runs on the calling thread.
                Bitmap _bitmap = ImageTool.decodeFile(_fileCache, measuredWidth);
                if(_bitmap != null){
                    _b = new BitmapDrawable(_bitmap);
                }else{
                    _b = null;
                }
                // A file that fails to decode is reported as null, and no download is tried.
                handler.sendMessage(handler.obtainMessage(0, _b));
            }else {
                new Thread()
                {
                    public void run()
                    {
                        BitmapDrawable _d = getBitmapDrawableFromUrl(imageUrl);
                        // The full downloaded image is written to disk first; with a null drawable
                        // cache2local writes nothing and null is sent.
                        Cache.cache2local(Md5.md5LowerCase(imageUrl), _d, isTranparent);

                        File _fileCache = new File(mCacheFolder + Md5.md5LowerCase(imageUrl));
                        // 按目标宽度重新解码本地缓存
                        if(_d != null && _fileCache.exists()){
                            Bitmap _bitmap = ImageTool.decodeFile(_fileCache, measuredWidth);
                            if(_bitmap != null){
                                // The full-size download is recycled once the decode at the target
                                // width succeeds; if that decode fails, the full-size drawable is
                                // sent instead.
                                _d.getBitmap().recycle();
                                _d = new BitmapDrawable(_bitmap);
                            }
                        }
                        handler.sendMessage(handler.obtainMessage(0, _d));
                    }
                }.start();
            }
        }
    }

    public String getImageLocalPath(String imageUrl){
        // The file at this path exists only once an image has been downloaded and saved.
        return mCacheFolder + Md5.md5LowerCase(imageUrl);
    }

    private BitmapDrawable getBitmapDrawableFromUrl(String imageUrl)
    {
        BitmapDrawable bitmapDrawable = null;

        // Returns null with no network access while Config.isStopLoadImage is set or the URL is
        // empty.
        if (Config.isStopLoadImage || TextUtils.isEmpty(imageUrl)) {
            return bitmapDrawable;
        }

        InputStream is = null;
        try
        {
            URL m = new URL(imageUrl);
            is = (InputStream)m.getContent();
            // A content object that is not an InputStream fails the cast above and is caught
            // below.
            bitmapDrawable = (BitmapDrawable)BitmapDrawable.createFromStream(is, "src");
        }
        catch (MalformedURLException e)
        {
            LogUtil.e("hao123", "AsyncImageLoader:" + e.toString());
            bitmapDrawable = null;
        }
        catch (IOException e)
        {
            LogUtil.e("hao123", "AsyncImageLoader:" + e.toString());
            bitmapDrawable = null;
        }
        catch (NullPointerException e)
        {
            LogUtil.e("hao123", "AsyncImageLoader:" + e.toString());
            bitmapDrawable = null;
        }
        catch (OutOfMemoryError e)
        {
            LogUtil.e("hao123", "AsyncImageLoader:" + e.toString());
            bitmapDrawable = null;
        }
        catch (Exception e)
        {
            LogUtil.e("hao123", "AsyncImageLoader:" + e.toString());
            bitmapDrawable = null;
        }
        finally
        {
            if (is != null)
            {
                try
                {
                    is.close();
                }
                catch (IOException e)
                {
                    LogUtil.i("hao123", "AsyncImageLoader:" + e.toString());
                }
            }
        }

        return bitmapDrawable;
    }
}
