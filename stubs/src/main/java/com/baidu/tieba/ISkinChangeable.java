package com.baidu.tieba;

/**
 * Stand-in for the host's interface of a view that follows the skin.
 */
public interface ISkinChangeable {
    void refreshSkin();
}
