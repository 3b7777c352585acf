package com.baidu.tieba;

/**
 * Stand-in for the host's ad item of a list: whether it is to be shown.
 */
public interface AdvertData extends ListItem {
    boolean getNeedShow();
}
