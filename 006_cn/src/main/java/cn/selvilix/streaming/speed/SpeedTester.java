/*
 * Measures download throughput by streaming a test file on a background thread while a Handler
 * runnable reads the shared byte counter about once a second. start resets the counters, launches
 * DownloadThread and starts the monitor. The thread follows redirects, reads until end of stream
 * or until isRunning clears, then posts a final speed in bytes per second to the listener through
 * the Handler. Errors post a final speed of 0 with the exception. The Handler is created in the
 * constructor, so the instance belongs to the thread that first builds it, and that thread needs a
 * Looper.
 */
package cn.selvilix.streaming.speed;

import android.os.Handler;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SpeedTester {

    private static final String TAG = SpeedTester.class.getSimpleName();
    private final static boolean DEBUG = false;

    private static final int DEFAULT_TIMEOUT = 5 * 1000;
    private static SpeedTester mInstance;
    private String testFileUrlStr = "";
    private long totalBytesRead = 0;
    private long mSpeed;
    /**
     * Counter value at the previous monitor tick, used to work out the bytes read in each
     * interval.
     */
    long lastBytes = 0;
    private IDownloadListener mListener;
    private DownloadThread mDownThread;
    private boolean isRunning = false;
    private long prev_download_speed;

    private static final int HTTP_OK = 200;
    private static final int HTTP_MOVED_PERM = 301;
    private static final int HTTP_MOVED_TEMP = 302;

    /**
     * Counts monitor ticks of about one second each; when it reaches zero the download is stopped.
     */
    private int mTimeout = 5;
    private Handler mHandler;

    private SpeedTester() {
        mHandler = new Handler();
    }

    public static void init() {
        mInstance = new SpeedTester();
    }


    public static void fini() {
        mInstance = null;
    }

    public static SpeedTester getInstance() {
        if (mInstance == null) {
            mInstance = new SpeedTester();
        }

        return mInstance;
    }

    public long getSpeed() {
        return mSpeed;
    }

    public void setSpeed(long speed) {
        this.mSpeed = speed;
    }

    public void start(IDownloadListener listener) {
        // A null URL makes the three-argument start report a finished speed of 0 at once.
        start(null, listener);
    }

    public void start(String urlstr, IDownloadListener listener) {
        start(urlstr, 5, listener);
    }

    public void start(String testUrl, int timeout, IDownloadListener listener) {
        // A test already running is left alone, and the new listener is never called.
        if (isRunning)
            return;

        if (TextUtils.isEmpty(testUrl) && listener != null) {
            // This callback runs synchronously on the caller's thread, unlike the other results,
            // which arrive through the Handler.
            listener.onSpeed(0, true, null);
        } else {
            reset();

            testFileUrlStr = testUrl;
            mTimeout = timeout;
            mListener = listener;
            isRunning = true;
            mDownThread = new DownloadThread();
            mDownThread.start();
            startMonitor();
        }
    }

    public interface IDownloadListener {
        void onSpeed(long speed, boolean isFinish, Exception e);
    }

    private void startMonitor() {
        // Removing first keeps a second start from running two monitor chains.
        mHandler.removeCallbacks(mRunnable);
        mHandler.post(mRunnable);
    }

    private void stopMonitor() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        totalBytesRead = 0;
        lastBytes = 0;
    }

    /**
     * 复位
     */
    public void reset() {
        isRunning = false;
        mSpeed = 0;
        totalBytesRead = 0;
        lastBytes = 0;
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Clearing isRunning stops the read loop after its current read, and readData then
            // reports the speed over the bytes read so far.
            if (mTimeout <= 0) {
                isRunning = false;
            } else {
                // Bytes read in the last interval, for example 300000 minus 200000 gives 100000.
                // The listener hears about it only when the value differs from the previous tick.
                long tmp = getTotalBytesRead() - lastBytes;
                lastBytes = getTotalBytesRead();
                if (prev_download_speed != tmp) {
                    prev_download_speed = tmp;
                    if (mListener != null) {
                        mListener.onSpeed(prev_download_speed, false, null);
                    }
                }
                mHandler.postDelayed(this, 1000);
                mTimeout--;
            }
        }
    };

    class DownloadThread extends Thread {
        public void run() {
            execute();
        }
    }


    private void execute() {
        isRunning = true;
        URL url = null;
        HttpURLConnection conn = null;

        while (isRunning) {
            // a redirect keeps the test running and retries with the new location
            boolean redirected = false;
            try {
                url = new URL(testFileUrlStr);
                conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(DEFAULT_TIMEOUT);
                conn.setReadTimeout(DEFAULT_TIMEOUT);
                conn.setUseCaches(false);
                switch (conn.getResponseCode()) {
                    case HTTP_OK:
                        readData(conn);
                        return;
                    case HTTP_MOVED_TEMP:
                    case HTTP_MOVED_PERM: {
                        String location = conn.getHeaderField("location");
                        if (!TextUtils.isEmpty(location)) {
                            testFileUrlStr = location;
                            redirected = true;
                            // continue still runs the finally block; with redirected true it keeps
                            // the test running, closes the old connection and reconnects to the
                            // new location.
                            continue;
                        }
                    }
                    // A redirect without a location falls through to this error path.
                    default:
                        handleError();
                        return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                handleError(e);
                return;
            } finally {
                if (!redirected) {
                    isRunning = false;
                    stopMonitor();
                }

                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

    private void readData(HttpURLConnection conn) throws IOException {
        InputStream is;
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        long bytesRead = 0;

        final Result result = new Result();

        result.setStartTime(System.currentTimeMillis());
        is = conn.getInputStream();
        while (isRunning && (bytesRead = is.read(buffer)) != -1) {
            totalBytesRead += bytesRead;
        }
        result.setBytesTransfered(totalBytesRead);
        is.close();
        result.setEndTime(System.currentTimeMillis());
        long duration = (result.getEndTime() - result.getStartTime());
        // Bytes divided by seconds: 3000000 bytes in 1500 ms give 2000000 bytes per second.
        final double speed = (result.getBytesTransfered()) / (duration / 1000.0);
        // Pending monitor ticks are dropped so no progress callback follows the final one.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onSpeed((long) speed, true, null);
                }
                isRunning = false;
            }
        });
    }

    private void handleError() {
        handleError(null);
    }

    private void handleError(final Exception e) {
        // The finish callback is posted to the Handler, so the listener runs on the Handler's
        // thread and not on the download thread.
        isRunning = false;
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.onSpeed(0, true, e);
                    }
                }
            });
        }
    }

    private long getTotalBytesRead() {
        return totalBytesRead;
    }

}
