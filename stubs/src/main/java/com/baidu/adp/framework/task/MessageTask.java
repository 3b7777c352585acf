package com.baidu.adp.framework.task;

/**
 * Stand-in for the host's task: what MessageManager does with a command's messages.
 */
public abstract class MessageTask {
    private final int cmd;
    private Class<?> responsedClass;

    public MessageTask(int cmd) {
        this.cmd = cmd;
    }

    public int getCmd() {
        return cmd;
    }

    /** The reply class made for each answer: an (int cmd) or a no-argument constructor. */
    public Class<?> getResponsedClass() {
        return responsedClass;
    }

    public void setResponsedClass(Class<?> responsedClass) {
        this.responsedClass = responsedClass;
    }
}
