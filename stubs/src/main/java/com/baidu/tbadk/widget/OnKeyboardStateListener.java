package com.baidu.tbadk.widget;

/**
 * Stand-in for the host's listener of the soft keyboard: -3 shown, -2 hidden.
 */
public interface OnKeyboardStateListener {
    void onInputStateChanged(int state);
}
