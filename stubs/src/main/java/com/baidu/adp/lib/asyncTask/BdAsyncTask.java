package com.baidu.adp.lib.asyncTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the host's background task: execute runs doInBackground on a worker thread.
 */
public abstract class BdAsyncTask<Params, Progress, Result> {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "bd-async-task");
        t.setDaemon(true);
        return t;
    });

    protected abstract Result doInBackground(Params... params);

    @SafeVarargs
    public final void execute(Params... params) {
        WORKER.execute(() -> doInBackground(params));
    }
}
