/*
 * Decodes H.264 packets on a worker thread and renders the frames straight to a Surface. Packets
 * arrive through putPacket into an unbounded queue, and run() takes each one and calls render()
 * under the object's monitor. initDecoder, stop() and the decode step all use that same monitor,
 * so configuring or releasing the codec never overlaps a decode. initDecoder must be called before
 * frames can appear; until then render returns false and taken packets are discarded.
 */
package cn.selvilix.streaming.play;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import cn.selvilix.streaming.data.AVPacket;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

public class RenderThread implements Runnable {

    private static final String TAG = RenderThread.class.getSimpleName();

    private static final boolean DEBUG = false;

    public static final int VIDEO_WIDTH = 640;
    public static final int VIDEO_HEIGHT = 1136;

    // 解码
    private static final String MIME_TYPE = "video/avc"; // H.264 Advanced Video

    // parameters for the decoder
    private MediaCodec mCodec;
    private ByteBuffer[] mInputBuffers;
    private ByteBuffer[] mOutputBuffers;

    // 包
    private final LinkedBlockingQueue<AVPacket> mPacketQueue = new LinkedBlockingQueue<AVPacket>();

    private Thread mThread;

    private OnRenderLister mOnRenderLister;

    /**
     * Reused by every render call and only touched while the monitor is held.
     */
    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

    /**
     * The decoder is not created here; it waits for a Surface through initDecoder.
     */
    public RenderThread(OnRenderLister onInitDecoderLister) {
        mThread = new Thread(this);

        mOnRenderLister = onInitDecoderLister;
    }

    public void start() {
        if (!mThread.isInterrupted()) {
            mThread.start();
        }
    }

    /**
     * The interrupt ends run through the InterruptedException from take; the queue is then emptied
     * and the codec is released under the lock.
     */
    public void stop() {
        if (!mThread.isInterrupted()) {
            mThread.interrupt();
        }

        // 清空视频包
        mPacketQueue.clear();

        synchronized (this) {
            releaseDecoder();
        }
    }

    public void putPacket(AVPacket packet) {
        try {
            mPacketQueue.put(packet);
        } catch (InterruptedException e) {
        }
    }

    /**
     * Creates the codec once, then configures it for the given size with the surface as its
     * output.
     */
    public synchronized void initDecoder(int width, int height, Surface surface) {
        if (mCodec == null) {
            try {
                mCodec = MediaCodec.createDecoderByType(MIME_TYPE);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
        MediaFormat mediaFormat = MediaFormat
                .createVideoFormat(MIME_TYPE, width, height);

        // 华为机型不设置 max-input-size
        if (!Build.MANUFACTURER.equalsIgnoreCase("huawei")) {
            // Skipped when the manufacturer string matches the checked value, ignoring case.
            mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 0);
        }

        // Output goes to the surface, so no output buffer array is kept; frames are shown by
        // releaseOutputBuffer.
        mCodec.configure(mediaFormat, surface, null, 0);
        mCodec.start();
        mInputBuffers = mCodec.getInputBuffers();
    }


    public void releaseDecoder() {
        if (mCodec != null) {
            try {
                mCodec.stop();
            } finally {
                try {
                    mCodec.release();
                } finally {
                    mCodec = null;
                }
            }
        }
    }

    /**
     * Stops the codec but keeps the instance, so a later initDecoder configures the same object
     * again; releasing is left to releaseDecoder.
     */
    public void stopDecoder() {
        if (mCodec != null) {
            mCodec.stop();
        }
    }

    @Override
    public void run() {
        try {
            // Runs until interrupted; there is no stop flag, and the InterruptedException from
            // take ends the loop.
            while (true) {
                // 取走队列第一项数据
                AVPacket pkt = mPacketQueue.take();

                synchronized (this) {
                    // 解码
                    render(pkt);

                    if (mOnRenderLister != null) {
                        mOnRenderLister.onFrameRender(pkt.size);
                    }
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            Log.e(TAG, "e = {}", e);
        }
    }

    private boolean render(AVPacket pkt) {
        if (mCodec == null) {
            return false;
        }

        // 1 是否超时
        long kTimeOutUs = 30; //INFO_TRY_AGAIN_LATER 0 返回码是 -1
        // Waits up to 30 microseconds for an input buffer; if none is free, the packet is dropped.
        int inputBufIndex = mCodec.dequeueInputBuffer(kTimeOutUs);

        if (inputBufIndex < 0) {
            return false;
        }

        ByteBuffer inputBuffer = mInputBuffers[inputBufIndex];
        inputBuffer.clear();
        inputBuffer.put(pkt.data, 0, pkt.size);

        mCodec.queueInputBuffer(
                inputBufIndex,
                0,
                pkt.size,
                pkt.pts,
                /* flags */ 0);

        // Get the index of the next available buffer of processed data.
        int outputBufIndex = mCodec.dequeueOutputBuffer(info, kTimeOutUs);

        // Only try-again returns early; other negative codes, such as format or buffer changes,
        // skip the drain loop and return true.
        switch (outputBufIndex) {
            case MediaCodec.INFO_TRY_AGAIN_LATER:
                return false;
            default:
                break;
        }

        // Each ready frame is released with render set to true, which sends it to the surface, and
        // the next one is polled without waiting.
        while (outputBufIndex >= 0) {
            // 渲染到 surface
            mCodec.releaseOutputBuffer(outputBufIndex, true);

            // 刷
            outputBufIndex = mCodec.dequeueOutputBuffer(
                    info,
                    0);
        }

        return true;
    }

    public void setOnRenderLister(OnRenderLister onRenderLister) {
        mOnRenderLister = onRenderLister;
    }

    public interface OnRenderLister {
        void onFrameRender(int packetSize);
    }
}
