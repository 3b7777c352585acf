package com.baidu.tieba.im;

/**
 * Stand-in for the host's callback of a background task: its result, on the main thread.
 */
public interface CacheIndex<T> {
    void onReturnDataInUI(T result);
}
