/*
 * Background task that downloads a file with an HTTP GET into a temporary file and, on success,
 * renames it to the default image name. Whatever the outcome, it clears the activity's fontThread
 * reference and sends message 1 to the activity's handler. PreviewHandler then re-checks whether
 * the default file exists.
 */
package cn.peldarel.baobao.sdk;

import cn.peldarel.baobao.sdk.core.FileUtils;
import cn.peldarel.baobao.sdk.core.HttpDownloader;
import cn.peldarel.baobao.sdk.core.HttpMethod;
import cn.peldarel.baobao.sdk.core.HttpRequest;

class FontDownloadTask implements Runnable {

    final MatcherActivity activity;

    FontDownloadTask(MatcherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HttpRequest request = new HttpRequest();
        try {
            request.getConfig().setUrl("http://cdn.example/android/font/default.ttf");
            request.getConfig().setMethod(HttpMethod.GET);
            HttpDownloader downloader = new HttpDownloader(activity, request);
            boolean ret = downloader.download("default_temp.jpg", null, 900003, 3, 5 * 60 * 1000, 10 * 1000);
            // Renaming only after a successful download keeps a partial file from replacing the
            // existing default.
            if (ret) {
                FileUtils.rename("default_temp.jpg", "default.jpg");
            }
        } catch (Exception e) {
            BBLog.logError(getClass().getName(),"doInBackground", e.getMessage());
        }
        // These run after the catch as well, so a failed download still releases fontThread and
        // triggers the re-check.
        activity.fontThread = null;
        activity.handler.sendEmptyMessage(1);
    }
}
