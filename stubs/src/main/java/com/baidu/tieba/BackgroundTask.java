package com.baidu.tieba;

/**
 * Stand-in for the host's work that runs away from the screen (see TaskExecutor).
 */
public abstract class BackgroundTask<T> {
    public abstract T doInBackground();
}
