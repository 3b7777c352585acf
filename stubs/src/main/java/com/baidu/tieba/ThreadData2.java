package com.baidu.tieba;

/**
 * Stand-in for the host's a thread of the home feed (the one a load starts after).
 */
public class ThreadData2 {
}
