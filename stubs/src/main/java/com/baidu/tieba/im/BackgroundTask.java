package com.baidu.tieba.im;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.lib.common.MainHandler;

/**
 * Stand-in for the host's IM background task: its work runs on the bus's worker thread (as work on its way, which the
 * start and tests wait for) and its result goes to the callback on the main thread.
 */
public abstract class BackgroundTask<T> {
    public abstract T doInBackground();

    public final void execute(CacheIndex<T> ui) {
        MessageManager.getInstance().execute(() -> {
            T result = doInBackground();
            MainHandler.getInstance().post(() -> ui.onReturnDataInUI(result));
        });
    }
}
