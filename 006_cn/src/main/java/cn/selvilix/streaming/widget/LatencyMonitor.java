/*
 * Watches decoded video packets for presentation lag and, after sustained lag, asks a listener to
 * step the stream quality down. Each packet seen before the monitor is finished starts a one-shot
 * 15-second monitor timer, then starts or cancels a 2-second lag countdown depending on whether
 * the packet is more than 500 ms late. If the countdown runs out, both timers stop and the
 * listener is asked to switch from high to smooth quality, or, when quality is already smooth,
 * told the reduction is done with a warning. If the monitor timer runs out first, the monitor
 * finishes without a warning. Timer callbacks run on the two Timer threads, not on the caller's
 * thread.
 */
package cn.selvilix.streaming.widget;

import cn.selvilix.streaming.data.AVPacket;
import cn.selvilix.streaming.data.Quality;

import java.util.Timer;
import java.util.TimerTask;

public class LatencyMonitor {

    private static final boolean DEBUG = false;
    private static final String TAG = LatencyMonitor.class.getSimpleName();

    private static final int LatencyTimeSecs = 2;   //延迟提醒倒计时时间
    private static final int LatencyMaxMS = 500;   //视频画面呈现延迟最大时间
    private static final int MonitorTimeSecs = 15; //监控计时器时间

    private int mLatencyTimeSecs;     //延迟提醒倒计时计时器
    private int mMonitorTimeSecs;     //监控计时器计数
    private Timer mLatencyTimer;      //延迟提醒定时器
    private Timer mMonitorTimer;      //监控定时器
    private boolean mDoneReduceClarity; //是否已经降低过清晰度
    private InnerLister mEventLister;

    //帧绘制延迟
    public void onVideoPacket(AVPacket avPacket) {
        // Once mDoneReduceClarity is set, packets are ignored and no timer is started again.
        if (!mDoneReduceClarity) {
            startMonitorTimer();
            long nowTime = System.currentTimeMillis();
            // pts divided by 1000 is compared with wall-clock milliseconds, so a packet stamped
            // 600 ms before now gives delayTime 600, above the 500 ms limit, and starts the
            // countdown, while one 300 ms old cancels it.
            long delayTime = nowTime - avPacket.pts / 1000;
            if (delayTime > LatencyMaxMS) {
                startCountDown();
            } else {
                stopCountDown();
            }
        }
    }

    private void startMonitorTimer() {
        if (mMonitorTimer == null) {
            mMonitorTimeSecs = MonitorTimeSecs;
            mMonitorTimer = new Timer("timer");
            mMonitorTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mMonitorTimeSecs--;
                    // Ticks once a second after a one-second delay, so zero is reached 15 seconds
                    // after the first packet unless a countdown stops this timer earlier.
                    if (mMonitorTimeSecs == 0) {
                        stopMonitorTimer();
                        mDoneReduceClarity = true;
                        if (mEventLister != null) {
                            mEventLister.onDoneReduceClarity(false);
                        }
                    }
                }
            }, 1000, 1000);
        }
    }

    private synchronized void stopMonitorTimer() {
        if (mMonitorTimer != null) {
            mMonitorTimer.cancel();
            mMonitorTimer = null;
        }
    }

    private void startCountDown() {
        if (mLatencyTimer == null) {
            if (mEventLister != null) {
                // Fires without a warning each time a new countdown begins, before the timer
                // exists.
                mEventLister.onDoneReduceClarity(false);
            }

            mLatencyTimeSecs = LatencyTimeSecs;
            mLatencyTimer = new Timer("timer2");
            mLatencyTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mLatencyTimeSecs--;
                    if (mLatencyTimeSecs == 0) {
                        stopCountDown();
                        stopMonitorTimer();
                        if (mMonitorTimeSecs >= 0 && (Quality.option() == Quality.QualityOptions.QualityOptionHigh.getIndex())) {
                            if (mEventLister != null) {
                                // Done is not set on this branch, so later packets are still
                                // checked and a fresh monitor timer is started by the next one.
                                mEventLister.onChangQuality(Quality.QualityOptions.QualityOptionSmooth.getIndex());
                            }
                        } else if (mMonitorTimeSecs >= 0 && Quality.option() == Quality.QualityOptions.QualityOptionSmooth.getIndex()) {
                            mDoneReduceClarity = true;
                            if (mEventLister != null) {
                                mEventLister.onDoneReduceClarity(true);
                            }
                        }
                    }
                }
            }, 1000, 1000);
        }
    }

    private synchronized void stopCountDown() {
        if (mLatencyTimer != null) {
            mLatencyTimer.cancel();
            mLatencyTimer = null;
        }
    }

    public interface DoneReduceClarityListener {
        void onDoneReduceClarity(boolean showWarning);
    }

    interface InnerLister extends DoneReduceClarityListener {
        void onChangQuality(int index);
    }

    void setEventLister(InnerLister listener) {
        this.mEventLister = listener;
    }
}
