package com.baidu.hao123sdk.common.io;

/**
 * The course of a download: its result, its error, and its progress.
 */
public interface DownCallback {
    public void onload(String result);

    public void onFailed(String error);

    public void onUpdate(Integer progress);
}
