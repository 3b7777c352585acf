package com.baidu.tieba.download;

/**
 * Stand-in for the host's event that the splash ad of a warm start is ready.
 */
public class HotSpalshReadyEvent {
}
