package com.baidu.tieba;

/**
 * Stand-in for the host's one-value callback.
 */
public interface Callback<T> {
    void call(T value);
}
