/*
 * Downloads a GIF through the shared VolleySingleton queue with a one-off Volley request and shows
 * it in the view. parseNetworkResponse decodes the body straight into a GifDrawable, and
 * deliverResponse puts it into the view. A body that can't be decoded becomes a ParseError. With
 * no error listener, that leaves the view unchanged.
 */
package cn.selvilix.streaming.gif;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import cn.selvilix.streaming.volley.VolleySingleton;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Fetches an animated GIF over the SDK's request queue and shows it in a GifImageView, playing or stopped on its
 * first frame.
 */
public class GifLoader {
    private static GifLoader sInstance;
    private final Context mContext;

    private GifLoader(Context context) {
        // Only the application context is kept, since the singleton lives as long as the process.
        mContext = context.getApplicationContext();
    }

    public static synchronized GifLoader getInstance(Context context) {
        // The first caller's context builds the instance, and later contexts are ignored.
        if (sInstance == null) {
            sInstance = new GifLoader(context);
        }
        return sInstance;
    }

    public void displayImage(String url, final GifImageView view, final boolean play) {
        VolleySingleton.getInstance(mContext).addToRequestQueue(new Request<GifDrawable>(Request.Method.GET, url, null) {
            @Override
            protected Response<GifDrawable> parseNetworkResponse(NetworkResponse response) {
                try {
                    // Passing the response's cache headers lets Volley's disk cache answer a later
                    // request for the same URL.
                    return Response.success(new GifDrawable(response.data), HttpHeaderParser.parseCacheHeaders(response));
                } catch (IOException e) {
                    return Response.error(new com.android.volley.ParseError(e));
                }
            }

            @Override
            protected void deliverResponse(GifDrawable gif) {
                // When play is false, the animation is stopped before the drawable is attached.
                if (!play) {
                    gif.stop();
                }
                view.setImageDrawable(gif);
            }
        });
    }
}
