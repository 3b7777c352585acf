/*
 * Plays a live H.264 video and audio stream on a TextureView and sends the user's touches back
 * over the same protocol connection. ProtocolProxy passes video packets to a RenderThread, which
 * decodes onto a Surface wrapping this view's SurfaceTexture. It passes audio packets to an
 * AudioThread. It also passes JSON text packets that either supply the touch-scaling banner or
 * report a new video size and quality. Connect and error callbacks are posted to LocalHandler, so
 * handleConnect and handleError run on that handler's thread. The surface callbacks own the
 * decoder's lifetime, and setStaticData and setFloatingLayout must be called before packets or
 * touches arrive, because their objects are used without null checks.
 */
package cn.selvilix.streaming.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.MotionEventCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import cn.selvilix.streaming.data.AVPacket;
import cn.selvilix.streaming.data.Banner;
import cn.selvilix.streaming.data.ChangeQualityReq;
import cn.selvilix.streaming.data.ConnectReq;
import cn.selvilix.streaming.data.PlayStatisticalData;
import cn.selvilix.streaming.data.Quality;
import cn.selvilix.streaming.data.Result;
import cn.selvilix.streaming.data.TouchSettings;
import cn.selvilix.streaming.data.VideoInfoData;
import cn.selvilix.streaming.listener.ListenerManager;
import cn.selvilix.streaming.play.AudioThread;
import cn.selvilix.streaming.play.RenderThread;
import cn.selvilix.streaming.protocol.ProtocolProxy;
import cn.selvilix.streaming.util.NetworkSpeedMonitor.TrafficProxy;
import cn.selvilix.streaming.util.UIHelper;

import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * 基于h264裸流的TextureView
 */
public class H264RawView extends TextureView implements TextureView.SurfaceTextureListener,
        AudioThread.OnAudioLister, RenderThread.OnRenderLister, ProtocolProxy.IProtocolListener {

    /**
     * Marks that no pointer is active. Android pointer ids are never negative, so -1 cannot clash
     * with a real id.
     */
    public static final int INVALID_POINTER = -1;

    private static final String TAG = H264RawView.class.getSimpleName();
    private static final boolean DEBUG = false;
    /**
     * The what codes for LocalHandler messages. They are a separate namespace from TOUCH_SETTING
     * and VIDEO_CHANGED, so sharing the value 101 with VIDEO_CHANGED causes no clash.
     */
    private static final int MSG_CONNECTED = 101;
    private static final int MSG_VIDEO_PACKET = 102;
    private static final int MSG_ERROR = 103;
    /**
     * Values of Result.id in incoming JSON protocol packets; onProtocolPacket switches on them.
     */
    private static final int TOUCH_SETTING = 100;
    private static final int VIDEO_CHANGED = 101;
    private static final int DISCONNECT = 6;
    private boolean mSurfaceCreated = false;
    private Handler mHandler;
    private Gson mGson;
    private Surface mSurface;
    private String mIp;
    private int mPort;
    private ProtocolProxy mProtocolProxy;
    private RenderThread mRenderThread;
    private AudioThread mAudioThread;
    /**
     * mError is set once an error has been reported after a failed reconnect, and it silences
     * onError. mReconnect stays true from reconnect() until handleConnect succeeds, so handleError
     * can tell a first failure from a repeated one.
     */
    private boolean mError, mReconnect;
    private boolean mPause;
    /**
     * mConnected gates touch sending and disconnect(). mClose is set by close(), stops a queued
     * connect from starting the threads, and triggers a reconnect when the surface returns.
     * mDisconnect makes onError ignore errors caused by an intentional disconnect.
     */
    private boolean mConnected,mClose,mDisconnect;
    private ProgressBar mIndicatorView;
    private Quality.QualityOptions currentQualityOptions;
    private boolean qualityChanging;
    private EventListener mEventLister;
    private String mSessionId;
    private LatencyMonitor mLatencyMonitor;
    /**
     * Divisors that map view coordinates to stream coordinates, read from the banner on the first
     * touch while still zero. For example, x = 540 with percentX = 0.5 is sent as 1080.
     */
    private  double percentX, percentY;
    private StringBuilder sBuilder = new StringBuilder();
    private int mActivePointerId = INVALID_POINTER;
    private Banner banner;
    private VDHLayout mVDHLayout;
    private PlayStatisticalData mPlayStatisticalData;
    /**
     * Per-pointer history arrays indexed directly by pointer id, grown by
     * ensureMotionHistorySizeForId. mPointersDown is a bitmask with bit n set while pointer n is
     * down; pointer 2, for instance, sets the value 4.
     */
    private float[] mInitialMotionX;
    private float[] mInitialMotionY;
    private float[] mLastMotionX;
    private float[] mLastMotionY;
    private int[] mLastPointerId;
    private int mPointersDown;
    private boolean mVertical;
    /**
     * The size the decoder was last built at. VIDEO_CHANGED compares the stream size with it to
     * decide whether the decoder must be rebuilt.
     */
    private int mDecoderWidth = 640, mDecoderHeight = 1136;

    public H264RawView(Context context) {
        this(context, null);
    }

    public H264RawView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public H264RawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private LatencyMonitor.DoneReduceClarityListener mDoneReduceClarityLister;
    /**
     * Receives LatencyMonitor events. A quality change is moved onto the UI thread because
     * changeQuality changes the indicator view's visibility, and the cast requires the view's
     * context to be an Activity.
     */
    LatencyMonitor.InnerLister mLatencyInnerLister = new LatencyMonitor.InnerLister() {
        @Override
        public void onChangQuality(final int n) {
            ((Activity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    changeQuality(n);
                }
            });
        }

        @Override
        public void onDoneReduceClarity(boolean done) {
            // Forwarded only when a listener was set through setOnDoneReduceListener.
            if(mDoneReduceClarityLister != null){
                mDoneReduceClarityLister.onDoneReduceClarity(done);
            }
        }
    };
    /**
     * Builds the threads and the proxy without a surface. The proxy listener is attached only in
     * onSurfaceTextureAvailable, so protocol callbacks reach this view only after a surface
     * exists. The handler binds to the looper of the thread that builds the view.
     */
    private void init(Context context) {
        setFocusable(true);
        setKeepScreenOn(true);
        setSurfaceTextureListener(this);
        mHandler = new LocalHandler(this);
        mGson = new Gson();
        mRenderThread = new RenderThread(this);
        mAudioThread = new AudioThread(this);
        mProtocolProxy = new ProtocolProxy();
        mLatencyMonitor = new LatencyMonitor();
        mLatencyMonitor.setEventLister(mLatencyInnerLister);
    }

    private long mStartTime;

    /**
     * Stores the endpoint so reconnect() can reopen it later. It reads the current quality option,
     * so changeQuality can skip a request for the quality already in use. mStartTime also starts
     * here and is later advanced by updateDebugInfo.
     */
    public void config(String sessionId, String ip, int port) {
        mStartTime = System.currentTimeMillis();
        mSessionId = sessionId;
        mIp = ip;
        mPort = port;
        currentQualityOptions = Quality.QualityOptions.getOptions(Quality.option());
        mProtocolProxy.open(ip, port);
    }

    public void reconnect() {
        reconnect(false);
    }

    /**
     * Clears the disconnect, close and error flags so that the next connect and error callbacks
     * are handled again, and counts the attempt in the statistics. With restart, the old
     * connection and threads are torn down first; otherwise only the connection is reopened.
     */
    public void reconnect(final boolean restart) {
        mReconnect = true;
        mDisconnect = false;
        mClose = false;
        mError = false;
        mPlayStatisticalData.reconnectTimes ++;
        if(restart){
            mProtocolProxy.close();
            if (mRenderThread != null) {
                mRenderThread.stop();
            }
            if (mAudioThread != null) {
                mAudioThread.stop();
            }
            // New threads are created in a runnable queued on the same handler that processes
            // MSG_CONNECTED. A connect message queued after this runnable therefore starts the new
            // threads. The decoder is rebuilt at the default 640x1136 only when a surface exists.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mRenderThread = new RenderThread(H264RawView.this);
                    if (mSurface != null) {
                        mRenderThread.initDecoder(640, 1136, mSurface);
                        mDecoderWidth = 640;
                        mDecoderHeight = 1136;
                    }
                   mAudioThread = new AudioThread(H264RawView.this);
                }
            });
        }

        mProtocolProxy.open(mIp, mPort);
    }

    @Override
    public void onConnected() {
        // Runs on the proxy's thread, so connection handling is handed to the handler instead of
        // running here.
        mHandler.sendEmptyMessage(MSG_CONNECTED);
    }

    @Override
    public void onError(int code, String msg) {
        // Errors are dropped after an intentional disconnect or once a failure has already been
        // reported. The code travels in arg1 to handleError.
        if (!mDisconnect && !mError) {
            Message message = mHandler.obtainMessage(MSG_ERROR);
            message.arg1 = code;
            mHandler.sendMessage(message);
        }
    }

    @Override
    public int onAudioPacket(AVPacket avPacket) {
        // While paused, packets are dropped rather than buffered, so playback resumes from live
        // data. The return value is always 0.
        if (!mPause && mAudioThread != null) {
            mAudioThread.putPacket(avPacket);
        }
        return 0;
    }

    @Override
    public int onVideoPacket(AVPacket avPacket) {
        if (!mPause && mRenderThread != null) {
            mRenderThread.putPacket(avPacket);
            // The latency monitor sees only the packets that were handed to the render thread.
            mLatencyMonitor.onVideoPacket(avPacket);
        }
        return 0;
    }

    @Override
    public int onProtocolPacket(String packet) {
        if (!TextUtils.isEmpty(packet)) {
            // The packet is parsed twice: once as Result to read the id, then again as the
            // specific type. A parse failure of the specific type records a status in the
            // statistics and returns -10002 instead of 0.
            Result result = mGson.fromJson(packet, Result.class);
            switch (result.id) {
                case TOUCH_SETTING:
                    try {
                        TouchSettings touchSettings = mGson.fromJson(packet,
                                TouchSettings.class);
                        // Setting the banner is what enables touch forwarding, because
                        // onTouchEvent ignores events while banner is null.
                        banner = (Banner) touchSettings.data;
                    }catch (JsonSyntaxException e){
                        mPlayStatisticalData.updateStatus(-23);
                        return -10002;
                    }
                    break;
                case VIDEO_CHANGED:
                    VideoInfoData videoInfoData;
                    try {
                        videoInfoData = mGson.fromJson(packet, VideoInfoData.class);
                    }catch (JsonSyntaxException e){
                        mPlayStatisticalData.updateStatus(-22);
                        return -10002;
                    }
                    if (videoInfoData != null && videoInfoData.data != null) {
                        // The decoder is first built at 640x1136; the stream size is compared
                        // against the size the decoder was last built at.
                        if (videoInfoData.data.width != mDecoderWidth ||
                                videoInfoData.data.height != mDecoderHeight) {
                            // The render thread's lock keeps render() off the codec between stop and init.
                            synchronized (mRenderThread) {
                                mRenderThread.stopDecoder();
                                mRenderThread.initDecoder(videoInfoData.data.width, videoInfoData.data.height, mSurface);
                            }
                            mDecoderWidth = videoInfoData.data.width;
                            mDecoderHeight = videoInfoData.data.height;
                        }
                        // qualityChanging was set by changeQuality, so this size report is taken
                        // as the answer to that request. It updates the stored option and the
                        // statistics, then hides the indicator.
                        if (qualityChanging) {
                            currentQualityOptions = Quality.QualityOptions.getOptions(videoInfoData.data.quality);
                            Quality.setOption(currentQualityOptions);
                            mPlayStatisticalData.quality = videoInfoData.data.quality;
                            mPlayStatisticalData.change ++;
                            qualityChanging = false;
                            ((Activity) getContext()).runOnUiThread(new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    mIndicatorView.setVisibility(GONE);
                                }
                            }));
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        return 0;
    }

    @Override
    public void onFrameRender(int frameSize) {
        updateDebugInfo(frameSize);
    }

    @Override
    public void onAudioFrame(int frameSize) {
        TrafficProxy.getInstance().setAudioSize(frameSize);
        mPlayStatisticalData.onReceiveData(frameSize);
    }


    /**
     * Synchronized with close(), and checks mClose, so a connect message already queued cannot
     * start the threads after the view has been closed. Clearing mReconnect lets the next error
     * trigger a fresh restart.
     */
    private synchronized void handleConnect() {
        if(!mClose){
            mRenderThread.start();
            mAudioThread.start();
            mProtocolProxy.protocolSend(new ConnectReq(mSessionId));
            mReconnect = false;
            mConnected = true;
        }
    }

    /**
     * The first error triggers a full restart. If another error arrives before handleConnect
     * clears mReconnect, the failure is reported instead. For example, a dropped link calls
     * reconnect(true); if that attempt fails too, the EventListener receives the code and no
     * further retry is made.
     */
    private void handleError(int errorCode) {
        mConnected = false;
        if (!mReconnect) {
            reconnect(true);
        } else {
            mError = true;
            if (mEventLister != null) {
                mEventLister.onError(errorCode);
            }
        }
    }

    public void setStaticData(PlayStatisticalData playStatisticalData) {
        mPlayStatisticalData = playStatisticalData;
    }

    /**
     * Skips the request when the wanted index is already current; a null option always sends it.
     * The view must be past onSurfaceTextureAvailable, because mIndicatorView is created there,
     * and this method must run on the UI thread.
     */
    public void changeQuality(int quality) {
        if (currentQualityOptions == null || currentQualityOptions.getIndex() != quality) {
            mIndicatorView.setVisibility(VISIBLE);
            qualityChanging = true;
            ChangeQualityReq changeQualityRequest = new ChangeQualityReq();
            changeQualityRequest.data.quality = quality;
            mProtocolProxy.protocolSend(changeQualityRequest);
        }
    }

    public void setFloatingLayout(VDHLayout layout) {
        mVDHLayout = layout;
    }

    private boolean mVideoFirstFrameShow;

    /**
     * Called for each rendered video frame. The first-frame statistics and callback fire once per
     * view, because mVideoFirstFrameShow is not reset on reconnect.
     */
    private void updateDebugInfo(int frameSize) {
        TrafficProxy.getInstance().setVideoSize(frameSize);
        mPlayStatisticalData.onReceiveData(frameSize);
        if (!mVideoFirstFrameShow) {
            mVideoFirstFrameShow = true;
            mPlayStatisticalData.onFirstFrameShow();
            if (mEventLister != null)
                mEventLister.onFirstFrame();
        }
        long currentMillis = System.currentTimeMillis();
        // mStartTime is moved forward once at least 1000 ms have passed since it was last set.
        if (currentMillis - mStartTime >= 1000) {
            mStartTime = currentMillis;
        }
    }

    public boolean hasTouchEvent(){
        // Becomes true after the first touch that reaches the end of onTouchEvent, which requires
        // a banner to have been received.
        return mHasTouchEvent;
    }

    public void resume() {
        mPause = false;
    }

    public void pause() {
        mPause = true;
    }

    public void disconnect() {
        disconnect(true);
    }

    /**
     * Acts only once per connection. The proxy is told to disconnect immediately, but it is closed
     * and its listener detached 500 ms later, so the disconnect request is issued before the
     * close. Setting mDisconnect first keeps errors raised during the teardown from triggering a
     * reconnect.
     */
    public void disconnect(boolean release) {
        if(!mDisconnect && mConnected){
            mDisconnect = true;
            mConnected = false;
            mProtocolProxy.disconnect();
            mPlayStatisticalData.setPlayEnd();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProtocolProxy.setListener(null);
                    mProtocolProxy.close();
                    mHandler.removeCallbacksAndMessages(null);
                }
            },500L);
            if(release){
                release();
            }
        }
    }

    /**
     * Unlike disconnect(), this closes immediately and drops every pending handler message,
     * including a queued connect. It works even when not connected, and it leaves mDisconnect
     * untouched, so onSurfaceTextureAvailable can reconnect later.
     */
    public synchronized void close() {
        mConnected = false;
        mClose = true;
        mHandler.removeCallbacksAndMessages(null);
        mProtocolProxy.setListener(null);
        mProtocolProxy.close();
        release();
    }

    /**
     * Nulling the threads makes the packet callbacks drop data until new threads are built by
     * reconnect or onSurfaceTextureAvailable.
     */
    private void release(){
        if (mRenderThread != null) {
            mRenderThread.stop();
            mRenderThread = null;
        }
        if (mAudioThread != null) {
            mAudioThread.stop();
            mAudioThread = null;
        }
        if (mPlayStatisticalData != null) {
            mPlayStatisticalData.updateTotalDuration();
        }
    }

    /**
     * A landscape buffer is scaled and rotated -90 degrees about its centre to show upright. For
     * width 1920 and height 1080, scaleX = 0.5625 and scaleY is about 1.78. mVertical switches the
     * touch mapping and is only ever set to true here.
     */
    private void setTransform(int width, int height) {
        if (width > height) {
            Matrix matrix = new Matrix();
            float scaleX = (float) height / (float) width;
            float scaleY = (float) width / (float) height;
            matrix.preScale(scaleX, scaleY, width / 2, height / 2);
            matrix.postRotate(-90, width / 2, height / 2);
            setTransform(matrix);
            mVertical = true;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        mSurfaceCreated = true;
        if (mRenderThread == null) {
            mRenderThread = new RenderThread(this);
        }
        if (mAudioThread == null) {
            mAudioThread = new AudioThread(this);
        }
        if (mSurface != null) {
            mSurface.release();
        }
        mSurface = new Surface(surface);
        mRenderThread.initDecoder(640, 1136, mSurface);
        mDecoderWidth = 640;
        mDecoderHeight = 1136;
        mProtocolProxy.setListener(this);
        // A view closed by a lost surface, but not intentionally disconnected, resumes its stream
        // here. reconnect() clears mClose.
        if (mClose && !mDisconnect) {
            reconnect();
        }
        // Requires the parent to be a ViewGroup that accepts FrameLayout.LayoutParams. A new
        // ProgressBar replaces the previous one each time the surface becomes available.
        addIndicatorView();
        setTransform(width, height);
        ListenerManager.getInstance().onResume();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        setTransform(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // close() stops the stream and threads. mSurface itself is kept until the next
        // onSurfaceTextureAvailable releases it.
        mSurfaceCreated = false;
        if(surface != null){
            surface.release();
        }
        close();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    private void addIndicatorView() {
        // Removes the previous indicator from its parent, so repeated surface creation leaves only
        // one. The new 80x80 pixel spinner is centred and starts hidden until changeQuality shows
        // it.
        if (mIndicatorView != null && mIndicatorView.getParent() != null) {
            ((ViewGroup) mIndicatorView.getParent()).removeView(mIndicatorView);
        }
        mIndicatorView = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleLarge);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(80, 80);
        layoutParams.gravity = Gravity.CENTER;
        mIndicatorView.setLayoutParams(layoutParams);
        ((ViewGroup) getParent()).addView(mIndicatorView);
        mIndicatorView.setVisibility(GONE);
    }

    public void setEventLister(EventListener eventLister) {
        mEventLister = eventLister;
    }
    public void setOnDoneReduceListener(LatencyMonitor.DoneReduceClarityListener listener){
        mDoneReduceClarityLister = listener;
    }
    /**
     * Holds the view weakly, so pending messages do not keep a discarded view alive. Messages that
     * arrive after the view has been collected are ignored.
     */
    private static class LocalHandler extends Handler {


        private WeakReference<H264RawView> mContext;


        public LocalHandler(H264RawView context) {
            mContext = new WeakReference<H264RawView>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            H264RawView context = mContext.get();
            if (context != null) {
                switch (msg.what) {
                    case MSG_CONNECTED:
                        context.handleConnect();
                        break;
                    case MSG_ERROR:
                        context.handleError(msg.arg1);
                        break;
                    default:
                        break;
                }
            }
        }

    }

    private boolean mHasTouchEvent;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch unconsumed until a TOUCH_SETTING packet has supplied
        // the banner.
        if(banner == null){
            return false;
        }

        if (percentX == 0)
            percentX = banner.getPercentX(getContext());
        if (percentY == 0)
            percentY = banner.getPercentY(getContext());

        int action = MotionEventCompat.getActionMasked(event);
        int actionIndex = MotionEventCompat.getActionIndex(event);
        // A new gesture first discards any leftover pointer state from one that ended without an
        // up event.
        if(action == MotionEvent.ACTION_DOWN) cancel();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {// 手指按下
                 float x = event.getX();
                 float y = event.getY();

                final int pointerId = MotionEventCompat.getPointerId(event, 0);
                clearStringBuilder();
                // In vertical mode the axes are swapped and y is measured from the screen height,
                // to undo the -90 degree rotation. With a screen height of 1920, y = 400 and
                // percentY = 0.5, the first coordinate becomes 3040.
                if(!mVertical){
                    sBuilder.append(String.format("d %d %d %d 50 \n", pointerId,
                            (int) (x / percentX), (int) (y / percentY)));
                }else{
                    sBuilder.append(String.format("d %d %d %d 50 \n", pointerId,
                            (int) ((UIHelper.getScreenHeight(getContext())-y) / percentY),(int)(x/percentX)));
                }

                // Every batch of touch lines ends with a "c" line before it is sent.
                sBuilder.append("c\n");
                saveInitialMotion(x, y, pointerId);
                mActivePointerId = pointerId;
                sendTouchInfo(sBuilder.toString());
                break;
            }
            case MotionEvent.ACTION_MOVE: {// 手指移动
                clearStringBuilder();
                final int pointerCount = MotionEventCompat.getPointerCount(event);
                // Sends an "m" line followed by a "c" line for every pointer in the event. Each of
                // those pointers must have been seen through a down event first, so that
                // saveLastMotion finds history arrays large enough.
                for (int i = 0; i < pointerCount; i++) {
                    final int pointerId = MotionEventCompat.getPointerId(event, i);
                    final float x = MotionEventCompat.getX(event, i);
                    final float y = MotionEventCompat.getY(event, i);
                    if(!mVertical){
                        sBuilder.append(String.format("m %d %d %d 50 \n", pointerId,
                                (int) (x / percentX), (int) (y / percentY)));
                        sBuilder.append("c\n");
                    }else{
                        sBuilder.append(String.format("m %d %d %d 50 \n", pointerId,
                                (int) ((UIHelper.getScreenHeight(getContext())-y) / percentY),(int)(x/percentX)));
                        sBuilder.append("c\n");
                    }
                }
                sendTouchInfo(sBuilder.toString());
                saveLastMotion(event);
                break;
            }
            // Only the last remaining pointer is lifted, and the gesture counts as one
            // operation.
            case MotionEvent.ACTION_UP://手指抬起
                // The whole gesture is counted as one operation in the statistics. cancel() then
                // resets the pointer state.
                mPlayStatisticalData.opTimes ++;
                clearStringBuilder();
                mActivePointerId = MotionEventCompat.getPointerId(event, actionIndex);
                appendUpString();
                sendTouchInfo(sBuilder.toString());
                cancel();
                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int pointerId = MotionEventCompat.getPointerId(event, actionIndex);
                final float x = MotionEventCompat.getX(event, actionIndex);
                final float y = MotionEventCompat.getY(event, actionIndex);

                clearStringBuilder();
                if(!mVertical){
                    sBuilder.append(String.format("d %d %d %d 50 \n", pointerId,
                            (int) (x / percentX), (int) (y / percentY)));
                }else{
                    sBuilder.append(String.format("d %d %d %d 50 \n", pointerId,
                            (int) ((UIHelper.getScreenHeight(getContext()) - y) / percentY),(int)(x/percentX)));
                }
                sBuilder.append("c\n");
                saveInitialMotion(x, y, pointerId);
                // This write relies on saveInitialMotion having already grown the arrays to hold
                // this pointer id.
                mLastPointerId[pointerId] = pointerId;
                sendTouchInfo(sBuilder.toString());
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                clearStringBuilder();
                final int pointerId = MotionEventCompat.getPointerId(event, actionIndex);
                // A "u" line is sent for the lifted pointer, whose history is cleared afterwards.
                sBuilder.append(String.format("u %d \n", pointerId));
                sBuilder.append("c\n");

                sendTouchInfo(sBuilder.toString());
                clearMotionHistory(pointerId);
                break;
            }
            // Cancelling only resets local state. No "u" line is sent for pointers that are still
            // down.
            case MotionEvent.ACTION_CANCEL: {
                cancel();
                break;
            }

        }
        // mVDHLayout must have been set through setFloatingLayout, because every handled event is
        // passed on to it.
        mVDHLayout.onTouchEvent(event);
        mHasTouchEvent = true;
        return true;
    }

    private void sendTouchInfo(String msg) {
        // Touches made while not connected are dropped, not queued.
        if (mConnected) {
            mProtocolProxy.touchInfoSend(msg);
        }
    }

    private void clearStringBuilder() {
        sBuilder.setLength(0);
    }

    private void appendUpString() {
        // Adds nothing when no pointer is active, for example after a cancel.
        if(mActivePointerId != INVALID_POINTER){
            sBuilder.append(String.format("u %d \n", mActivePointerId));
            sBuilder.append("c\n");
        }
    }

    /**
     * Resets the builder, the active pointer and all pointer history without sending anything.
     */
    private void cancel() {
        clearStringBuilder();
        mActivePointerId = INVALID_POINTER;
        clearMotionHistory();
    }

    /**
     * Clears all pointer coordinate info.
     */
    private void clearMotionHistory() {
        if (mInitialMotionX == null) {
            return;
        }

        Arrays.fill(mInitialMotionX, (float) 0);
        Arrays.fill(mInitialMotionY, (float) 0);
        Arrays.fill(mLastMotionX, (float) 0);
        Arrays.fill(mLastMotionY, (float) 0);
        Arrays.fill(mLastPointerId, 0);
        mPointersDown = 0;
    }

    /**
     * Clears coordinate info for a specific pointer ID.
     *
     * @param pointerId
     *            ID of. the pointer to clear the coordinate info for.
     */
    private void clearMotionHistory(int pointerId) {
        if (mInitialMotionX == null) {
            return;
        }

        // Zeroes the pointer's entries and clears its bit. For pointer 1, a mask of 3 becomes 1.
        mInitialMotionX[pointerId] = 0;
        mInitialMotionY[pointerId] = 0;
        mLastMotionX[pointerId] = 0;
        mLastMotionY[pointerId] = 0;
        mLastPointerId[pointerId] = 0;
        mPointersDown &= ~(1 << pointerId);
    }

    /**
     * Ensures that the size of the coordinate data arrays are large enough to hold data for the
     * specified pointer ID.
     *
     * @param pointerId
     *            ID of the pointer to accomodate.
     */
    private void ensureMotionHistorySizeForId(int pointerId) {
        // Grows every history array to pointerId + 1 and copies the old entries across. For
        // example, arrays of length 2 grow to length 4 for pointer 3, keeping entries 0 and 1.
        if (mInitialMotionX == null || mInitialMotionX.length <= pointerId) {
            float[] imx = new float[pointerId + 1];
            float[] imy = new float[pointerId + 1];
            float[] lmx = new float[pointerId + 1];
            float[] lmy = new float[pointerId + 1];
            int[] lMP = new int[pointerId + 1];
            int[] iMP = new int[pointerId + 1];
            int[] lpId = new int[pointerId + 1];

            if (mInitialMotionX != null) {
                System.arraycopy(mInitialMotionX, 0, imx, 0, mInitialMotionX.length);
                System.arraycopy(mInitialMotionY, 0, imy, 0, mInitialMotionY.length);
                System.arraycopy(mLastMotionX, 0, lmx, 0, mLastMotionX.length);
                System.arraycopy(mLastMotionY, 0, lmy, 0, mLastMotionY.length);
                System.arraycopy(mLastPointerId, 0, lpId, 0, mLastPointerId.length);
            }

            mInitialMotionX = imx;
            mInitialMotionY = imy;
            mLastMotionX = lmx;
            mLastMotionY = lmy;

            mLastPointerId = lpId;

        }
    }

    /**
     * Records the coordinates of a specific pointer.
     *
     * @param x
     *            X coordinate of the pointer.
     * @param y
     *            Y coordinate of the pointer.
     * @param pointerId
     *            ID of the pointer to record.
     */
    private void saveInitialMotion(float x, float y, int pointerId) {
        ensureMotionHistorySizeForId(pointerId);

        final float[] imx = mInitialMotionX;
        final float[] imy = mInitialMotionY;
        final float[] lmx = mLastMotionX;
        final float[] lmy = mLastMotionY;

        // Both the initial and the last position start at the down point, so a pointer's first
        // move is measured from where it went down.
        lmx[pointerId] = imx[pointerId] = x;
        lmy[pointerId] = imy[pointerId] = y;

        mPointersDown |= (1 << pointerId);
    }

    /**
     * Records the end position for a specific pointer ID.
     *
     * @param ev
     *            Motion (move) event containing position data for the pointer.
     */
    private void saveLastMotion(MotionEvent ev) {
        final int pointerCount = MotionEventCompat.getPointerCount(ev);

        // Writes by pointer id without growing the arrays, so it must only see pointers already
        // recorded by saveInitialMotion.
        for (int j = 0; j < pointerCount; j++) {
            final int pointerId = MotionEventCompat.getPointerId(ev, j);

            final float x = MotionEventCompat.getX(ev, j);
            final float y = MotionEventCompat.getY(ev, j);

            mLastMotionX[pointerId] = x;
            mLastMotionY[pointerId] = y;
            mLastPointerId[pointerId] = pointerId;
        }
    }
    /**
     * Callbacks run on the view's handler thread: onFirstFrame fires once per view, and onError
     * fires only after a restart has also failed.
     */
    public interface EventListener {

        /**
         * Called the first time a decoded video frame is rendered, after the statistics have
         * recorded it.
         */
        void onFirstFrame();

        /**
         * error occur
         */
        void onError(int errorCode);
    }

}
