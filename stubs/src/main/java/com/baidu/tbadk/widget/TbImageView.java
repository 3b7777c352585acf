package com.baidu.tbadk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.baidu.adp.lib.common.MainHandler;
import com.baidu.tbadk.TbConfig;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the host's network image view: startLoad fetches the image by its URL (a path: on the server) on a
 * worker thread and shows it; the event hears whether it came (a URL that answers no image fails).
 */
public class TbImageView extends ImageView {
    public interface ImageLoadCallback {
        void onComplete(String url, boolean success);

        void onCancel();
    }

    private static final ExecutorService LOADER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });
    private ImageLoadCallback event;
    private float radius;
    private int cornerFlags;
    private boolean drawCorner;
    private String url;

    public TbImageView(Context context) {
        super(context);
    }

    public TbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadUrl(String url) {
        startLoad(url, 10, false);
    }

    /** The corner radius, a design token (string resource: px). */
    public void setRadiusById(int stringRes) {
        radius = Float.parseFloat(getResources().getString(stringRes).split(",")[0].trim());
        applyCorner();
    }

    /** Which corners are rounded (bits; 15: all four): the outline rounds all of them. */
    public void addCornerFlags(int flags) {
        cornerFlags |= flags;
        applyCorner();
    }

    public void setDrawCorner(boolean drawCorner) {
        this.drawCorner = drawCorner;
        applyCorner();
    }

    /** A placeholder kind (0: none): a light grey background until the image comes. */
    public void setPlaceHolder(int type) {
        setBackgroundColor(type == 0 ? 0 : 0xFFEEEEEE);
    }

    private void applyCorner() {
        boolean round = drawCorner && cornerFlags != 0 && radius > 0;
        setClipToOutline(round);
        setOutlineProvider(!round ? ViewOutlineProvider.BACKGROUND : new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
    }

    public void setEvent(ImageLoadCallback event) {
        this.event = event;
    }

    public void startLoad(String url, int type, boolean cached) {
        this.url = url;
        LOADER.execute(() -> {
            Bitmap bitmap = fetch(url);
            MainHandler.getInstance().post(() -> {
                if (url != null && url.equals(this.url)) {
                    onLoad(url, bitmap);
                }
            });
        });
    }

    /** The load's end on the main thread: the image, or null when none came. */
    protected void onLoad(String url, Bitmap bitmap) {
        if (bitmap != null) {
            setImageBitmap(bitmap);
        }
        if (event != null) {
            event.onComplete(url, bitmap != null);
        }
    }

    /** Forgets the image asked for and shows none; a load still on its way is not shown. */
    public void reset() {
        url = null;
        setImageDrawable(null);
    }

    private static Bitmap fetch(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url.startsWith("http") ? url : TbConfig.getServerAddress() + url).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            try (InputStream in = c.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
