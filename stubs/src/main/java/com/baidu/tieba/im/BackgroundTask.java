package com.baidu.tieba.im;

import com.baidu.adp.lib.common.MainHandler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the host's IM background task: its work runs on the IM worker thread and its result goes to the
 * callback on the main thread.
 */
public abstract class BackgroundTask<T> {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "im-worker");
        t.setDaemon(true);
        return t;
    });

    public abstract T doInBackground();

    public final void execute(CacheIndex<T> ui) {
        WORKER.execute(() -> {
            T result = doInBackground();
            MainHandler.getInstance().post(() -> ui.onReturnDataInUI(result));
        });
    }
}
