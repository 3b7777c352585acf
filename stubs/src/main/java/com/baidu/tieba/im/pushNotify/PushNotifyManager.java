package com.baidu.tieba.im.pushNotify;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.NetClient;
import com.baidu.adp.framework.message.ResponsedMessage;
import com.baidu.adp.lib.common.MainHandler;
import com.baidu.adp.lib.util.NetworkUtils;
import com.baidu.tbadk.coreExtra.message.LiveChatRoomEventResponseMessage;
import com.baidu.tieba.im.db.pojo.GroupNewsPojo;
import com.baidu.tieba.im.message.PushMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the host's push manager: the id of the system group that carries the live notices, and the pushes
 * that the host's long connection brings. Each second of the app's clock it asks the server (its push path) for the
 * account's pushes, and hands each on the bus as the host does: a live room's event (2001166, its content), or a
 * group's news (2001142, its command and content).
 */
public final class PushNotifyManager {
    private static final long EVERY_MS = 1000;
    private static final PushNotifyManager INSTANCE = new PushNotifyManager();

    private PushNotifyManager() {
    }

    public static PushNotifyManager getInstance() {
        return INSTANCE;
    }

    public String getSystemGroupId() {
        return "1";
    }

    /** Starts asking for the pushes (the app, as it starts). */
    public void start() {
        MainHandler.getInstance().postDelayed(this::ask, EVERY_MS);
    }

    private void ask() {
        if (NetworkUtils.isNetworkAvailable()) {
            MessageManager.getInstance().execute(() -> {
                try {
                    JSONArray pushes = new JSONArray(new String(NetClient.post("push", new byte[0]), StandardCharsets.UTF_8));
                    for (int i = 0; i < pushes.length(); i++) {
                        MessageManager.getInstance().dispatchResponsedMessage(message(pushes.getJSONObject(i)));
                    }
                } catch (IOException | JSONException e) {
                    // no answer this time: the next turn asks again
                }
            });
        }
        MainHandler.getInstance().postDelayed(this::ask, EVERY_MS);
    }

    private static ResponsedMessage<?> message(JSONObject push) throws JSONException {
        if (push.getInt("cmd") == PushMessage.CMD) {
            return new PushMessage(new GroupNewsPojo(push.getString("news"), push.getString("content")));
        }
        return new LiveChatRoomEventResponseMessage(push.getString("content"));
    }
}
