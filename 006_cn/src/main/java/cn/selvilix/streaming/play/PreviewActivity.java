/*
 * Runs a full-screen trial session of a remotely streamed app, driven by a server reply that names
 * the app and lists timed overlay "layers". On creation it asks the server for a session, then
 * configures H264RawView with the returned session, ip and port. When the first frame arrives it
 * hides the loading shutter, schedules every layer on mHandler and may start a per-second
 * countdown. Layers become fixed button bars, image overlays, startup or two-button dialogs, or
 * the end-of-trial PlayEndView. Download, exit, error and network events all update the shared
 * PlayStatisticalData and ClickStatisticalData, and every path that closes the screen goes through
 * finish(), which sends the closing play report.
 */
package cn.selvilix.streaming.play;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.selvilix.streaming.data.ActionData;
import cn.selvilix.streaming.data.AppInfo;
import cn.selvilix.streaming.data.BannerBean;
import cn.selvilix.streaming.data.BannerBeanResponse;
import cn.selvilix.streaming.data.ClickStatisticalData;
import cn.selvilix.streaming.data.DownloadParams;
import cn.selvilix.streaming.data.LayerData;
import cn.selvilix.streaming.data.PlayStatisticalData;
import cn.selvilix.streaming.data.Quality;
import cn.selvilix.streaming.dialog.StartupDialog;
import cn.selvilix.streaming.dialog.TipsDialog;
import cn.selvilix.streaming.gif.GifLoader;
import cn.selvilix.streaming.listener.ListenerManager;
import cn.selvilix.streaming.misc.ErrorCode;
import cn.selvilix.streaming.speed.SpeedChecker;
import cn.selvilix.streaming.speed.SpeedTester;
import cn.selvilix.streaming.statistics.Statistics;
import cn.selvilix.streaming.statistics.StatisticsManager;
import cn.selvilix.streaming.util.NetworkHelper;
import cn.selvilix.streaming.util.ResourceUtils;
import cn.selvilix.streaming.util.UIHelper;
import cn.selvilix.streaming.util.Util;
import cn.selvilix.streaming.volley.GsonRequest;
import cn.selvilix.streaming.volley.VolleySingleton;
import cn.selvilix.streaming.widget.H264RawView;
import cn.selvilix.streaming.widget.LatencyMonitor;
import cn.selvilix.streaming.widget.PlayEndView;
import cn.selvilix.streaming.widget.VDHLayout;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.ImageRequest;
import com.google.gson.Gson;

import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Serves as click listener for the buttons on fixed layers, whose tags carry their action type,
 * and as event listener for the video view's first-frame and error callbacks.
 */
public final class PreviewActivity extends Activity implements View.OnClickListener, H264RawView.EventListener {

    private static final String TAG = PreviewActivity.class.getSimpleName();
    private static final boolean DEBUG = false;

    private static final String CHANNEL = "channel";
    private static final String SOURCE_ID = "sourceId";
    private static final String USE_DOWNLOAD_LAYER = "useDownloadLayer";

    private String mChannel;
    private int mSource;
    private Quality mQuality;
    private Timer mTimer;
    /**
     * Seconds left in the trial countdown, taken from the appear time of a type-5 layer; the timer
     * thread decrements it and it stays 0 when no such layer exists.
     */
    private int mPlayTime; // 体验时长

    /**
     * Stays 0 until the first onPause, so onResume only measures a background interval after a
     * real pause.
     */
    private long mPauseTimestamp;
    /**
     * Duration of the latest background stay in milliseconds; onError compares it against 5000 to
     * choose between the end view and the error dialog.
     */
    private long mPauseInterval;
    /**
     * Set by onPlayEnd so that a later stream error does not raise the play error dialog.
     */
    private boolean mPlayEnd;
    /**
     * Read from the USE_DOWNLOAD_LAYER extra; lets a failed session request fall back to the
     * end-of-trial view instead of a retry dialog.
     */
    private boolean mUseDefaultLayer;
    private PlayEndView mPlayEndView;

    /**
     * Holds at most one of the startup, action, quality or exit dialogs; each new one replaces the
     * reference, and the startup and action builders first dismiss the old one.
     */
    private Dialog mActionDialog;
    /**
     * Kept apart from mActionDialog because while it shows, action dialogs and the end view are
     * suppressed.
     */
    private Dialog mPlayErrorDialog;
    private H264RawView mH264RawView;
    private VDHLayout mVDHLayout;
    private TextView mTimeTextView;
    private RelativeLayout mShuterLayout;
    private FrameLayout mRootLayout;

    private AppInfo mAppInfo;
    private PlayStatisticalData mPlayStatisticalData;
    private ClickStatisticalData mClickStatisticalData;

    /**
     * Built on the thread that creates the activity, so posted layer work runs there;
     * removeCallbacksAndMessages(null) cancels every scheduled layer and auto-dismiss at once.
     */
    private Handler mHandler = new Handler();

    /**
     * Passes the arguments as intent extras that initData reads back; the zero transition
     * arguments make the screen appear without an animation.
     */
    public static void launch(Activity activity, String channel, int sourceId, boolean useDownloadLayer) {
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putExtra(CHANNEL, channel);
        intent.putExtra(SOURCE_ID, sourceId);
        intent.putExtra(USE_DOWNLOAD_LAYER, useDownloadLayer);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window feature has to be requested before setContentView, or Android throws; the
        // session request then needs the views that init has just looked up.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(ResourceUtils.getLayoutId(getApplicationContext(), "dianyun_activity_preview"));
        init();

        requestVirtualDevice();
        ListenerManager.getInstance().onStart();

        NetworkHelper.getInstance().registerNetworkListener(mNetworkChangeListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mH264RawView.resume();

        // Example: paused at t=10000 and resumed at t=18000 gives 8000 ms, which is recorded and
        // makes a following stream error show the end view.
        if (mPauseTimestamp > 0) {
            mPauseInterval = System.currentTimeMillis() - mPauseTimestamp;
            mPlayStatisticalData.setBackstageTime(mPauseInterval);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mH264RawView.pause();
        // The stored pause time is compared with the clock in onResume.
        mPauseTimestamp = System.currentTimeMillis();
        ListenerManager.getInstance().onPause(mPlayStatisticalData.totalDuration);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
        NetworkHelper.getInstance().unRegisterNetworkListener(mNetworkChangeListener);
        // Drops every pending layer show and auto-hide so none runs after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (mActionDialog != null && mActionDialog.isShowing()) mActionDialog.dismiss();
        ListenerManager.getInstance().onStop();
    }

    /**
     * {@link cn.selvilix.streaming.widget.H264RawView.EventListener} methods
     */
    @Override
    public void onFirstFrame() {

        // Saves the play record before the UI work, which runs later on the UI thread via
        // runOnUiThread.
        StatisticsManager.getInstance().savePlayImmediately(mPlayStatisticalData);

        // scheduleLayerViews runs first because it fills mPlayTime from the type-5 layer, which
        // the countdown check just after it reads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 显示活体视频
                mShuterLayout.setVisibility(View.GONE);
                // 显示各种图层View
                scheduleLayerViews(mAppInfo.layers);
                // 显示体验时间浮层
                if (mPlayTime > 0) startTimer();
            }
        });
    }

    /**
     * {@link cn.selvilix.streaming.widget.H264RawView.EventListener} methods
     */
    @Override
    public void onError(int errorCode) {
        // Cancels pending layers and auto-dismisses first, so no further overlay appears over the
        // error UI.
        mHandler.removeCallbacksAndMessages(null);
        if (errorCode == -4095) mPlayStatisticalData.updateStatus(-25);
        else mPlayStatisticalData.updateStatus(-26);

        // A background stay longer than five seconds turns the error into an end of trial rather
        // than a retry prompt; otherwise the error dialog shows only if the trial has not already
        // ended.
        if (mPauseInterval > 5 * 1000) {
            showPlayEndLayerView(true);
            mPlayStatisticalData.updateStatus(-21);
        } else if (!mPlayEnd) showPlayErrorDialog();
    }

    /**
     * 网络切换监听器
     */
    private NetworkHelper.NetworkChangeListener mNetworkChangeListener = new NetworkHelper.NetworkChangeListener() {
        @Override
        public void onNetworkChangeListener(NetworkInfo info) {
            // A null NetworkInfo is treated as connectivity lost; showPlayErrorDialog ignores
            // repeat calls while its dialog is up.
            if (info == null) showPlayErrorDialog();
        }
    };

    /**
     * Only one timer is ever created while mTimer is set, so repeated first-frame events do not
     * speed up the countdown.
     */
    private void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer("timer");
            // The first tick comes after one second and then one per second. Example: mPlayTime 30
            // shows "29s" after 1 s and "0s" after 30 s, then the timer cancels itself.
            mTimer.schedule(new TimerTask() {

                @Override
                public void run() {
                    // The decrement happens on the Timer thread; only the TextView update is
                    // handed to the UI thread.
                    mPlayTime--;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mTimeTextView != null) {
                                mTimeTextView.setText(String.format(Locale.US, "%ds", mPlayTime));
                            }
                        }
                    });
                    // Stopping at exactly zero ends the countdown on the tick that reaches it.
                    if (mPlayTime == 0) stopTimer();
                }
            }, 1000, 1000);
        }
    }

    /**
     * Clears the field before cancelling so a second call, from the timer thread or onDestroy,
     * finds null and does nothing, and a later startTimer can build a new timer.
     */
    private void stopTimer() {
        Timer timer = mTimer;
        mTimer = null;
        if (timer != null) {
            timer.cancel();
        }
    }

    /**************************布局初始化*****************************/

    private void init() {
        // Data has to be read before the views, because initViews hands mPlayStatisticalData to
        // the video view.
        initData();
        initViews();
    }

    /**
     * Expects the extras set by launch; a missing sourceId falls back to 1.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        mChannel = bundle.getString(CHANNEL);
        mSource = bundle.getInt(SOURCE_ID, 1);
        mUseDefaultLayer = bundle.getBoolean(USE_DOWNLOAD_LAYER);

        mQuality = new Quality();

        // An in-progress play record from StatisticsManager is reused; only a fresh record
        // triggers the opening play report, matched by the closing report in finish().
        if (StatisticsManager.getInstance().getCurPlayData() != null) {
            mPlayStatisticalData = StatisticsManager.getInstance().getCurPlayData();
        } else {
            mPlayStatisticalData = new PlayStatisticalData(mSource);
            Statistics.reportPlay(this, mPlayStatisticalData, true);
        }
        mPlayStatisticalData.channel = mChannel;
        mPlayStatisticalData.sourceId = mSource;
        mPlayStatisticalData.testSpeed = SpeedTester.getInstance().getSpeed();

        mClickStatisticalData = new ClickStatisticalData(this, mSource);
    }

    /**
     * Views are looked up by resource name at runtime through ResourceUtils; the spinner inside
     * the shutter keeps rotating until the shutter is hidden.
     */
    private void initViews() {
        mRootLayout = (FrameLayout) findViewById(ResourceUtils.getId(getApplicationContext(), "dianyun_preview_root"));

        mH264RawView = (H264RawView) findViewById(ResourceUtils.getId(getApplicationContext(), "dianyun_video_view"));
        mH264RawView.setStaticData(mPlayStatisticalData);

        mShuterLayout = (RelativeLayout) findViewById(ResourceUtils.getId(getApplicationContext(), "dianyun_shutter_container"));
        ImageView progressbar = (ImageView) findViewById(ResourceUtils.getId(getApplicationContext(), "dianyun_shutter_progressbar"));
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, ResourceUtils.getAnimId(getApplicationContext(), "dianyun_loading_rotate"));
        rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        progressbar.startAnimation(rotateAnimation);

        mVDHLayout = (VDHLayout) findViewById(ResourceUtils.getId(getApplicationContext(), "dianyun_float_container"));
    }

    /**************************图层控件添加部分************************/

    private void scheduleLayerViews(List<LayerData> layers) {
        // A null layer list schedules nothing, so no overlay or countdown appears.
        if (layers == null) return;
        for (int i = 0; i < layers.size(); i++) {
            final LayerData layerData = layers.get(i);
            // When several type-5 layers exist, the last one in the list sets the countdown
            // length.
            if (layerData.type == 5) {
                mPlayTime = (int) layerData.appearTime;
            }

            // 图层的出现时间是相对于进入页面（即视频连接成功）的相对时间，传入的参数是多少秒之后，需要乘以1000
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    showLayerView(layerData);
                }
            };
            // Delays count from the first frame. Example: appearTime 10 posts the layer 10000 ms
            // later, and the countdown started in onFirstFrame reaches 0 about when a type-5 layer
            // with that time appears.
            mHandler.postDelayed(runnable, layerData.appearTime * 1000);
        }
    }

    /**
     * Dispatches by layer type: 1 fixed buttons, 2 image or startup dialog, 5 end view, 6 image,
     * anything else a two-button action dialog. Each shown layer is then reported.
     */
    private void showLayerView(LayerData layerData) {
        // Delayed runnables can fire while the activity is closing, so they stop here.
        if (isFinishing()) return;
        if (layerData.type == 1) {
            showFixedLayerView(layerData);
        } else if (layerData.type == 2) {
            // A type-2 layer is dropped, and not reported, once the user has touched the video.
            if (mH264RawView.hasTouchEvent()) return;

            // A type-2 layer becomes an image overlay only when its first action has an image URL;
            // otherwise it becomes a startup dialog.
            if (layerData.actions != null
                    && layerData.actions.size() > 0
                    && !TextUtils.isEmpty(layerData.actions.get(0).img)) {
                showImageLayerView(layerData);
            } else {
                showStartupLayerView(layerData);
            }
        } else if (layerData.type == 5) {
            showPlayEndLayerView(false);
        } else if (layerData.type == 6) {
            showImageLayerView(layerData);
        } else {
            showActionLayerView(layerData);
        }

        mClickStatisticalData.reportLayer(layerData.id, layerData.type);
    }

    /**
     * rect holds x, y, width and height in dp; fewer than four values means no layer is drawn.
     */
    private void showFixedLayerView(LayerData layerData) {
        if (layerData.rect.length < 4) return;

        int screenWidth = UIHelper.getScreenWidth(this);
        int screenHeight = UIHelper.getScreenHeight(this);
        int bgWidth = UIHelper.dip2px(this, layerData.rect[2]);
        int bgHeight = UIHelper.dip2px(this, layerData.rect[3]);
        // A negative converted size means fill the screen in that dimension.
        if (bgWidth < 0) bgWidth = screenWidth;
        if (bgHeight < 0) bgHeight = screenHeight;

        FrameLayout layout = new FrameLayout(this);
        layout.setBackgroundColor((int) layerData.color);
        final FrameLayout.LayoutParams bgLp = new FrameLayout.LayoutParams(bgWidth, bgHeight);
        bgLp.leftMargin = UIHelper.dip2px(this, layerData.rect[0]);
        bgLp.topMargin = UIHelper.dip2px(this, layerData.rect[1]);
        // Align 1 measures x from the right edge. Example: screen 1080 px, layer 300 px, x 60 px
        // gives leftMargin 1080-300-60 = 720. Align 2 treats x and y as offsets from the centred
        // position.
        if (layerData.align == 1) {
            bgLp.leftMargin = screenWidth - bgWidth - bgLp.leftMargin;
        } else if (layerData.align == 2) {
            bgLp.leftMargin += (screenWidth - bgWidth) / 2;
            bgLp.topMargin += (screenHeight - bgHeight) / 2;
        }
        // Movable layers go into the VDHLayout container; others are fixed in the root layout.
        if (layerData.movable) {
            mVDHLayout.addView(layout, bgLp);
        } else {
            mRootLayout.addView(layout, bgLp);
        }

        // Each action needs a rect of at least four values; sizes and alignment are resolved
        // against the layer box, not the screen.
        for (int i = 0; i < layerData.actions.size(); i++) {
            ActionData actionData = layerData.actions.get(i);
            int actionWidth = UIHelper.dip2px(this, actionData.rect[2]);
            int actionHeight = UIHelper.dip2px(this, actionData.rect[3]);
            if (actionWidth < 0) actionWidth = bgWidth;
            if (actionHeight < 0) actionHeight = bgHeight;

            Button button = new Button(this);
            // Buttons stay hidden until their background image loads, or until the fallback icon
            // is set on failure.
            button.setVisibility(View.INVISIBLE);
            // tag 格式为 "动作类型_图层ID"，在 onClick 中解析
            button.setTag(actionData.type + "_" + layerData.id);
            // Must come after setTag, because the failure callback reads the action type back from
            // the tag.
            setButtonBackground(button, actionData.img, actionWidth, actionHeight);
            button.setOnClickListener(this);
            FrameLayout.LayoutParams buttonLp = new FrameLayout.LayoutParams(actionWidth, actionHeight);
            buttonLp.leftMargin = UIHelper.dip2px(this, actionData.rect[0]);
            buttonLp.topMargin = UIHelper.dip2px(this, actionData.rect[1]);
            // Same right and centre alignment rule as the layer, measured inside the layer box.
            if (actionData.align == 1) {
                buttonLp.leftMargin = bgWidth - actionWidth - buttonLp.leftMargin;
            } else if (actionData.align == 2) {
                buttonLp.leftMargin += (bgWidth - actionWidth) / 2;
                buttonLp.topMargin += (bgHeight - actionHeight) / 2;
            }
            layout.addView(button, buttonLp);
        }

        addTimeText(layerData, layout, bgWidth, bgHeight);

        // After duration seconds the layer is only hidden, not removed; a duration of 0 or less
        // keeps it up.
        if (layerData.duration > 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    layout.setVisibility(View.GONE);
                }
            }, layerData.duration * 1000);
        }
    }

    /**
     * Only a timeText rect of exactly four values adds the label; it replaces mTimeTextView, so
     * the countdown updates the most recently added label.
     */
    private void addTimeText(LayerData layerData, FrameLayout layout, int bgWidth, int bgHeight) {
        if (layerData.timeText != null && layerData.timeText.rect.length == 4) {
            int width = UIHelper.dip2px(this, layerData.timeText.rect[2]);
            int height = UIHelper.dip2px(this, layerData.timeText.rect[3]);
            mTimeTextView = new TextView(this);
            mTimeTextView.setText(String.format(Locale.US, "%ds", mPlayTime));
            // A size of 0 or less falls back to 15, given in setTextSize's default unit, scaled
            // pixels.
            mTimeTextView.setTextSize(layerData.timeText.size > 0 ? layerData.timeText.size : 15f);
            mTimeTextView.setTextColor((int) layerData.timeText.color);
            mTimeTextView.setGravity(Gravity.CENTER);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.leftMargin = UIHelper.dip2px(this, layerData.timeText.rect[0]);
            params.topMargin = UIHelper.dip2px(this, layerData.timeText.rect[1]);
            if (layerData.timeText.align == 1) {
                params.leftMargin = bgWidth - width - params.leftMargin;
            } else if (layerData.timeText.align == 2) {
                params.leftMargin += (bgWidth - width) / 2;
                params.topMargin += (bgHeight - height) / 2;
            }

            layout.addView(mTimeTextView, params);
        }
    }

    /**
     *
     * @param button 待设置Background的按钮
     * @param url 设置Background的图片URL
     * @param width 设置Background的图片宽度
     * @param height 设置Background的图片高度
     */
    private void setButtonBackground(final Button button, String url, int width, int height) {
        // An empty URL sends no request, so the button never becomes visible.
        if (!TextUtils.isEmpty(url)) {
            ImageRequest imageRequest = new ImageRequest(Util.ensureUrl(url),
                    new Response.Listener<Bitmap>() {
                        @Override
                        public void onResponse(Bitmap bitmap) {
                            button.setBackground(new BitmapDrawable(getResources(), bitmap));
                            button.setVisibility(View.VISIBLE);
                        }
                    }, width, height, ImageView.ScaleType.FIT_XY, Bitmap.Config.RGB_565,
                    new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The action type is the part of the tag before "_"; types 3, 4 and 5 get a
                    // bundled icon, and any other type becomes visible with no background.
                    switch (Integer.valueOf(((String) button.getTag()).split("_")[0])) {
                        case 3:
                            button.setBackgroundResource(ResourceUtils.getDrawableId(getApplicationContext(), "dianyun_download_icon"));
                            break;
                        case 4:
                            button.setBackgroundResource(ResourceUtils.getDrawableId(getApplicationContext(), "dianyun_quality_icon"));
                            break;
                        case 5:
                            button.setBackgroundResource(ResourceUtils.getDrawableId(getApplicationContext(), "dianyun_exit_icon"));
                            break;
                    }
                    button.setVisibility(View.VISIBLE);
                }
            });
            VolleySingleton.getInstance(this).addToRequestQueue(imageRequest);
        }
    }

    /**
     * Without at least one action no dialog is shown, yet the layer is still reported by
     * showLayerView.
     */
    private void showStartupLayerView(LayerData layerData) {
        ActionData actionData = null;
        if (layerData.actions != null && layerData.actions.size() > 0) {
            actionData = layerData.actions.get(0);
        }
        if (actionData != null) {
            final int actionType = actionData.type;
            showStartupDialog(layerData.message, actionData.title, new Runnable() {
                @Override
                public void run() {
                    mClickStatisticalData.reportBtn(layerData.id, layerData.type, actionType);
                }
            });
            // The timed dismiss acts on whatever dialog mActionDialog holds at that moment, which
            // may have been replaced since.
            if (layerData.duration > 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mActionDialog != null && mActionDialog.isShowing()) mActionDialog.dismiss();
                    }
                }, layerData.duration * 1000);
            }
        }
    }

    /**
     * Needs two or more actions to get buttons; with fewer both stay null and the dialog shows
     * only the message.
     */
    private void showActionLayerView(LayerData layerData) {
        ActionData actionData1 = null;
        ActionData actionData2 = null;

        // Whenever the first action has type 3 it goes to the right button. Example: [3, 5] puts 5
        // on the left and 3 on the right; [5, 3] keeps 5 on the left and 3 on the right.
        if (layerData.actions != null && layerData.actions.size() > 1) {
            actionData1 = layerData.actions.get(0);
            if (actionData1.type == 3) {
                actionData2 = layerData.actions.get(1);
            } else {
                ActionData tmpData = actionData1;
                actionData1 = layerData.actions.get(1);
                actionData2 = tmpData;
            }
        }

        final ActionData tmpLeftActionData = actionData2;
        final ActionData tmpRightActionData = actionData1;

        showActionDialog(layerData.message,
                actionData2 != null ? actionData2.title : null,
                new Runnable() {
                    @Override
                    public void run() {
                        handleClick(layerData, tmpLeftActionData);
                    }
                },
                actionData1 != null ? actionData1.title : null,
                new Runnable() {
                    @Override
                    public void run() {
                        handleClick(layerData, tmpRightActionData);
                    }
                });

        // These flags are set even when showActionDialog declined to show because the error dialog
        // is up; a type-5 action layer also ends play.
        switch (layerData.type) {
            case 4:
                mPlayStatisticalData.downloadDialogShow = 1;
                break;
            case 5:
                onPlayEnd();
                break;
        }

        // A duration of 0 or less leaves the dialog up until a button is pressed.
        if (layerData.duration > 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mActionDialog != null && mActionDialog.isShowing()) mActionDialog.dismiss();
                }
            }, layerData.duration * 1000);
        }
    }

    /**
     * Sets the end flag before disconnecting so an error raised by the disconnect does not open
     * the error dialog; the end view and exit both count as a close for statistics.
     */
    private void onPlayEnd() {
        mPlayEnd = true;
        mPlayStatisticalData.playEndDialogShow = 1;
        mPlayStatisticalData.close = 1; // 同步上报close字段
        mH264RawView.disconnect(false);
    }

    /**
     * Reachable only through dialog buttons, which exist only for non-empty titles, so the action
     * is present here. Types other than 3 and 5 are only reported.
     */
    private void handleClick(LayerData layerData, ActionData actionData1) {
        mClickStatisticalData.reportBtn(layerData.id, layerData.type, actionData1.type);
        // Layer type 4 records download source 2 and type 5 records 3; other layer types keep the
        // previous source.
        switch (actionData1.type) {
            case 3:
                if (layerData.type == 4) {
                    mPlayStatisticalData.downloadSource = 2;
                } else if (layerData.type == 5) {
                    mPlayStatisticalData.downloadSource = 3;
                }
                download();
                break;
            case 5:
                finish();
                break;
        }
    }

    /**
     * Covers the whole root layout; a tap on the backdrop hides it.
     */
    private void showImageLayerView(LayerData layerData) {
        if (layerData.rect.length < 4) return;

        FrameLayout layout = new FrameLayout(this);
        layout.setBackgroundColor((int) layerData.color);
        final FrameLayout.LayoutParams bgLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The listener hides the backdrop frame itself, which also hides the image inside it.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
            }
        });
        mRootLayout.addView(layout, bgLp);

        // Only positive sizes are converted from dp; 0 or negative values pass through, where -1
        // and -2 are FrameLayout's MATCH_PARENT and WRAP_CONTENT.
        int width = layerData.rect[2];
        int height = layerData.rect[3];
        if (width > 0) width = UIHelper.dip2px(this, layerData.rect[2]);
        if (height > 0) height = UIHelper.dip2px(this, layerData.rect[3]);

        final FrameLayout.LayoutParams imageLp = new FrameLayout.LayoutParams(width, height);
        imageLp.leftMargin = UIHelper.dip2px(this, layerData.rect[0]);
        imageLp.topMargin = UIHelper.dip2px(this, layerData.rect[1]);
        if (layerData.align == 1) {
            imageLp.leftMargin = UIHelper.getScreenWidth(this) - width - imageLp.leftMargin;
        } else if (layerData.align == 2) {
            imageLp.leftMargin += (UIHelper.getScreenWidth(this) - width) / 2;
            imageLp.topMargin += (UIHelper.getScreenHeight(this) - height) / 2;
        }

        if (layerData.actions != null && layerData.actions.size() > 0) {
            final String url = Util.ensureUrl(layerData.actions.get(0).img);
            // A ".gif" suffix selects the animated GIF view; any other URL is loaded as a still
            // image through the shared Volley image loader.
            if (url.endsWith(".gif")) {
                GifImageView gifImageView = new GifImageView(this);
                layout.addView(gifImageView, imageLp);
                GifLoader.getInstance(this).displayImage(url, gifImageView, true);
            } else {
                NetworkImageView imageView = new NetworkImageView(this);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                layout.addView(imageView, imageLp);
                imageView.setImageUrl(url, VolleySingleton.getInstance(this).getImageLoader());
            }
        }

        if (layerData.duration > 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    layout.setVisibility(View.GONE);
                }
            }, layerData.duration * 1000);
        }
    }

    /**
     * 根据类型为5的图层创建体验Over界面
     */
    private void newPlayEndLayerView(final boolean isError) {
        // 假如 mAppInfo 为null，界面的初始化会出错
        if (mAppInfo == null || mAppInfo.layers == null) return;
        // Only the first type-5 layer is used. The isError flag captured here decides, for the
        // view's lifetime, whether clicks report the local layer 105 or the server layer id.
        for (final LayerData layerData : mAppInfo.layers) {
            if (layerData.type == 5) {
                mPlayEndView = new PlayEndView(this);
                mPlayEndView.setData(mAppInfo, layerData);
                mPlayEndView.setOnClickDownloadListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both buttons report before acting; download marks source 3, and exit
                        // asks for confirmation instead of finishing.
                        if (isError) {
                            mClickStatisticalData.reportLocalBtn(105, 3);
                        } else {
                            mClickStatisticalData.reportBtn(layerData.id, layerData.type, 3);
                        }
                        mPlayStatisticalData.downloadSource = 3;
                        download();
                    }
                });
                mPlayEndView.setOnClickExitListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isError) {
                            mClickStatisticalData.reportLocalBtn(105, 5);
                        } else {
                            mClickStatisticalData.reportBtn(layerData.id, layerData.type, 5);
                        }
                        showExitDialog();
                    }
                });
                break;
            }
        }
    }

    /**
     * @param isError 是否是由于出错导致的显示体验Over界面
     */
    private void showPlayEndLayerView(final boolean isError) {
        // The error dialog takes priority, so the end view is not shown over it.
        if (isPlayErrorDialogShow()) return;

        // The view is built once and reused; a failed build, with no app info or no type-5 layer,
        // leaves it null and only the play end is applied.
        if (mPlayEndView == null) newPlayEndLayerView(isError);
        if (isError) mClickStatisticalData.reportLocalLayer(105);

        // 显示playEndView时关闭当前的动作弹框
        mHandler.post(new Runnable() {
            @Override
            public void run() {

                if (mActionDialog != null && mActionDialog.isShowing()) {
                    mActionDialog.dismiss();
                }

                // Removing first keeps a second call from adding the same view twice, which would
                // throw, and re-adding puts it on top of any overlays.
                if (mPlayEndView != null) {
                    mRootLayout.removeView(mPlayEndView);
                    mRootLayout.addView(mPlayEndView);
                }
                onPlayEnd();
            }
        });
    }

    /**
     * Request the virtual device
     */
    private void requestVirtualDevice() {
        // Shows the loading shutter again, which matters when this runs as the retry of a failed
        // request.
        mShuterLayout.setVisibility(View.VISIBLE);

        JSONObject requestParam = new JSONObject();
        try {
            requestParam.put("channel", mChannel);
            requestParam.put("sourceId", mSource);
            requestParam.put("platform", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Method 1 is Volley's POST; the JSON body carries channel, source id and platform.
        GsonRequest<BannerBeanResponse> request = new GsonRequest<>(1, "https://api.streaming.example/sdk/v1/play",
                requestParam.toString(), BannerBeanResponse.class, new Response.Listener<BannerBeanResponse>() {
            @Override
            public void onResponse(BannerBeanResponse response) {
                if (response.result == 0) {
                    onRequestVirtualDeviceSuccess(response.data);
                } else {
                    mShuterLayout.setVisibility(View.GONE);

                    // When the fallback is enabled and the result is neither -107 nor -108, the
                    // app info in the reply feeds the end view as an error; otherwise a retry
                    // dialog shows the mapped error text.
                    if (mUseDefaultLayer && 
                        (response.result != -107 
                         && response.result != -108)){
                        mAppInfo = response.data.app;
                        showPlayEndLayerView(true);
                    } else {
                        showRequestDeviceFailedDialog(ErrorCode.getErrorString(response.result));
                    }
                    mPlayStatisticalData.updateStatus(response.result);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport failures, as opposed to a non-zero result, always get the network
                // error dialog and status -20.
                mShuterLayout.setVisibility(View.GONE);
                showRequestDeviceFailedDialog(
                        ResourceUtils.getStringId(getApplicationContext(), "dianyun_error_network"));
                // 网络请求失败
                mPlayStatisticalData.updateStatus(-20);
            }
        });

        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * The app info is stored first because the end view, dialogs and download all read it.
     */
    private void onRequestVirtualDeviceSuccess(BannerBean bean) {
        mAppInfo = bean.app;
        // When the speed check says the session can't play, no connection is made and the end view
        // is shown with the checker's reason as the status.
        if (!SpeedChecker.getInstance().isPlayable()) {
            showPlayEndLayerView(true);
            mPlayStatisticalData.updateStatus(SpeedChecker.getInstance().getPlayReason());
        } else {
            if (!mAppInfo.isVertical()) rotateScreen();

            // Builds the end view in advance on the handler, so it is ready before a type-5 layer
            // or an error needs it.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    newPlayEndLayerView(false);
                }
            });

            Quality.QualityOptions option;
            // && binds before ||, so high quality is chosen on Wi-Fi with no measured speed, or
            // whenever speed exceeds thresholdHD*1024. Example: thresholdHD 500 gives 512000, so a
            // speed of 600000 picks high.
            if (NetworkHelper.getInstance().isWifiNetwork() && SpeedTester.getInstance().getSpeed() == 0
                    || SpeedTester.getInstance().getSpeed() > mAppInfo.thresholdHD * 1024) {
                option = Quality.QualityOptions.QualityOptionHigh;
            } else {
                option = Quality.QualityOptions.QualityOptionSmooth;
            }
            Quality.setOption(option);
            mPlayStatisticalData.quality = Quality.option();
            mPlayStatisticalData.appId = mAppInfo.id;
            mPlayStatisticalData.sessionId = bean.session;
            mPlayStatisticalData.ip = bean.ip;
            // Only the last three digits of the port are kept. Example: port 31005 records device
            // 5.
            mPlayStatisticalData.deviceId = bean.port % 1000;
            mPlayStatisticalData.onStartConnect();

            StatisticsManager.getInstance().savePlayImmediately(mPlayStatisticalData);

            mClickStatisticalData.setSessionAndAppId(bean.session, bean.app.id);
            mH264RawView.config(bean.session, bean.ip, bean.port);
            mH264RawView.setEventLister(this);
            mH264RawView.setFloatingLayout(mVDHLayout);
            // The latency callback may arrive off the UI thread, so the dialog is posted with
            // runOnUiThread, and only when asked to show it.
            mH264RawView.setOnDoneReduceListener(new LatencyMonitor.DoneReduceClarityListener() {
                @Override
                public void onDoneReduceClarity(boolean showLatencyDialog) {
                    if (showLatencyDialog) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showVideoLatencyDialog();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Landscape is requested on the UI thread; it is applied only for apps not marked vertical.
     */
    private void rotateScreen() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
    }

    /**
     * 下载应用
     */
    private void download() {
        // Without app info or a download URL only a toast is shown and the session continues.
        if (mAppInfo == null || TextUtils.isEmpty(mAppInfo.downloadUrl)) {
            UIHelper.showToast(getApplicationContext(), getString(ResourceUtils.getStringId(getApplicationContext(), "dianyun_cannot_download_tips")), Toast.LENGTH_LONG);
        } else {
            mPlayStatisticalData.download = 1;
            mPlayStatisticalData.close = 1;
            // Flags and the disconnect come before finish(), so the closing report sent there
            // carries them.
            mH264RawView.disconnect();
            DownloadParams downloadParams = new DownloadParams();
            downloadParams.appName = mAppInfo.name;
            downloadParams.packageName = mAppInfo.packageName;
            downloadParams.iconUrl = Util.ensureUrl(mAppInfo.icon);
            downloadParams.downloadUrl = mAppInfo.downloadUrl;
            downloadParams.md5 = mAppInfo.md5;
            downloadParams.apkName = mAppInfo.apkName;

            Gson gson = new Gson();
            // The host receives the download details as JSON through the listener and handles the
            // download itself; this screen then closes.
            ListenerManager.getInstance().onDownloadClick(gson.toJson(downloadParams));
            finish();
        }
    }

    /**
     * 视频延迟提示框
     */
    private void showVideoLatencyDialog() {
        // Reports the local layer 103 on show; the positive choice downloads with source 4 and the
        // negative one only reports.
        mClickStatisticalData.reportLocalLayer(103);

        showAlertDialog(ResourceUtils.getStringId(getApplicationContext(), "dianyun_video_latency"),
                "立即下载", new Runnable() {
                    @Override
                    public void run() {
                        mClickStatisticalData.reportLocalBtn(103, 3);
                        mPlayStatisticalData.downloadSource = 4;
                        download();
                    }
                }, "继续试玩", new Runnable() {
                    @Override
                    public void run() {
                        mClickStatisticalData.reportLocalBtn(103, 2);
                    }
                });
    }

    /**
     * 请求虚拟设备失败提示框
     * @param resIdMessage 提示框文案的资源ID
     */
    private void showRequestDeviceFailedDialog(int resIdMessage) {
        showRequestDeviceFailedDialog(getString(resIdMessage));
    }

    /**
     * 请求虚拟设备失败提示框
     * @param message 提示框文案
     */
    private void showRequestDeviceFailedDialog(String message) {
        // Retry reports 6 and reissues the session request; exit reports 5. The wrapper below adds
        // the retry count and the finish.
        mClickStatisticalData.reportLocalLayer(100);
        showAlertDialog(message, new Runnable() {
            @Override
            public void run() {
                mClickStatisticalData.reportLocalBtn(100, 6);
                requestVirtualDevice();
            }
        }, new Runnable() {
            @Override
            public void run() {
                mClickStatisticalData.reportLocalBtn(100, 5);
            }
        });
    }

    /**
     * The retry count is raised after the caller's retry action, and exit always closes the
     * activity after the caller's action.
     */
    private void showAlertDialog(String message,
                                 final Runnable retryRunnable,
                                 final Runnable exitRunnable) {
        showAlertDialog(message, "重试",
                new Runnable() {
                    @Override
                    public void run() {
                        if (retryRunnable != null) retryRunnable.run();
                        mPlayStatisticalData.retry++;
                    }
                },
                "退出",
                new Runnable() {
                    @Override
                    public void run() {
                        if (exitRunnable != null) exitRunnable.run();
                        finish();
                    }
                });
    }

    /**{@inheritDoc}*/
    @Override
    public void finish() {
        // Sends the closing play report on every exit path that calls finish, including downloads
        // and dialog buttons.
        Statistics.reportPlay(this, mPlayStatisticalData, false);
        super.finish();
    }

    private void showAlertDialog(int messageId, String chooseA, Runnable ARunnable, String chooseB, Runnable BRunnable) {
        showAlertDialog(getString(messageId), chooseA, ARunnable, chooseB, BRunnable);
    }

    /**
     * Does nothing once the activity is finishing; the dialog isn't kept in either dialog field,
     * so other dialogs never dismiss it.
     */
    private void showAlertDialog(String message, String chooseA, final Runnable ARunnable, String chooseB, final Runnable BRunnable) {
        if (isFinishing()) {
            return;
        }

        // setCancelable(false) is applied to the shown dialog, so the back key can't close it and
        // a button must be chosen.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(chooseA, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (ARunnable != null) {
                            ARunnable.run();
                        }
                    }
                })
                .setNegativeButton(chooseB, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (BRunnable != null) {
                            BRunnable.run();
                        }
                    }
                })
                .show().setCancelable(false);
    }

    /**
     * Unlike showActionDialog, this does not check the error dialog, so a startup dialog can
     * appear alongside it.
     */
    private void showStartupDialog(String message, String choose, final Runnable runnable) {
        if (isFinishing()) {
            return;
        }

        StartupDialog.Builder builder = new StartupDialog.Builder(this);
        builder.setMessage(message);
        builder.setButton(choose, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (runnable != null) {
                    runnable.run();
                }
            }
        });
        // Dismisses the previous tracked dialog before replacing the reference, so an earlier one
        // is not left on screen without a handle.
        if (mActionDialog != null && mActionDialog.isShowing()) {
            mActionDialog.dismiss();
        }
        mActionDialog = builder.create();
        mActionDialog.setCancelable(false);
        // Startup Dialog 保持强制显示效果，不受失败框影响
        mActionDialog.show();
    }

    /**
     * Expects mAppInfo to be set, as it is after a successful session request, because the logo
     * and name come from it.
     */
    private void showActionDialog(final String message,
                                  final String chooseA,
                                  final Runnable ARunnable,
                                  final String chooseB,
                                  final Runnable BRunnable) {
        // PlayErrorDialog 存在时，Action Dialog不显示
        if (isFinishing() || isPlayErrorDialogShow()) return;

        TipsDialog.Builder builder = new TipsDialog.Builder(this);
        builder.setLogo(Util.ensureUrl(mAppInfo.icon));
        builder.setName(mAppInfo.name);
        builder.setMessage(message);
        // A button is added only for a non-empty label, so a null or empty action title yields no
        // button and its runnable is never reached.
        if (!TextUtils.isEmpty(chooseA)) {
            builder.setLeftButton(chooseA, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (ARunnable != null) {
                        ARunnable.run();
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(chooseB)) {
            builder.setRightButton(chooseB, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (BRunnable != null) {
                        BRunnable.run();
                    }
                }
            });
        }
        if (mActionDialog != null && mActionDialog.isShowing()) {
            mActionDialog.dismiss();
        }

        mActionDialog = builder.create();
        mActionDialog.setCancelable(false);
        mActionDialog.show();
    }

    /**
     * Replaces mActionDialog without dismissing the previous one; item 0 selects high and item 1
     * smooth, and the title shows the current option's name.
     */
    private void showQualityDialog() {
        mActionDialog = new AlertDialog.Builder(this)
                .setTitle(String.format(Locale.US, "选择清晰度(%s)",
                        Quality.QualityOptions.getOptions(Quality.option()).getName()))
                .setItems(new String[]{"高清", "流畅"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                mH264RawView.changeQuality(Quality.QualityOptions.QualityOptionHigh.getIndex());
                                break;
                            case 1:
                                mH264RawView.changeQuality(Quality.QualityOptions.QualityOptionSmooth.getIndex());
                                break;
                        }
                    }
                }).show();
    }

    /**
     * Returns false when no error dialog has been created yet.
     */
    private boolean isPlayErrorDialogShow() {
        return mPlayErrorDialog != null ? mPlayErrorDialog.isShowing() : false;
    }

    /**
     * Returns early while one is showing, so repeated errors or network losses raise only a single
     * dialog.
     */
    private void showPlayErrorDialog() {
        if (isFinishing() || isPlayErrorDialogShow()) return;

        mClickStatisticalData.reportLocalLayer(100);
        mPlayStatisticalData.updateStatus(-26);
        // Download marks source 5; exit reports 5, disconnects and finishes. The dialog can't be
        // cancelled, so one of them must be pressed.
        mPlayErrorDialog = new AlertDialog.Builder(this)
                .setMessage(ResourceUtils.getStringId(getApplicationContext(), "dianyun_error_play"))
                .setPositiveButton(ResourceUtils.getStringId(getApplicationContext(), "dianyun_download"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mClickStatisticalData.reportLocalBtn(100, 3);
                        mPlayStatisticalData.downloadSource = 5;
                        download();
                    }
                })
                .setNegativeButton(ResourceUtils.getStringId(getApplicationContext(), "dianyun_exit"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mClickStatisticalData.reportLocalBtn(100, 5);
                        mH264RawView.disconnect();
                        finish();
                    }
                })
                .create();
        mPlayErrorDialog.setCancelable(false);
        mPlayErrorDialog.show();
    }

    /**
     * Reports the local layer 102; confirm marks the close, disconnects, reports 0 and finishes,
     * while cancel only reports 1.
     */
    private void showExitDialog() {
        if (isFinishing()) {
            return;
        }
        // 显示本地推退出框
        mClickStatisticalData.reportLocalLayer(102);
        mActionDialog = new AlertDialog.Builder(this)
                .setMessage("确定退出？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPlayStatisticalData.close = 1;
                        mH264RawView.disconnect();
                        mClickStatisticalData.reportLocalBtn(102, 0);
                        finish();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mClickStatisticalData.reportLocalBtn(102, 1);
                    }
                })
                .show();
        // Outside touches no longer close it, though the back key still can because the dialog
        // stays cancelable.
        mActionDialog.setCanceledOnTouchOutside(false);
    }

    /**{@inheritDoc}*/
    @Override
    public void onClick(View v) {
        // Tags have the form "actionType_layerId" set in showFixedLayerView; both parts are parsed
        // as integers.
        String tag = (String) v.getTag();
        int actionType = Integer.valueOf(tag.split("_")[0]);
        int layerId = Integer.valueOf(tag.split("_")[1]);
        // Reports use layer type 1 because these buttons exist only on fixed layers; type 4 opens
        // the quality picker without a report, and other types do nothing.
        switch (actionType) {
            case 3:
                mClickStatisticalData.reportBtn(layerId, 1, actionType);
                mPlayStatisticalData.downloadSource = 1;
                download();
                break;
            case 4:
                showQualityDialog();
                break;
            case 5:
                mClickStatisticalData.reportBtn(layerId, 1, actionType);
                showExitDialog();
                break;
        }
    }

    /**{@inheritDoc}*/
    @Override
    public void onBackPressed() {
        // Does not call the superclass, so back never closes the screen directly; it goes through
        // the exit confirmation instead.
        showExitDialog();
    }
}
