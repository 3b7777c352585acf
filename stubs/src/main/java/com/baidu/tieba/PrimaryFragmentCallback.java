package com.baidu.tieba;

/**
 * Stand-in for the host's interface of a main tab's fragment: told when it starts, stops and is reskinned.
 */
public interface PrimaryFragmentCallback {
    void onFragmentStart();

    void onTabHostStop();

    void refreshSkin();

    void onFragmentStop();

    String getCurrentPageKey();
}
