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

    private final CustomRunnable<?> runnable;

    public CustomMessageTask(int cmd, CustomRunnable<?> runnable) {
        super(cmd);
        this.runnable = runnable;
    }

    public CustomRunnable<?> getRunnable() {
        return runnable;
    }
}
