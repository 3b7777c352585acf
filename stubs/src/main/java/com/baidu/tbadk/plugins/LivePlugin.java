package com.baidu.tbadk.plugins;

/**
 * Stand-in for the host's interface of the live plug-in's entry.
 */
public interface LivePlugin {
    void onAccountChanged();
}
