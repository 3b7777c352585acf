package com.baidu.adp.framework.task;

import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;

/**
 * Stand-in for the host's in-process task: its runnable runs (on the sender's thread) when its command is
 * sent, and what it returns is dispatched.
 */
public class CustomMessageTask extends MessageTask {
    public interface CustomRunnable<T> {
        CustomResponsedMessage<?> run(CustomMessage<T> message);
    }

    /** How the task runs: every task runs on the sender's thread here, so the type only is kept. */
    public enum TASK_TYPE {
        SYNCHRONIZED, ASYNCHRONIZED
    }

    private final CustomRunnable<?> runnable;
    private TASK_TYPE type = TASK_TYPE.SYNCHRONIZED;

    public CustomMessageTask(int cmd, CustomRunnable<?> runnable) {
        super(cmd);
        this.runnable = runnable;
    }

    public void setType(TASK_TYPE type) {
        this.type = type;
    }

    public CustomRunnable<?> getRunnable() {
        return runnable;
    }
}
