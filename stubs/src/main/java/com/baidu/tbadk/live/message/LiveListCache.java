package com.baidu.tbadk.live.message;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.task.CustomMessageTask;
import com.baidu.adp.lib.common.MainHandler;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.live.data.HotLiveListData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

/**
 * Stand-in for the host's local cache of live lists: the first page the server last gave for a list (a command) and
 * a type, per account; a local request (a CustomMessage) is answered from it.
 */
final class LiveListCache {
    private static final Map<String, HotLiveListData> PAGES = new ConcurrentHashMap<>();

    private LiveListCache() {
    }

    static void put(int cmd, int type, HotLiveListData page) {
        PAGES.put(key(cmd, type), page);
    }

    /**
     * Answers the local request of this command with the cached page of the request's type (null: none), as a read of
     * the host's database does: after the request, on the main thread.
     */
    static void register(int cmd, BiFunction<CustomMessage<?>, HotLiveListData, CustomResponsedMessage<?>> reply, int networkCmd) {
        CustomMessageTask.CustomRunnable<Object> run = m -> {
            CustomResponsedMessage<?> answer = reply.apply(m, PAGES.get(key(networkCmd, ((TypedRequest) m).getType())));
            answer.setOrginalMessage(m);
            MainHandler.getInstance().post(() -> MessageManager.getInstance().dispatchResponsedMessage(answer));
            return null;
        };
        MessageManager.getInstance().registerTask(new CustomMessageTask(cmd, run));
    }

    private static String key(int cmd, int type) {
        return TbadkCoreApplication.getCurrentAccount() + "/" + cmd + "/" + type;
    }

    /** A local request of a list's type. */
    interface TypedRequest {
        int getType();
    }
}
