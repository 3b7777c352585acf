package com.baidu.tieba;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.framework.task.CustomMessageTask;
import com.baidu.tieba.tbadkCore.task.TaskRegisterHelper;

/**
 * Stand-in for the host's task registration as the address list calls it: an in-process task by its runnable's
 * class (one instance made), and a socket reply class (see TaskRegisterHelper).
 */
public final class TaskRegisterUtil {
    private TaskRegisterUtil() {
    }

    public static void registerCustomTask(int cmd, Class<? extends CustomMessageTask.CustomRunnable<?>> runnable) {
        try {
            MessageManager.getInstance().registerTask(new CustomMessageTask(cmd, runnable.getDeclaredConstructor().newInstance()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(runnable.getName(), e);
        }
    }

    public static void registerSocketTask(int cmd, Class<? extends SocketResponsedMessage> responsedClass, boolean b1) {
        TaskRegisterHelper.registerSocketTask(cmd, responsedClass, b1, false);
    }
}
