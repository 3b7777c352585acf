package com.baidu.tieba;

/**
 * Stand-in for the host's executor of background tasks: the task runs, then its callback (if any) gets the result.
 * The work is small (an in-memory table), so it runs at once on the caller's thread.
 */
public final class TaskExecutor {
    private TaskExecutor() {
    }

    public static <T> void execute(BackgroundTask<T> task, UiCallback<T> callback) {
        T result = task.doInBackground();
        if (callback != null) {
            callback.onReturnDataInUI(result);
        }
    }
}
