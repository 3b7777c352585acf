package com.baidu.tbadk.editortools.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.adp.base.LoadDataCallBack;
import com.baidu.adp.lib.common.MainHandler;
import com.baidu.tbadk.BaseActivity;

/**
 * Stand-in for the host's picture loader: decodes a picture file on a worker thread and hands the bitmap (or null)
 * to the callback on the main thread, unless the load was cancelled.
 */
public class ImageLoadModel {
    private LoadDataCallBack callback;
    private Thread loading;

    public ImageLoadModel(BaseActivity<?> activity) {
    }

    public void setLoadDataCallBack(LoadDataCallBack callback) {
        this.callback = callback;
    }

    public void loadImage(String path) {
        Thread[] self = new Thread[1];
        self[0] = new Thread(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            MainHandler.getInstance().post(() -> {
                if (loading == self[0] && callback != null) {
                    loading = null;
                    callback.onLoadData(bitmap);
                }
            });
        }, "image-load");
        loading = self[0];
        loading.start();
    }

    public void cancelLoadData() {
        loading = null;
    }
}
