package com.baidu.tieba;

import java.util.List;

/**
 * Stand-in for the host's queue of popups: each task runs in turn on the main thread.
 */
public final class TaskScheduler {
    private TaskScheduler() {
    }

    public static void submit(List<? extends Runnable> tasks) {
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
