package com.baidu.tieba;

/**
 * Stand-in for the host's the forum data a home feed load brings.
 */
public class ForumDataInfo {
}
