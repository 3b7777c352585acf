package com.baidu.tieba.im.groupUpdates;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.SocketMessageListener;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.lib.common.MainHandler;
import com.baidu.tbadk.live.message.LiveSocketMessage;
import com.baidu.tbadk.live.message.LiveSocketResponsedMessage;
import com.baidu.tieba.im.CacheIndex;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedList;

/**
 * Stand-in for the host's IM store of the system group's updates (the live notices): it holds what the server holds
 * for the account, read anew each time (socket 202005, newest first); a notice the server deleted is gone from it.
 */
public final class GroupUpdatesStore {
    private GroupUpdatesStore() {
    }

    /** The notices, to the callback on the main thread (an empty list on failure). */
    public static void read(CacheIndex<LinkedList<UpdatesItemData>> ui) {
        SocketMessageListener once = new SocketMessageListener(Request.CMD) {
            @Override
            public void onMessage(SocketResponsedMessage message) {
                MessageManager.getInstance().unRegisterListener(this);
                ui.onReturnDataInUI(((Response) message).items);
            }
        };
        MessageManager.getInstance().registerListener(once);
        MessageManager.getInstance().sendMessage(new Request());
    }

    /** Deleting from the store follows the server's delete: the next read no longer has it. */
    public static void deleted(CacheIndex<Boolean> ui) {
        MainHandler.getInstance().post(() -> ui.onReturnDataInUI(Boolean.TRUE));
    }

    /** The pull of the system group's notices. */
    public static class Request extends LiveSocketMessage {
        static final int CMD = 202005;

        Request() {
            super(CMD, Response.class);
        }

        @Override
        protected void fill(JSONObject body) {
        }
    }

    /** The system group's notices. */
    public static class Response extends LiveSocketResponsedMessage {
        final LinkedList<UpdatesItemData> items = new LinkedList<>();

        public Response() {
            super(Request.CMD);
        }

        @Override
        protected void decode(JSONObject json) throws JSONException {
            JSONArray array = json.optJSONArray("notices");
            for (int i = 0; array != null && i < array.length(); i++) {
                items.add(UpdatesItemData.fromJson(array.getJSONObject(i)));
            }
        }
    }
}
