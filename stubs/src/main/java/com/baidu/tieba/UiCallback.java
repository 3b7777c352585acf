package com.baidu.tieba;

/**
 * Stand-in for the host's hand-back of a background task's result to the screen.
 */
public interface UiCallback<T> {
    void onReturnDataInUI(T result);
}
