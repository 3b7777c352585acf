/*
 * Measures per-second download and upload byte rates from the running totals kept by TrafficProxy,
 * reporting them through onSpeedCallback. The constructor snapshots both totals as a baseline, and
 * startMonitor posts a runnable that re-posts itself every 1000 ms on the Handler. Each tick takes
 * the difference between the current and previous totals, so the deltas are bytes per second. It
 * adds them to total_all and calls the callback only when either rate changed. stopMonitor ends
 * the loop, drops the Handler and zeroes TrafficProxy's counters. After that, startMonitor does
 * nothing on this instance.
 */
package cn.selvilix.streaming.util.NetworkSpeedMonitor;

import android.os.Handler;

public class NetMonitorService {

    private long total_rcv;
    private long total_send;
    /**
     * Both start at -1 in the constructor so the first tick reports whenever its deltas differ
     * from -1, which any non-negative delta does.
     */
    private long prev_download_speed;
    private long prev_upload_speed;
    /**
     * Sum of every delta since construction; reset() in stopMonitor does not clear it.
     */
    private long total_all;
    private Handler mHandler;
    private onSpeedCallback mCallback;

    public NetMonitorService(onSpeedCallback callback) {
        total_rcv = TrafficProxy.getInstance().getTotalVideo();
        total_send = TrafficProxy.getInstance().getTotalAudio();
        prev_download_speed = -1L;
        prev_upload_speed = -1L;
        // The no-argument Handler binds to the looper of the constructing thread, so that thread
        // needs a Looper and every tick runs there.
        mHandler = new Handler();
        mCallback = callback;
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            long download_speed = 0;
            long upload_speed = 0;
            long total_rcv_new = TrafficProxy.getInstance().getTotalVideo();
            // Example: a baseline of 5000 and a new total of 7048 give a download speed of 2048
            // for this one-second window.
            download_speed = total_rcv_new - total_rcv;
            long total_send_new = TrafficProxy.getInstance().getTotalAudio();
            upload_speed = total_send_new - total_send;
            total_all += (download_speed + upload_speed);
            // Unchanged rates are not reported again, so the callback sees only transitions,
            // although total_all keeps growing.
            if (prev_download_speed != download_speed || prev_upload_speed != upload_speed) {
                prev_download_speed = download_speed;
                prev_upload_speed = upload_speed;

                if (mCallback != null) {
                    mCallback.onSpeed(prev_download_speed, prev_upload_speed, total_all);
                }
            }
            // Uses the totals just read as the baseline for the next one-second window.
            total_rcv = total_rcv_new;
            total_send = total_send_new;
            // A tick that is already running when stopMonitor nulls the Handler sees null here and
            // stops re-posting.
            if (mHandler != null)
                mHandler.postDelayed(runnable, 1000);
        }
    };

    /**
     * 开启网络速度监听
     */
    public void startMonitor() {
        if (mHandler != null) {
            // Removing first keeps repeated starts from running two overlapping tick loops.
            mHandler.removeCallbacks(runnable);
            mHandler.post(runnable);
        }
    }

    /**
     * 停止网络速度监听
     */
    public void stopMonitor() {
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
            mHandler = null;
            // Zeroing the shared counters means a new NetMonitorService begins from a zero
            // baseline.
            TrafficProxy.getInstance().reset();
        }
    }

    public interface onSpeedCallback {
        void onSpeed(long download_speed, long uplaod_speed, long total);
    }
}
