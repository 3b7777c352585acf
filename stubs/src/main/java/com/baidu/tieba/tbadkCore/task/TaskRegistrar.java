package com.baidu.tieba.tbadkCore.task;

import com.baidu.adp.framework.message.HttpResponsedMessage;
import com.baidu.adp.framework.message.SocketResponsedMessage;

/**
 * Stand-in for the host's task registration as the profile's static class calls it (see TaskRegisterHelper).
 */
public final class TaskRegistrar {
    private TaskRegistrar() {
    }

    public static void registerSocketTask(int cmd, Class<? extends SocketResponsedMessage> responsedClass, boolean b1) {
        TaskRegisterHelper.registerSocketTask(cmd, responsedClass, b1, false);
    }

    public static void registerSocketAndHttpTask(int socketCmd, int httpCmd, String path, Class<? extends HttpResponsedMessage> responsedClass,
            boolean b1, boolean b2, boolean b3, boolean b4) {
        TaskRegisterHelper.registerHttpTask(socketCmd, httpCmd, path, responsedClass, b1, b2, b3, b4);
    }
}
