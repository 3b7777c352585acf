package com.baidu.tieba;

/**
 * Stand-in for the host's interface of a feed view that follows the skin.
 */
public interface SkinChangeable {
    void onChangeSkinType();
}
