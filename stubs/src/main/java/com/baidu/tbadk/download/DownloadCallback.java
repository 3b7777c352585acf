package com.baidu.tbadk.download;

/**
 * Stand-in for the host's download callback: told on the main thread as a download starts, goes on and ends.
 */
public interface DownloadCallback {
    boolean onPreDownload(DownloadData data);

    void onFileUpdateProgress(DownloadData data);

    boolean onFileDownloaded(DownloadData data);

    void onFileDownloadSucceed(DownloadData data);

    void onFileDownloadFailed(DownloadData data, int status, String response);
}
