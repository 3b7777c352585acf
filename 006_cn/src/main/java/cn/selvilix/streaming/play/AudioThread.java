/*
 * Decodes AAC audio packets on its own thread and plays the decoded PCM through an AudioTrack. The
 * constructor creates and starts the decoder and the track, and start() launches the worker.
 * Producers hand packets in through putPacket, and run() takes them from the queue, drops any
 * backlog above ten, and passes each one to render(). render() pushes one packet into the codec
 * and moves every ready output into the track. stop() and the decode step share the object's
 * monitor, so the codec and track are released only between packets.
 */
package cn.selvilix.streaming.play;

import android.annotation.TargetApi;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;

import cn.selvilix.streaming.data.AVPacket;
import cn.selvilix.streaming.util.Util;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

public class AudioThread implements Runnable {

    private static final String TAG = AudioThread.class.getSimpleName();

    private static final boolean DEBUG = false;

    /**
     * Fixed rate used for both the decoder's config and the AudioTrack; it must appear in the
     * sampling table in makeAACCodecSpecificData or no format is built.
     */
    private static final int SAMPLE_RATE = 44100;

    // 解码
    private static final String MIME_TYPE = "audio/mp4a-latm";

    // parameters for the decoder
    private MediaCodec mCodec;
    /**
     * Codec-owned buffer arrays, indexed by the indices that the dequeue calls return; the output
     * array is refreshed in render when the codec reports that it changed.
     */
    private ByteBuffer[] mInputBuffers;
    private ByteBuffer[] mOutputBuffers;

    // 数据包
    private final LinkedBlockingQueue<AVPacket> mPacketQueue = new LinkedBlockingQueue<AVPacket>();

    private Thread mThread;

    /**
     * Set by stop() and checked by the run loop alongside the interrupt flag.
     */
    private boolean mStop;

    private AudioTrack mAudioTrack;

    private OnAudioLister mOnRenderLister;

    /**
     * Decoder and AudioTrack are set up here, on the caller's thread, before start() is called.
     */
    public AudioThread(OnAudioLister lister) {
        mThread = new Thread(this);

        mOnRenderLister = lister;

        initDecoder();
    }

    public void start() {
        if (!mThread.isInterrupted()) {
            mThread.start();
        }
    }

    /**
     * Order matters: the flag and the interrupt come first so the worker stops taking packets,
     * then the queue is emptied, then the codec is released under the lock render runs under. A
     * later render sees the null codec and returns false.
     */
    public void stop() {
        mStop = true;

        if (!mThread.isInterrupted()) {
            mThread.interrupt();
        }

        // 清空数据包
        mPacketQueue.clear();

        synchronized (this) {
            try {
                releaseDecoder();
            } finally {
                // In finally so the track is released even when stopping the codec throws.
                if (mAudioTrack != null) {
                    mAudioTrack.release();
                    mAudioTrack = null;
                }
            }
        }
    }

    /**
     * The queue has no capacity limit, so put returns at once; an interrupt during put is
     * swallowed and that packet is lost.
     */
    public void putPacket(AVPacket packet) {
        try {
            mPacketQueue.put(packet);
        } catch (InterruptedException e) {
        }
    }

    /**
     * If the codec cannot be created, the method returns without an AudioTrack, and render then
     * drops every packet because mCodec is null.
     */
    public void initDecoder() {
        if (mCodec == null) {
            try {
                mCodec = MediaCodec.createDecoderByType(MIME_TYPE);

            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }

        MediaFormat mediaFormat = makeAACCodecSpecificData(MediaCodecInfo.CodecProfileLevel.AACObjectLC, SAMPLE_RATE, 2);


        if (mediaFormat != null) {
            mCodec.configure(mediaFormat, null, null, 0);
            mCodec.start();

            mOutputBuffers = mCodec.getOutputBuffers();
            mInputBuffers = mCodec.getInputBuffers();

            initAudioTrack();
        }
    }

    /**
     * Builds a MediaFormat for ADTS-framed AAC with a two-byte AudioSpecificConfig as csd-0, laid
     * out as 5 bits of object type, 4 bits of sampling index and 4 bits of channel count. It
     * returns null when the rate is not in the standard table.
     */
    private MediaFormat makeAACCodecSpecificData(int audioProfile, int sampleRate, int channelCount) {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, MIME_TYPE);

        format.setInteger(MediaFormat.KEY_SAMPLE_RATE, sampleRate);
        format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, channelCount);
        // Tells the decoder that each input packet starts with an ADTS header.
        format.setInteger(MediaFormat.KEY_IS_ADTS, 1);

        int samplingFreq[] = {
                96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050,
                16000, 12000, 11025, 8000
        };

        // Index into the table above; -1 means the rate has no standard index.
        int sampleRateIndex = -1;
        for (int i = 0; i < samplingFreq.length; ++i) {
            if (samplingFreq[i] == sampleRate)  {
                sampleRateIndex = i;
            }
        }

        if (sampleRateIndex == -1) {
            return null;
        }

        ByteBuffer csd = ByteBuffer.allocate(2);
        // The first byte holds the object type and the top three bits of the index. Example: LC is
        // 2 and 44100 is index 4, so (2<<3)|(4>>1) = 16|2 = 0x12.
        csd.put((byte) ((audioProfile << 3) | (sampleRateIndex >> 1)));

        csd.position(1);
        // The second byte holds the index's low bit and the channel count. Example: ((4<<7)&0x80)
        // = 0 and 2<<3 = 16, giving 0x10, so csd-0 is 0x12 0x10.
        csd.put((byte) ((byte) ((sampleRateIndex << 7) & 0x80) | (channelCount << 3)));
        // flip sets limit to 2 and position to 0, so the codec reads both bytes.
        csd.flip();
        format.setByteBuffer("csd-0", csd); // add csd-0

        return format;
    }

    private void initAudioTrack() {
        // Track buffer is the platform minimum for 44100 Hz stereo 16-bit, matching the decoder's
        // two-channel config.
        int minBufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE,
                AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);

        // stereo 16-bit PCM stream
        mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT,
                minBufferSize, AudioTrack.MODE_STREAM);

        float volume = 1.0f;
        // Full gain; the track starts playing at once and is fed by render as PCM arrives.
        setAudioTrackVolume(volume);
        mAudioTrack.play();
    }

    private void setAudioTrackVolume(float volume) {
        if (isInitialized()) {
            // setVolume exists from API 21; older levels use setStereoVolume with the same gain on
            // both channels.
            if (Util.SDK_INT >= 21) {
                setAudioTrackVolumeV21(mAudioTrack, volume);
            } else {
                setAudioTrackVolumeV3(mAudioTrack, volume);
            }
        }
    }

    public boolean isInitialized() {
        return mAudioTrack != null;
    }

    @TargetApi(21)
    private static void setAudioTrackVolumeV21(AudioTrack audioTrack, float volume) {
        audioTrack.setVolume(volume);
    }

    @SuppressWarnings("deprecation")
    private static void setAudioTrackVolumeV3(AudioTrack audioTrack, float volume) {
        audioTrack.setStereoVolume(volume, volume);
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

    @Override
    public void run() {
        try {
            // Exits on interrupt or on mStop; take also throws InterruptedException when
            // interrupted while waiting, which ends the loop through the catch below.
            while (!Thread.interrupted() && !mStop) {
                // 取走队列第一项数据

                AVPacket pkt = mPacketQueue.take();

                // 有丢包机制
                while (mPacketQueue.size() > 10) {
                    // Backlog drop: while more than ten packets remain, the previous packet is
                    // discarded. Example: with 13 left after the first take, three more are taken,
                    // only the last is decoded, and 10 stay queued.
                    pkt = mPacketQueue.take();
                }

                // Same monitor as stop(), so the codec and track are not released in the middle of
                // a decode.
                synchronized (this) {
                    // 解码
                    render(pkt);

                    if (mOnRenderLister != null) {
                        // Called with the packet size whether or not render accepted the packet,
                        // since its result is not checked.
                        mOnRenderLister.onAudioFrame(pkt.size);
                    }
                }
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag that take cleared.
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
        long kTimeOutUs = 0; //INFO_TRY_AGAIN_LATER 0 返回码是 -1
        // Timeout 0 polls without waiting; if no input buffer is free, the packet is dropped and
        // false is returned.
        int inputBufIndex = mCodec.dequeueInputBuffer(kTimeOutUs);

        if (inputBufIndex < 0) {
            return false;
        }

        ByteBuffer inputBuffer = mInputBuffers[inputBufIndex];
        inputBuffer.clear();
        // Requires pkt.size to fit in the input buffer; otherwise put throws
        // BufferOverflowException and the run loop ends through its catch.
        inputBuffer.put(pkt.data, 0, pkt.size);

        mCodec.queueInputBuffer(
                inputBufIndex,
                0,
                pkt.size,
                pkt.pts,
                /* flags */ 0);

        // Get the index of the next available buffer of processed data.
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Polled without waiting; output that is not ready yet is collected on a later call.
        int outputBufIndex = mCodec.dequeueOutputBuffer(info, kTimeOutUs);

        switch (outputBufIndex) {
            // Refreshes the array so later indices map to the current buffers; the index here is
            // negative, so the drain loop below is skipped.
            case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED: {
                // The storage associated with the direct ByteBuffer may already be unmapped,
                // so attempting to access data through the old output buffer array could
                // lead to a native crash.

                // 输出缓冲区
                mOutputBuffers = mCodec.getOutputBuffers();
                break;
            }
            // Sets the track's playback rate to the output rate the decoder reports.
            case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED: {
                MediaFormat format = mCodec.getOutputFormat();

                // 设置 sample rate
                mAudioTrack.setPlaybackRate(format.getInteger(MediaFormat.KEY_SAMPLE_RATE));
                break;
            }
            case MediaCodec.INFO_TRY_AGAIN_LATER:
                return false;
            default: {
                break;
            }
        }

        // Drains every ready output: copies info.size bytes of PCM, writes them to the track,
        // returns the buffer without rendering, and polls again until a negative code comes back.
        while (outputBufIndex >= 0) {
            byte[] outData = new byte[info.size];

            // 音频输出 mOutputBuffers[outputBufIndex]
            ByteBuffer buffer = mOutputBuffers[outputBufIndex];
            buffer.get(outData);
            buffer.clear();

            // In MODE_STREAM this write blocks until the data is queued to the track, which paces
            // the worker.
            mAudioTrack.write(outData, 0, info.size);

            mCodec.releaseOutputBuffer(outputBufIndex, false);

            outputBufIndex = mCodec.dequeueOutputBuffer(info, 0);
        }

        return true;
    }

    public void setOnRenderLister(OnAudioLister lister) {
        mOnRenderLister = lister;
    }

    /**
     * Notified on the worker thread, while the lock is held, after each packet is handled.
     */
    public interface OnAudioLister {
        void onAudioFrame(int size);
    }
}
