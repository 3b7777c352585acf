package cn.peldarel.baobao.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;

import cn.peldarel.baobao.sdk.core.FileUtils;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The SDK's entry: its settings, the companion app (found through the package manager, opened by its launch
 * intent), the cached font and pictures, and the picture-match screen, which answers the screen that opened it
 * under its request code with the captioned picture's path (KEY_BITMAP_PATH) and the text (KEY_CONTENT).
 */
public class BBSdk {

    public static final String KEY_BITMAP_PATH = "key_bitmap_path";

    public static final String KEY_CONTENT = "key_content";

    static final String KEY_TITLE = "title";

    static final String BAOBAO_PACKAGE = "cn.peldarel.baobao";

    static final String JUMP_URL = "http://baobao.example/app/download";

    static final String MATCH_URL = "http://baobao.example/api/match";

    /** The match requests and picture loads under way, each until the screen has its answer. */
    static final AtomicInteger work = new AtomicInteger();

    private static BBConfig config = new BBConfig();

    private static ImageLoader imageLoader;

    private static File imageFolder;

    public static void init(BBConfig bbConfig) {
        config = bbConfig;
    }

    public static BBConfig getConfig() {
        return config;
    }

    public static boolean checkHasInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(BAOBAO_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getJumpUrl() {
        return JUMP_URL;
    }

    public static void launchBaobao(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(BAOBAO_PACKAGE);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** The font is fetched again the next time the match screen opens. */
    public static void clearFont() {
        DefaultImage.getInstance().downloadDefault();
    }

    public static void clearImage() {
        ImageCache.getInstance().getBitmapCache().clear();
        FileUtils.delete("image");
    }

    public static void startMatchImage(Context context, String titleData, int requestCode) {
        Intent intent = new Intent(context, MatcherActivity.class);
        intent.putExtra(KEY_TITLE, titleData);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** Whether a match request or a picture load is under way. */
    public static boolean isBusy() {
        return work.get() > 0;
    }

    /** The SDK's image loader: pictures kept in ImageCache and on disc in the folder's "image" (a new one per folder). */
    public static synchronized ImageLoader imageLoader(Context context) {
        if (imageLoader == null || !FileUtils.file("image").equals(imageFolder)) {
            imageFolder = FileUtils.file("image");
            imageLoader = new CountingImageLoader();
            imageLoader.init(new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                    .memoryCache(ImageCache.getInstance().getBitmapCache())
                    .diskCache(new UnlimitedDiskCache(imageFolder))
                    .defaultDisplayImageOptions(ImageConfig.displayOptions).build());
        }
        return imageLoader;
    }

    /** Counts each picture load in work until its listener hears how it ended. */
    private static final class CountingImageLoader extends ImageLoader {
        @Override
        public void displayImage(String uri, ImageAware imageAware, DisplayImageOptions options, ImageSize targetSize,
                                 final ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
            work.incrementAndGet();
            super.displayImage(uri, imageAware, options, targetSize, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    if (listener != null) {
                        listener.onLoadingStarted(imageUri, view);
                    }
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    work.decrementAndGet();
                    if (listener != null) {
                        listener.onLoadingFailed(imageUri, view, failReason);
                    }
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    work.decrementAndGet();
                    if (listener != null) {
                        listener.onLoadingComplete(imageUri, view, loadedImage);
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    work.decrementAndGet();
                    if (listener != null) {
                        listener.onLoadingCancelled(imageUri, view);
                    }
                }
            }, progressListener);
        }
    }
}
