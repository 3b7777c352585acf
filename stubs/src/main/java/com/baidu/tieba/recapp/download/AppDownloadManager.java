package com.baidu.tieba.recapp.download;

import android.os.Handler;
import android.os.Looper;

import com.baidu.tbadk.download.DownloadCallback;
import com.baidu.tbadk.download.DownloadData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the host's app download manager: fetches each download's URL to its path on a worker thread, one
 * at a time, telling its callback on the main thread as it starts, goes on and ends. A download is in the list from
 * its start until it fails, is cancelled, or is finished (finishDownload).
 */
public final class AppDownloadManager {
    private static final AppDownloadManager INSTANCE = new AppDownloadManager();
    private final List<DownloadData> downloads = new CopyOnWriteArrayList<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "app-download");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    private AppDownloadManager() {
    }

    public static AppDownloadManager getInstance() {
        return INSTANCE;
    }

    public void startDownload(DownloadData data) {
        DownloadCallback callback = data.getCallback();
        if (callback != null && !callback.onPreDownload(data)) {
            return;
        }
        downloads.add(data);
        worker.execute(() -> download(data));
    }

    private void download(DownloadData data) {
        DownloadCallback callback = data.getCallback();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(data.getUrl()).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(connection.getResponseMessage());
            }
            data.setSize(connection.getContentLengthLong());
            File file = new File(data.getPath());
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16 * 1024];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (!downloads.contains(data)) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    data.setLength(data.getLength() + n);
                    if (callback != null) {
                        main.post(() -> callback.onFileUpdateProgress(data));
                    }
                }
            }
            if (!downloads.contains(data)) {
                file.delete();
            } else if (callback != null) {
                main.post(() -> {
                    if (callback.onFileDownloaded(data)) {
                        callback.onFileDownloadSucceed(data);
                    }
                });
            }
        } catch (IOException e) {
            int status = statusOf(connection);
            downloads.remove(data);
            if (callback != null) {
                main.post(() -> callback.onFileDownloadFailed(data, status, e.getMessage()));
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static int statusOf(HttpURLConnection connection) {
        try {
            return connection == null ? -1 : connection.getResponseCode();
        } catch (IOException e) {
            return -1;
        }
    }

    public void finishDownload(String url) {
        downloads.removeIf(d -> url.equals(d.getUrl()));
    }

    public List<DownloadData> getDownloadList() {
        return new ArrayList<>(downloads);
    }

    public void cancelDownloadsOfType(int type) {
        downloads.removeIf(d -> d.getType() == type);
    }
}
