package com.baidu.tbadk.live.message;

import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.message.websockt.TbSocketMessage;
import com.baidu.tieba.tbadkCore.task.TaskRegisterHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the host's socket requests of the live rooms and their groups: each registers its command's reply
 * class and goes to the server as a JSON body (the stand-in's form of the protocol).
 */
public abstract class LiveSocketMessage extends TbSocketMessage {
    protected LiveSocketMessage(int cmd, Class<? extends SocketResponsedMessage> reply) {
        super(cmd);
        TaskRegisterHelper.registerSocketTask(cmd, reply, false, false);
    }

    @Override
    protected final Object encode() {
        JSONObject body = new JSONObject();
        try {
            fill(body);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Puts the request's fields into the body. */
    protected abstract void fill(JSONObject body) throws JSONException;
}
