package com.baidu.adp.lib.loader;

/**
 * Stand-in for the host's loader callback: told on the main thread what a URL gave (null and an error on failure).
 */
public class LoadCallback<T> {
    protected void onLoaded(T result, String url, int error) {
    }

    void loaded(T result, String url, int error) {
        onLoaded(result, url, error);
    }
}
