package com.baidu.tbadk.coreExtra.live;

import com.baidu.adp.lib.common.MainHandler;
import com.baidu.tbadk.TbConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the live audio stream device (the native player and publisher the live plug-in drives), a plain
 * stand-in: it "plays" a stream's address, or "publishes" to a stream id, telling the stream server (the local
 * server's live/stream path) when a publisher starts, pauses or stops; its listener hears on the main thread when
 * it runs or fails.
 */
public final class LiveStreamDevice {
    public interface Listener {
        void onStarted();

        void onError(String error);
    }

    private static final LiveStreamDevice INSTANCE = new LiveStreamDevice();
    private String publishing;

    private LiveStreamDevice() {
    }

    public static LiveStreamDevice getInstance() {
        return INSTANCE;
    }

    /** Plays the stream at the address (an empty one fails). */
    public void play(String url, Listener listener) {
        stop();
        tell(listener, url == null || url.isEmpty() ? "no stream address" : null);
    }

    /** Publishes the microphone to the stream id. */
    public void publish(String streamId, Listener listener) {
        stop();
        String error = stream(streamId, "start");
        publishing = error == null ? streamId : null;
        tell(listener, error);
    }

    /** The publisher pauses (the stream stays its own). */
    public void pause() {
        if (publishing != null) {
            stream(publishing, "pause");
        }
    }

    public void stop() {
        if (publishing != null) {
            stream(publishing, "stop");
            publishing = null;
        }
    }

    private static void tell(Listener listener, String error) {
        MainHandler.getInstance().post(() -> {
            if (error == null) {
                listener.onStarted();
            } else {
                listener.onError(error);
            }
        });
    }

    /** Tells the stream server what the publisher does; returns the failure, or null. */
    private static String stream(String streamId, String action) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TbConfig.getServerAddress() + "live/stream").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(("{\"streamId\":\"" + streamId + "\",\"action\":\"" + action + "\"}").getBytes(StandardCharsets.UTF_8));
            }
            int code = c.getResponseCode();
            c.disconnect();
            return code == HttpURLConnection.HTTP_OK ? null : "stream server answered " + code;
        } catch (IOException e) {
            return String.valueOf(e.getMessage());
        }
    }
}
