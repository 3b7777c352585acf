package com.baidu.tieba.tbadkCore.register;

import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tieba.tbadkCore.task.TaskRegisterHelper;

/**
 * Stand-in for the host's task registration as the interview plug-in calls it: a socket task, and the address of
 * an HTTP path (relative to the server address, as HTTP tasks take it).
 */
public final class TaskRegisterUtil {
    private TaskRegisterUtil() {
    }

    public static void registerSocketTask(int cmd, Class<? extends SocketResponsedMessage> responsedClass, boolean b1, boolean b2) {
        TaskRegisterHelper.registerSocketTask(cmd, responsedClass, b1, b2);
    }

    public static String buildHttpAddress(String path, int socketCmd) {
        return path;
    }
}
