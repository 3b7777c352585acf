/*
 * Handler that, after normal dispatch, re-checks whether the default file exists when message 1
 * arrives; FontDownloadTask sends that message when it ends.
 */
package cn.peldarel.baobao.sdk;

import android.os.Handler;
import android.os.Message;

class PreviewHandler extends Handler {

    final MatcherActivity activity;

    PreviewHandler(MatcherActivity activity) {
        this.activity = activity;
    }

    public void dispatchMessage(Message msg) {
        // super runs first, so any callback or handleMessage sees the message before the re-check.
        super.dispatchMessage(msg);
        if (msg.what == 1) {
            DefaultImage.getInstance().checkDefaultExists();
        }
    }
}
