/*
 * Decides whether playback may start on the current network by loading a per-network config,
 * sometimes running a download speed test, and reducing the resulting flags to a reason code where
 * 0 means playable. A network change, or reset() after a finished check, clears the state, records
 * the test time and network kind, and requests the config. The response status code picks one
 * outcome: allow with no test, test speed or reuse a recent result, or keep play forbidden.
 * Completion goes through onTestSpeedCompleted, which sets the completed and playable flags and
 * answers one pending listener. init must run before getInstance returns an instance, and it also
 * creates the SpeedTester whose speed the checks read.
 */
package cn.selvilix.streaming.speed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import cn.selvilix.streaming.data.SpeedTestHistory;
import cn.selvilix.streaming.listener.OnCheckPlayableListener;
import cn.selvilix.streaming.net.HttpTask;
import cn.selvilix.streaming.statistics.Statistics;
import cn.selvilix.streaming.util.NetworkHelper;
import cn.selvilix.streaming.util.Util;

import java.util.Date;
import java.util.Locale;

public class SpeedChecker {

    private static final String TAG = SpeedChecker.class.getSimpleName();
    private static final boolean DEBUG = false;

    public final static int REASON_DEVICE_INCOMPATIBLE = -10;
    public final static int REASON_NOT_ALLOWED = -11;
    public final static int REASON_LOW_TEST_SPEED = -12;

    public final static int REASON_GET_SPEED_TEST_INFO_FAIL = -13;
    public final static int REASON_SPEED_TEST_FAIL = -14;
    public final static int REASON_SPEED_TEST_PROCEEDING = -15;


    private String speedTestNetwork;
    private long speedTestTime;

    /**
     * Starts true so play stays forbidden until a config response clears it.
     */
    private boolean mPlayForbidden = true;
    private boolean mNeedTestSpeed = true;
    /**
     * Compared as mThreshold * 1024 against a speed in bytes per second, so 200 means 204800.
     */
    private int mThreshold = 200;
    private boolean mTestSpeedCompleted;
    private boolean mPlayable;
    private OnCheckPlayableListener mOnPlayableListener;

    private boolean mLoadConfigSuccess = false;
    private String mChannel;
    private Context mContext;

    private static SpeedChecker mInstance;


    private SpeedChecker(Context context, String clientId) {
        this.mContext = context;
        this.mChannel = clientId;
        NetworkHelper.getInstance().registerNetworkListener(mNetworkChangeListener);
    }

    public static void init(Context context, String clientId) {
        SpeedTester.init();
        mInstance = new SpeedChecker(context, clientId);
    }

    public static void fini() {
        SpeedTester.fini();
        mInstance = null;
    }


    public static SpeedChecker getInstance() {
        return mInstance;
    }

    public boolean isLoadConfigSuccess() {
        return mLoadConfigSuccess;
    }

    public boolean isCheckPlayableCompleted(){
        return mTestSpeedCompleted;
    }

    public boolean isPlayable() {
        return mPlayable;
    }

    /**
     * Answers at once only on an unsupported device or after a finished check; otherwise the
     * listener waits for onTestSpeedCompleted. A second call before that replaces the earlier
     * listener, which is then never called.
     */
    public void checkPlayable(OnCheckPlayableListener listener) {
        mOnPlayableListener =  listener;

        if (!Util.isSupport() || mTestSpeedCompleted) {
            onTestSpeedCompleted();
        }
             
    }

    public void reset() {
        // A check still in progress is left alone, since mTestSpeedCompleted is false until it
        // finishes.
        if (mTestSpeedCompleted) {
            resetState();

            speedTestTime = new Date().getTime();
            speedTestNetwork = NetworkHelper.getInstance().isWifiNetwork() ? "wifi" : "mobile";
            // With no network the state stays reset and incomplete, so getPlayReason reports
            // REASON_SPEED_TEST_PROCEEDING until a network change arrives.
            if (NetworkHelper.getInstance().isNetworkAvailable() && Util.isSupport()) {
                loadSpeedTestConfig(NetworkHelper.getInstance().isWifiNetwork() ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE);
            }

        }
    }

    private void reportSpeed() {
        // Sends the current speed and reason together with the time and network kind captured when
        // the state was last reset.
        Statistics.reportSpeed(mContext, SpeedTester.getInstance().getSpeed(), getSpeedReason(), speedTestTime, speedTestNetwork);
    }

    public int getPlayReason() {
        return getSpeedReason();
    }


    private NetworkHelper.NetworkChangeListener mNetworkChangeListener = new NetworkHelper.NetworkChangeListener() {

        @Override
        public void onNetworkChangeListener(NetworkInfo info) {
            // Each network change drops earlier results and starts a fresh check, even while a
            // check is running.
            resetState();

            speedTestTime = new Date().getTime();
            speedTestNetwork = NetworkHelper.getInstance().isWifiNetwork() ? "wifi" : "mobile";

            // A null info completes at once with mLoadConfigSuccess false, giving
            // REASON_GET_SPEED_TEST_INFO_FAIL on a supported device.
            if (info != null && Util.isSupport()) {
                loadSpeedTestConfig(info.getType());
            } else {
                onTestSpeedCompleted();
                reportSpeed();
            }
        }
    };

    private void loadSpeedTestConfig(int networkType) {
        String url = String.format(Locale.US,
                "http://speed.example/android/%s/v%s.%s.%s.bin",
                networkType == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile",
                "2.3",
                mChannel,
                Util.getAppVersion(mContext));
        HttpTask task = new HttpTask(url, new HttpTask.Listener() {
            @Override
            public void onResponse(cn.selvilix.streaming.net.Result result) {
                // A null result counts as a failed request, which maps to
                // REASON_GET_SPEED_TEST_INFO_FAIL.
                if (result != null) {
                    mLoadConfigSuccess = true;
                    onResponseSuccess(result);
                } else {
                    mLoadConfigSuccess = false;
                    onTestSpeedCompleted();
                }
            }
        });
        task.execute();
    }

    private void onResponseSuccess(cn.selvilix.streaming.net.Result result) {
        switch (result.statusCode) {
            case 202: //允许推流且无需测速
                mPlayForbidden = false;
                mNeedTestSpeed = false;
                onTestSpeedCompleted();
                break;
            case 302:
            case 301: //允许推流且需要进行测速
                mPlayForbidden = false;
                mThreshold = result.threshold;

                // A reused result has already been written into SpeedTester by useTestHistory.
                if (useTestHistory()) {
                    onTestSpeedCompleted();
                } else {
                    if (TextUtils.isEmpty(result.location)) { //直接认为不能推流
                        mPlayForbidden = true;
                        onTestSpeedCompleted();
                    } else {
                        // Returns early so reportSpeed does not run now; the test listener reports
                        // once the download finishes.
                        testSpeed(result);
                        return;
                    }
                }
                break;
            // Any other status leaves mPlayForbidden true, so the reason becomes
            // REASON_NOT_ALLOWED.
            default:
                onTestSpeedCompleted();
                break;
        }
        reportSpeed();
    }

    private boolean useTestHistory() {
        SpeedTestHistory history = SpeedTestHistory.get();

        String bssid = Util.getBSSID(mContext);
        // History applies only to the same Wi-Fi access point, so an empty BSSID skips it.
        if (null != history && !TextUtils.isEmpty(bssid)) {
            // The saved time is in milliseconds; for example, a record saved 90000000 ms ago gives
            // 90000 s, which is over 86400, so a new test is run.
            long timeInterval = (System.currentTimeMillis() - history.timeInterval) / 1000; //保持在24小时内
            if (history.wifi.equals(bssid) && timeInterval < 24 * 60 * 60) {
                SpeedTester.getInstance().setSpeed(history.speed);
                return true;
            }
        }
        return false;
    }

    /**
     * 下载测速
     *
     * @param result
     */
    private void testSpeed(cn.selvilix.streaming.net.Result result) {
        SpeedTester.getInstance().start(result.location, result.speedTimeout, new SpeedTester.IDownloadListener() {
            @Override
            public void onSpeed(long speed, boolean isFinish, Exception exception) {
                // Progress callbacks, where isFinish is false, are ignored; only the final speed
                // decides.
                if (isFinish) {
                    SpeedTester.getInstance().setSpeed(speed);
                    onTestSpeedCompleted();
                    reportSpeed();

                    // Only a positive speed is cached, so a failed test is never reused as
                    // history.
                    if (speed > 0) {
                        SpeedTestHistory history = new SpeedTestHistory();
                        history.timeInterval = System.currentTimeMillis();
                        history.wifi = Util.getBSSID(mContext);
                        history.speed = speed;
                        history.save();
                    }
                }
            }
        });
    }

    private void onTestSpeedCompleted() {
        mTestSpeedCompleted = true;
        // The reason is read after mTestSpeedCompleted is set; before that it would always be
        // REASON_SPEED_TEST_PROCEEDING.
        if (getSpeedReason() == 0) {
            mPlayable = true;
        } else {
            mPlayable = false;
        }

        if (mOnPlayableListener != null) {
            mOnPlayableListener.onCheckPlayable(mPlayable);
            mOnPlayableListener = null;
        }
    }

    /**
     * Checks run in priority order and the first failure wins; for example, a completed test
     * measuring 150000 bytes per second against the default threshold of 204800 gives
     * REASON_LOW_TEST_SPEED.
     */
    private int getSpeedReason() {
        if (!Util.isSupport()) {
            return REASON_DEVICE_INCOMPATIBLE;
        }

        if (!mTestSpeedCompleted){
            return REASON_SPEED_TEST_PROCEEDING;
        }

        if (!mLoadConfigSuccess) {
            return REASON_GET_SPEED_TEST_INFO_FAIL;
        }

        if (mPlayForbidden) {
            return REASON_NOT_ALLOWED;
        }

        if (mNeedTestSpeed) {
            if (SpeedTester.getInstance().getSpeed() == 0) {
                return REASON_SPEED_TEST_FAIL;
            }

            if (SpeedTester.getInstance().getSpeed() < mThreshold * 1024) {
                return REASON_LOW_TEST_SPEED;
            }
        }

        return 0;
    }

    private void resetState() {
        mLoadConfigSuccess = false;
        mTestSpeedCompleted = false;
        mPlayable = false;
        mPlayForbidden = true;
        mNeedTestSpeed = true;
        // The stored speed is cleared as well, so an old measurement cannot satisfy the next
        // check.
        SpeedTester.getInstance().reset();
    }
}
