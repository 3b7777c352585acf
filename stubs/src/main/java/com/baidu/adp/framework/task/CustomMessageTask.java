package com.baidu.adp.framework.task;

import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;

/**
 * Stand-in for the host's in-process task: its runnable runs (on the sender's thread) when its command is
 * sent, and what it returns is dispatched (every task runs as the host's SYNCHRONIZED ones do).
 */
public class CustomMessageTask extends MessageTask {
    public enum TASK_TYPE {
        SYNCHRONIZED, ASYNCHRONIZED
    }

    public interface CustomRunnable<T> {
        CustomResponsedMessage<?> run(CustomMessage<T> message);
    }

    private final CustomRunnable<?> runnable;

    public CustomMessageTask(int cmd, CustomRunnable<?> runnable) {
        super(cmd);
        this.runnable = runnable;
    }

    public void setType(TASK_TYPE type) {
    }

    public CustomRunnable<?> getRunnable() {
        return runnable;
    }
}
