package com.baidu.adp.base;

/**
 * Stand-in for the host's model callback: a model hands its result to it.
 */
public abstract class LoadDataCallBack {
    public abstract void onLoadData(Object data);
}
