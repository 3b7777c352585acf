package com.baidu.tieba;

/**
 * Stand-in for the host's maker of a tab bar's items.
 */
public interface TabFactory {
    TabItem create();
}
