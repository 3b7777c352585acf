package com.baidu.adp.framework.task;

/**
 * Stand-in for the host's socket task: its command goes over the socket channel.
 */
public class SocketMessageTask extends MessageTask {
    public SocketMessageTask(int cmd) {
        super(cmd);
    }
}
