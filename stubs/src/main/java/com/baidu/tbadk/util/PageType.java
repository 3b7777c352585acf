package com.baidu.tbadk.util;

/**
 * Stand-in for the host's kinds of page, for its anti-spam dialogs.
 */
public enum PageType {
    PB
}
