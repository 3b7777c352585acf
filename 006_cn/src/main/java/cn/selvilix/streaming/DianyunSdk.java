/*
 * Starts and stops the streaming SDK. initSdk creates the single DianyunSdk instance that holds
 * the channel, then sets up the preference, network, speed-check, database and statistics helpers
 * in that order; finiSdk tears them down. The instance methods only forward to SpeedChecker's
 * instance, so they and launch need initSdk to have run first: getInstance returns null before
 * initSdk and after finiSdk. launch reports a play start, then either opens PreviewActivity or
 * reports the failure and throws.
 */
package cn.selvilix.streaming;

import android.app.Activity;
import android.content.Context;

import cn.selvilix.streaming.data.PlayStatisticalData;
import cn.selvilix.streaming.database.DatabaseHelper;
import cn.selvilix.streaming.listener.DYSdkListener;
import cn.selvilix.streaming.listener.ListenerManager;
import cn.selvilix.streaming.listener.OnCheckPlayableListener;
import cn.selvilix.streaming.play.PreviewActivity;
import cn.selvilix.streaming.protocol.ProtocolProxy;
import cn.selvilix.streaming.speed.SpeedChecker;
import cn.selvilix.streaming.statistics.Statistics;
import cn.selvilix.streaming.statistics.StatisticsManager;
import cn.selvilix.streaming.util.NetworkHelper;
import cn.selvilix.streaming.util.PreferenceManager;
import cn.selvilix.streaming.util.Util;

public class DianyunSdk {
    private String mChannel;
    private static DianyunSdk mInstance;

    private DianyunSdk(String channel) {
        this.mChannel = channel;
    }

    /**
     * Calling this again replaces the instance without calling finiSdk first. The result is
     * Util.isSupport(), and ProtocolProxy is set up only when that is true.
     */
    public static boolean initSdk(Context context, String channel) {
        mInstance  = new DianyunSdk(channel);
        PreferenceManager.init(context);
        NetworkHelper.init(context);
        SpeedChecker.init(context, channel);
        DatabaseHelper.init(context);
        StatisticsManager.init(context);
        Statistics.reportLaunch(context);

        boolean identify = Util.isSupport();
        if (identify) {
            ProtocolProxy.init();
        }

        return identify;
    }

    /**
     * Util.isSupport() is asked again here rather than taken from initSdk, so ProtocolProxy.fini
     * runs only if the check passes at this moment.
     */
    public static void finiSdk() {
        mInstance = null;
        PreferenceManager.fini();
        NetworkHelper.fini();
        SpeedChecker.fini();
        StatisticsManager.fini();
        DatabaseHelper.fini();

        if (Util.isSupport()) {
            ProtocolProxy.fini();
        }
    }

    public static DianyunSdk getInstance() {
        return mInstance;
    }

    public void checkPlayable(OnCheckPlayableListener listener) {
        SpeedChecker.getInstance().checkPlayable(listener);
    }

    public boolean isPlayable() {
        return SpeedChecker.getInstance().isPlayable();
    }

    public boolean isCheckPlayableCompleted() {
        return SpeedChecker.getInstance().isCheckPlayableCompleted();
    }

    public boolean isLoadConfigSuccess() {
        return SpeedChecker.getInstance().isLoadConfigSuccess();
    }

    public void reset() {
        SpeedChecker.getInstance().reset();
    }

    public String getChannel() {
        return mChannel;
    }

    public static String getVersion() {
        return "2.3";
    }

    /**
     * A null listener leaves any listener already registered in ListenerManager in place.
     */
    public void launch(Activity activity, DYSdkListener listener, int appId, boolean isVertical)
            throws UnsupportedOperationException {
        if (listener != null) {
            ListenerManager.getInstance().setSdkListener(listener);
        }

        PlayStatisticalData data = new PlayStatisticalData(appId);
        Statistics.reportPlay(activity, data, true);

        // On the unsupported path the same PlayStatisticalData is reported a second time, with
        // false and with SpeedChecker's play reason as its status, and the caller gets the
        // exception instead of the preview screen.
        boolean isSupport = Util.isSupport();
        if (!isSupport) {
            data.updateStatus(SpeedChecker.getInstance().getPlayReason());
            Statistics.reportPlay(activity, data, false);
            throw new UnsupportedOperationException("请先调用isPlayable方法,判断可试玩的情况再进入游戏");
        }

        PreviewActivity.launch(activity, mChannel, appId, isVertical);
    }
}
