package com.baidu.tieba.tbadkCore.task;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.HttpResponsedMessage;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.framework.task.HttpMessageTask;
import com.baidu.adp.framework.task.SocketMessageTask;

/**
 * Stand-in for the host's task registration: a command's reply class for the socket channel, or its path and
 * reply class for HTTP. The flags (compression, encryption and the like) mean nothing to the local server.
 */
public final class TaskRegisterHelper {
    private TaskRegisterHelper() {
    }

    public static SocketMessageTask registerSocketTask(int cmd, Class<? extends SocketResponsedMessage> responsedClass, boolean b1, boolean b2) {
        SocketMessageTask task = new SocketMessageTask(cmd);
        task.setResponsedClass(responsedClass);
        MessageManager.getInstance().registerTask(task);
        return task;
    }

    public static SocketMessageTask registerResponseTask(int cmd, Class<? extends SocketResponsedMessage> responsedClass, boolean b1, boolean b2) {
        return registerSocketTask(cmd, responsedClass, b1, b2);
    }

    public static HttpMessageTask registerHttpTask(int socketCmd, int httpCmd, String url, Class<? extends HttpResponsedMessage> responsedClass,
            boolean b1, boolean b2, boolean b3, boolean b4) {
        HttpMessageTask task = new HttpMessageTask(httpCmd, url);
        task.setResponsedClass(responsedClass);
        MessageManager.getInstance().registerTask(task);
        return task;
    }
}
