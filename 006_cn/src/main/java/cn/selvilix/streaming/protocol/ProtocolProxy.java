/*
 * Java side of a native connection library. The app opens the connection and sends requests and
 * touch input through native methods, and native code calls back into the on* methods, which
 * forward to a single registered IProtocolListener. Requests are serialized to JSON with Gson
 * before they cross into native code. Audio and video arrive as pts/data/size triples and are
 * wrapped as AVPacket before delivery.
 */
package cn.selvilix.streaming.protocol;

import android.util.Log;

import cn.selvilix.streaming.data.AVPacket;
import cn.selvilix.streaming.data.DisconnectReq;
import cn.selvilix.streaming.data.Req;

import com.google.gson.Gson;

public class ProtocolProxy {

    private static final String TAG = ProtocolProxy.class.getSimpleName();

    private static final boolean DEBUG = false;

    public static final int ERROR_CONNECT       = -61; // 连接失败
    public static final int ERROR_DATA_NULL     = -10001; //空协议包

    public static final int ERROR_PROTOCOL      = -10002; //协议包解析失败

    /**
     * Set by disconnect(); after that, touch input is no longer passed to native code.
     */
    private boolean mDisconnect;

    // 转换成json字符串
    private Gson mGson;

    private IProtocolListener mProtocolListener;

    static {
        try {
            System.loadLibrary("cx");
        } catch (Exception e) {
            Log.e(TAG, "loadLibrary 'cx' failed.");
        }
    }

    public native void open(String ip, int port);

    public static native void init();

    public static native void fini();

    public native void close();

    public native void protocolSend(String req);

    public ProtocolProxy() {
        mGson = new Gson();
    }

    /**
     * Serializes the request object to JSON and sends it through the native String overload.
     */
    public void protocolSend(Req req) {
        protocolSend(mGson.toJson(req));
    }

    public native void touchSend(String touchInfo);

    public void touchInfoSend(String touchInfo) {
        if (!mDisconnect) {
            touchSend(touchInfo);
        }
    }

    /**
     * The flag is set first, so touch events stop before the disconnect request is sent.
     */
    public void disconnect() {
        mDisconnect = true;

        DisconnectReq req = new DisconnectReq();

        protocolSend(mGson.toJson(req));
    }

    public void setListener(IProtocolListener listener) {
        mProtocolListener = listener;
    }

    /***************************************为jni提供************************************************/

    public void onConnected() {
        if (mProtocolListener != null) {
            mProtocolListener.onConnected();
        }
    }

    public void onError(int type, String error) {
        if (mProtocolListener != null) {
            mProtocolListener.onError(type, error);
        }
    }

    /**
     * Returns the listener's result, or 0 when no listener is set; the other int callbacks below
     * follow the same rule.
     */
    public int onAudioPacket(long pts, byte[] data, int size) {
        if (mProtocolListener != null) {
            return mProtocolListener.onAudioPacket(new AVPacket(pts, data, size));
        }

        return 0;
    }

    public int onVideoPacket(long pts, byte[] data, int size) {
        if (mProtocolListener != null) {
            return mProtocolListener.onVideoPacket(new AVPacket(pts, data, size));
        }

        return 0;
    }

    /**
     * 接收到protocol协议数据
     */
    public int onProtocolPacket(String pkt) {
        if (mProtocolListener != null) {
            return mProtocolListener.onProtocolPacket(pkt);
        }

        return 0;
    }

    /**
     * 协议解析事件
     */
    public interface IProtocolListener {
        void onConnected();

        void onError(int type, String error);

        int onAudioPacket(AVPacket pkt);

        int onVideoPacket(AVPacket pkt);

        int onProtocolPacket(String pkt);
    }
}
