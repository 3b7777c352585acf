/*
 * Runs one HTTP request off the main thread and hands a Result to the listener on the main thread.
 * doInBackground calls openConnection, which reads the status code, two tuning headers and, for
 * redirects, the location. onPostExecute then forwards that Result.
 */
package cn.selvilix.streaming.net;

import android.os.AsyncTask;

import cn.selvilix.streaming.misc.Constant;

import java.net.HttpURLConnection;
import java.net.URL;

public class HttpTask extends AsyncTask<Void, Void, Result> {

    private static final String TAG = HttpTask.class.getSimpleName();

    private static final boolean DEBUG = false;

    /**
     * Milliseconds, applied to both the connect and read timeouts.
     */
    private static final int DEFAULT_TIMEOUT = 5000;

    private String mUrl;
    private Listener mListener;

    public HttpTask(String url, Listener listener) {
        mUrl = url;
        mListener = listener;
    }

    @Override
    protected Result doInBackground(Void... params) {
        return openConnection(mUrl);
    }

    @Override
    protected void onPostExecute(Result result) {
        super.onPostExecute(result);

        // result is null when openConnection threw, so listeners receive null in that case.
        if (mListener != null) {
            mListener.onResponse(result);
        }
    }

    private Result openConnection(String hubUrl) {
        HttpURLConnection conn = null;
        URL url;
        Result result = null;

        try {
            url = new URL(hubUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(DEFAULT_TIMEOUT);
            conn.setReadTimeout(DEFAULT_TIMEOUT);
            conn.setUseCaches(false);
            // Redirects are not followed, so 301 and 302 show up as status codes and their
            // location can be read.
            conn.setInstanceFollowRedirects(false);

            int responseCode = conn.getResponseCode();

            // A Result is created only after getResponseCode succeeds, so any earlier exception
            // leaves it null.
            result = new Result();
            result.statusCode = responseCode;
            // 获取阈值
            result.threshold = conn.getHeaderFieldInt("Threshold", 200);
            // getHeaderFieldInt returns the default when the header is missing or not an integer,
            // giving 200 and 3.
            result.speedTimeout = conn.getHeaderFieldInt("speedtimeout", 3);
            if (result.statusCode == Constant.HttpStatus.HTTP_MOVED_PERM
                    || result.statusCode == Constant.HttpStatus.HTTP_MOVED_TEMP) {
                result.location = conn.getHeaderField("location");
            }

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // conn stays null if the URL is malformed, so disconnect is guarded.
            if (conn != null) {
                conn.disconnect();
            }
        }

        return result;
    }

    public interface Listener {

        void onResponse(Result result);

    }
}
