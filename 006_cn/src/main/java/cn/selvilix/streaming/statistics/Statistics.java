/*
 * Builds stat-report URLs and queues them through StatisticsManager. getStatURLPrefix assembles a
 * shared query string of device, app, network and timestamp fields that ends in "&type=". Each
 * report method appends an event name and its own fields to that prefix, then passes the URL to
 * StatisticsManager.report. Play events instead go through StatisticsManager.createPlay and
 * completePlay. NetworkHelper and StatisticsManager must both be initialised first, because their
 * getInstance methods return null until their init runs.
 */
package cn.selvilix.streaming.statistics;

import android.content.Context;
import android.os.Build;

import cn.selvilix.streaming.DianyunSdk;
import cn.selvilix.streaming.data.ClickStatisticalData;
import cn.selvilix.streaming.data.PlayStatisticalData;
import cn.selvilix.streaming.util.NetworkHelper;
import cn.selvilix.streaming.util.Util;

import java.util.Date;

public class Statistics {

    private static final String TAG = Statistics.class.getSimpleName();
    private static final boolean DEBUG = false;

    /**
     * The network is "wifi" only when NetworkHelper sees a connected or connecting Wi-Fi link; any
     * other state, including no network at all, reports "mobile". The createdAt value of 0 makes
     * the timestamp the current time.
     */
    public static String getStatURLPrefix(Context activity) {
        String network;
        if(NetworkHelper.getInstance().isWifiNetwork()) {
            network = "wifi";
        } else {
            network = "mobile";
        }

        return getStatURLPrefix(activity, 0, network);
    }

    public static String getStatURLPrefix(Context activity, long createdAt) {
        String network;
        if(NetworkHelper.getInstance().isWifiNetwork()) {
            network = "wifi";
        } else {
            network = "mobile";
        }

        return getStatURLPrefix(activity, createdAt, network);
    }

    /**
     * Only the model and app name go through Util.encode; every other value is inserted as it is.
     * A createdAt of 0 selects the current time in milliseconds, so a persisted play can keep its
     * original creation time. The trailing "&type=" means a caller must append the event name
     * before any other parameter.
     */
    public static String getStatURLPrefix(Context activity, long createdAt, String network) {
        String prefix = "http://metrics.example/stat?id=" + Util.getUid(activity)
                + "&sdkVer=" + "2.3"
                + "&osVer=" + Build.VERSION.RELEASE
                + "&platform=android"
                + "&model=" + Util.encode(Util.getModel())
                + "&network=" + network
                + "&channel=" + DianyunSdk.getInstance().getChannel()
                + "&appName=" + Util.encode(Util.getAppName(activity))
                + "&appVer=" + Util.getAppVersion(activity)
                + "&ts=" + ((createdAt == 0) ? new Date().getTime() : createdAt )
                + "&type=";

        return prefix;
    }

    // sdk_launch
    public static void reportLaunch(Context activity) {
        String url = getStatURLPrefix(activity) + "sdk_launch";

        StatisticsManager.getInstance().report(url);
    }

    // sdk_speed
    public static void reportSpeed(Context activity, long bytesPerSecond, int networkDelay, long createdAt, String network) {
        // The "result" parameter carries the network delay.
        String url = getStatURLPrefix(activity, createdAt, network) + "sdk_speed&result=" + networkDelay;
        // A speed of 0 leaves out the speed parameter. Any other value is sent in whole KB/s by
        // integer division, for example 5000 bytes/s becomes 4.
        if(bytesPerSecond != 0) {
            url += "&speed=" + bytesPerSecond / 1024;
        }

        StatisticsManager.getInstance().report(url);
    }

    // sdk_play
    public static void reportPlay(Context activity, PlayStatisticalData statisticalData, boolean start) {
        // A null argument is replaced with PlayStatisticalData(-1), so the manager always receives
        // an object.
        if(statisticalData == null) {
            statisticalData = new PlayStatisticalData(-1);
        }
        if(start) {
            StatisticsManager.getInstance().createPlay(statisticalData);
        } else {
            StatisticsManager.getInstance().completePlay(activity, statisticalData);
        }
    }

    // sdk_view
    public static void reportLayer(Context activity, int layerId, int layerType, int sourceId, String session, int appId) {
        // The session and appId parameters are added only when session is non-null; otherwise
        // appId is dropped as well.
        String url = getStatURLPrefix(activity) + "sdk_view&layerType=" + layerType + "&layerId=" + layerId + "&sourceId=" + sourceId;
        if (session != null) {
            url += "&session=" + session + "&appId=" + appId;
        }
        StatisticsManager.getInstance().report(url);
    }

    // sdk_click
    public static void reportClick(Context activity, ClickStatisticalData statisticalData) {
        // statisticalData must be non-null, because its fields are read directly.
        String url = getStatURLPrefix(activity) + "sdk_click&layerId=" + statisticalData.layerId
                + "&layerType=" + statisticalData.layerType
                + "&button=" + statisticalData.btnId
                + "&sourceId=" + statisticalData.sourceId;

        if (statisticalData.session != null) {
            url += "&session=" + statisticalData.session + "&appId=" + statisticalData.appId;
        }
        StatisticsManager.getInstance().report(url);
    }
}
