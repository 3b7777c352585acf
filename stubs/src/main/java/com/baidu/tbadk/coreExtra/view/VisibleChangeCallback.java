package com.baidu.tbadk.coreExtra.view;

/**
 * Stand-in for the host's callback of a view's visibility.
 */
public interface VisibleChangeCallback {
    void onVisibleChanged(int visibility);
}
