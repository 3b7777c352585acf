/*
 * Accumulates the metrics of one play session and turns them into URL query parameters.
 * Construction starts the clock. onStartConnect, onReceiveData and onFirstFrameShow feed it while
 * streaming, setBackstageTime removes time spent in the background, and updateStatus or setPlayEnd
 * close the session, after which totalDuration no longer changes. Fields marked with DatabaseField
 * carry column type and nullability; unmarked ones such as network, retry and channel carry none.
 */
package cn.selvilix.streaming.data;

import android.text.TextUtils;

import cn.selvilix.streaming.database.BaseInfo;
import cn.selvilix.streaming.database.DatabaseField;
import cn.selvilix.streaming.util.NetworkHelper;

/**
 * 播放统计数据
 */
public class PlayStatisticalData extends BaseInfo {
    private static final String TAG = PlayStatisticalData.class.getSimpleName();
    private static final boolean DEBUG = false;

    /**
     * Failure reasons are negative, so updateStatus can tell an error (below 0) from the initial 1
     * and from a clean end (0).
     */
    public static final int REASON_NORMAL = 0;      //未出错
    public static final int REASON_BACKSTAGE = -21; //退至后台
    public static final int REASON_HUB_FAIL = -20;  //第一次连接后台失败
    public static final int REASON_INTERNET_ERROR = -26;  //断网重试失败
    public static final int REASON_SERVER_REFUSE = -25;  //服务器拒绝连接
    public static final int REASON_FORCE_EXIT = -24;      //强制退出（即用户主动退出）
    public static final int REASON_RATIO_ERROR = -22;    //分辨率不一致导致的触摸错误
    public static final int REASON_TOUCH_ERROR = -23;    //触摸错误

    @DatabaseField(type = DatabaseField.DataType.INTEGER, isNull = false)
    public int errorCode;       //错误代码。初始为1；否则参考上面的REASON常量。
    @DatabaseField(type = DatabaseField.DataType.TEXT, isNull = false)
    public String ip;           //云服务器ip
    @DatabaseField(type = DatabaseField.DataType.INTEGER, isNull = false)
    public int deviceId;        //云设备Id

    @DatabaseField(type = DatabaseField.DataType.INTEGER, isNull = false)
    public long startupDuration;   //视频首帧显示时间
    @DatabaseField(type = DatabaseField.DataType.INTEGER, isNull = false)
    public long totalDuration;     //视频播放时长
    public long testSpeed;          //视频播放前测得的网速
    public long connectDuration;   //连接时间
    @DatabaseField(type = DatabaseField.DataType.INTEGER, isNull = false)
    public long averageSpeed;      //平均网速 单位:Byte/Sec
    @DatabaseField(type = DatabaseField.DataType.INTEGER, isNull = false)
    public long maxSpeed;           //最大网速 单位:Byte/Sec

    @DatabaseField(type = DatabaseField.DataType.INTEGER, isNull = false)
    public long totalDataLen;       //接受到服务器发过来的总数据量。单位：字节
    public String network;         //网络类型。 wifi或mobile

    @DatabaseField(type = DatabaseField.DataType.INTEGER, isNull = false)
    public int quality;     //视频流码率
    @DatabaseField(type = DatabaseField.DataType.INTEGER, isNull = false)
    public int change;      //切换码率的次数

    @DatabaseField(type = DatabaseField.DataType.INTEGER, isNull = false)
    public int download;
    @DatabaseField(type = DatabaseField.DataType.INTEGER, isNull = false)
    public int appId;   //下载游戏id
    public int retry;   //是否出现重连现象
    public String channel;
    @DatabaseField(type = DatabaseField.DataType.INTEGER, isNull = false)
    public int sourceId;
    public int close;   //是否点击了关闭按钮
    public int playEndDialogShow;   //游戏内退出弹窗
    public int downloadDialogShow;  //下载弹窗
    @DatabaseField(type = DatabaseField.DataType.TEXT)
    public String sessionId; //session
    @DatabaseField(type = DatabaseField.DataType.INTEGER, isNull = false)
    public int reconnectTimes;
    @DatabaseField(type = DatabaseField.DataType.INTEGER, isNull = false)
    public long opTimes; //游戏内操作次数
    public int downloadSource; //下载渠道
    /**
     * startTime is the base for startupDuration, totalDuration and the speed buckets. second is
     * the 1-based index of the current one-second bucket, and dataLenPerSecond counts the bytes
     * received in it.
     */
    private long startTime;
    private long startConnectTime;
    private long second;
    private long dataLenPerSecond;
    private long totalBackstageTime;
    public boolean mIsPlayEnd;

    public PlayStatisticalData() {
        this(-1);
    }

    /**
     * network is captured once here, while toString asks NetworkHelper again, so the two can
     * differ if the network changes mid-play.
     */
    public PlayStatisticalData(int sourceId) {
        startTime = System.currentTimeMillis();
        second = 1;
        errorCode = 1;
        opTimes = 0;
        this.sourceId = sourceId;
        mIsPlayEnd = false;
        totalBackstageTime = 0;

        network = NetworkHelper.getInstance().isWifiNetwork() ? "wifi" : "mobile";
    }

    /**
     * Overwrites errorCode unless an error is already stored and the new code is REASON_NORMAL, so
     * a clean end never hides a failure but a later failure replaces an earlier one. Example: -26
     * with code 0 stays -26, and with code -24 becomes -24. A negative code ends the play through
     * setPlayEnd, whose own updateStatus(0) then hits this guard and does nothing, so the two
     * calls do not loop.
     */
    public void updateStatus(int code) {
        if (errorCode >= 0 || code != REASON_NORMAL) {
            errorCode = code;
            if (errorCode < 0) setPlayEnd();
        }
    }

    /**
     * averageSpeed is all bytes over all elapsed time: 3000 bytes after 1500 ms gives
     * 1000*3000/1500 = 2000 B/s. maxSpeed is the largest closed one-second bucket. Calls at 500
     * and 900 ms fill bucket 1; a call at 1100 ms exceeds 1*1000, closes bucket 1, moves to bucket
     * 2 and counts its own length there. Only one bucket closes per call, and the open bucket
     * never counts toward maxSpeed.
     */
    public void onReceiveData(Integer len) {
        totalDataLen += len;
        long timeDiff = System.currentTimeMillis() - startTime;
        averageSpeed = 1000 * totalDataLen / timeDiff;    //Byte/Sec
        if (timeDiff > second * 1000) {  //计算最大网速
            if (maxSpeed < dataLenPerSecond) {
                maxSpeed = dataLenPerSecond;
            }
            dataLenPerSecond = 0;
            ++second;
        }
        dataLenPerSecond += len;
    }

    /**
     * Only the first frame is measured, because startupDuration must still be 0. connectDuration
     * runs from onStartConnect, which should have been called before this.
     */
    public void onFirstFrameShow() {
        if (startupDuration == 0) {
            long curTime = System.currentTimeMillis();
            startupDuration = curTime - startTime;
            connectDuration = curTime - startConnectTime;
        }
    }

    /**
     * Background time accumulates and is subtracted from totalDuration: 60000 ms since start with
     * 15000 ms in the background gives 45000.
     */
    public void setBackstageTime(long time) {
        totalBackstageTime += time;
    }

    public void onStartConnect() {
        startConnectTime = System.currentTimeMillis();
    }

    /**
     * totalDuration is refreshed before mIsPlayEnd is set, because afterwards updateTotalDuration
     * leaves it alone. updateStatus(REASON_NORMAL) turns the initial 1 into 0 but keeps a stored
     * error.
     */
    public void setPlayEnd() {
        updateTotalDuration();
        updateStatus(REASON_NORMAL);
        mIsPlayEnd = true;
    }

    public void updateTotalDuration() {
        if (!mIsPlayEnd) totalDuration = System.currentTimeMillis() - startTime - totalBackstageTime;
    }

    public String getNiceUrlParams() {
        return getNiceUrlParams(false, null);
    }
    /**
     * Builds a query fragment that starts with "&". Normally it reports this object after
     * refreshing totalDuration: appId and downloaded are added only when appId > 0, and the
     * detailed metrics only when sessionId is non-empty and not the text "null". Speeds go out in
     * KB/s by integer division, so 2000 B/s becomes 1. With isForceExit, result is -24 and every
     * other value comes from the passed object, which must be non-null and whose totalDuration is
     * not refreshed.
     */
    public String getNiceUrlParams(boolean isForceExit, PlayStatisticalData playStatisticalData) {
        String params;
        if (!isForceExit) {
            updateTotalDuration();
            params = "&result=" + errorCode;

            if (appId > 0) params += "&downloaded=" + download + "&appId=" + appId;

            if (!TextUtils.isEmpty(sessionId) && !sessionId.equals("null")) {
                params += "&ip=" + ip + "&deviceId=" + deviceId
                        + "&preDuration=" + startupDuration + "&duration=" + totalDuration
                        + "&maxSpeed=" + maxSpeed / 1024L + "&avgSpeed=" + averageSpeed / 1024L
                        + "&bytes=" + totalDataLen + "&quality=" + quality + "&changeTimes=" + change
                        + "&retryTimes=" + reconnectTimes + "&opTimes=" + opTimes + "&session=" + sessionId;
            }
        } else {
            params = "&result=" + REASON_FORCE_EXIT;
            if (playStatisticalData.appId > 0) {
                params += "&downloaded=" + playStatisticalData.download + "&appId=" + playStatisticalData.appId;
            }
            if (!TextUtils.isEmpty(playStatisticalData.sessionId) && !playStatisticalData.sessionId.equals("null")) {
                params += "&ip=" + playStatisticalData.ip + "&deviceId=" + playStatisticalData.deviceId
                        + "&preDuration=" + playStatisticalData.startupDuration + "&duration=" + playStatisticalData.totalDuration
                        + "&maxSpeed=" + playStatisticalData.maxSpeed / 1024L + "&avgSpeed=" + playStatisticalData.averageSpeed / 1024L
                        + "&bytes=" + playStatisticalData.totalDataLen + "&quality=" + playStatisticalData.quality + "&changeTimes=" + playStatisticalData.change
                        + "&retryTimes=" + playStatisticalData.reconnectTimes + "&opTimes=" + playStatisticalData.opTimes + "&session=" + playStatisticalData.sessionId;
            }
        }
        return params;
    }

    /**
     * Calls updateTotalDuration, so printing the object before play end also updates
     * totalDuration.
     */
    @Override
    public String toString() {
        updateTotalDuration();
        return  "PlayStatisticalData{" +
                ", errorCode=" + errorCode +
                ", ip='" + ip + '\'' +
                ", deviceId=" + deviceId +
                ", startupDuration=" + startupDuration +
                ", totalDuration=" + totalDuration +
                ", connectDuration=" + connectDuration +
                ", averageSpeed=" + averageSpeed +
                ", maxSpeed=" + maxSpeed +
                ", totalDataLen=" + totalDataLen +
                ", networkType=" + (NetworkHelper.getInstance().isWifiNetwork() ? "wifi" : "mobile") +
                ", quality=" + quality +
                ", change=" + change +
                ", download=" + download +
                ", appId=" + appId +
                ", retry=" + retry +
                ", channel='" + channel + '\'' +
                ", startTime=" + startTime +
                ", startConnectTime=" + startConnectTime +
                ", second=" + second +
                ", dataLenPerSecond=" + dataLenPerSecond +
                ", sessionId=" + sessionId +
                '}';
    }
}
