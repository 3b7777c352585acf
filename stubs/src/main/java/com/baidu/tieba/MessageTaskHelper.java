package com.baidu.tieba;

import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tieba.tbadkCore.register.TaskRegisterUtil;

/**
 * Stand-in for the host's task registration under the name the push dialog uses (see TaskRegisterUtil).
 */
public final class MessageTaskHelper {
    private MessageTaskHelper() {
    }

    public static void registerSocketTask(int cmd, Class<? extends SocketResponsedMessage> responsedClass, boolean b1, boolean b2) {
        TaskRegisterUtil.registerSocketTask(cmd, responsedClass, b1, b2);
    }

    public static String buildHttpUrl(String path, int socketCmd) {
        return TaskRegisterUtil.buildHttpAddress(path, socketCmd);
    }
}
