package cn.peldarel.baobao.sdk.core;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import cn.peldarel.baobao.sdk.BBLog;
import cn.peldarel.baobao.sdk.StreamUtils;

/**
 * Fetches a request's answer into one of the SDK's files (FileUtils), trying again on failure.
 */
public class HttpDownloader {

    private final HttpRequest request;

    public HttpDownloader(Context context, HttpRequest request) {
        this.request = request;
    }

    /**
     * Tries up to retries times while the total time lasts; true once the whole answer is in the file. A failed try
     * leaves no file. The handler, if any, hears messageId when the file is in.
     */
    public boolean download(String name, Handler handler, int messageId, int retries, int totalTimeout, int connectTimeout) {
        long deadline = System.currentTimeMillis() + totalTimeout;
        File file = FileUtils.file(name);
        for (int i = 0; i < retries && System.currentTimeMillis() < deadline; i++) {
            HttpURLConnection connection = null;
            try {
                connection = request.connect();
                InputStream in = request.open(connection, connectTimeout, (int) Math.max(1, deadline - System.currentTimeMillis()));
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    StreamUtils.copy(in, out);
                }
                if (handler != null) {
                    handler.sendEmptyMessage(messageId);
                }
                return true;
            } catch (IOException e) {
                BBLog.logError(getClass().getName(), "download", e.getMessage());
                file.delete();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return false;
    }
}
