package com.baidu.tbadk.pay;

import com.baidu.tbadk.message.http.TbHttpResponsedMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The answer to buyprops (1001504): {"error_code", "error_msg", "data": {"pay_info": {...}}}.
 */
public class ResponseBuypropsMessage extends TbHttpResponsedMessage {
    private BuypropsData buypropsData;

    public ResponseBuypropsMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        JSONObject body = decode(this, data);
        if (body != null) {
            buypropsData = BuypropsData.fromJson(body);
        }
    }

    /** Sets the answer's error (error_code, error_msg) on the message; returns its data, null when it has none. */
    static JSONObject decode(TbHttpResponsedMessage message, byte[] data) throws JSONException {
        JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
        message.setError(json.optInt("error_code"));
        message.setErrorString(json.optString("error_msg"));
        return json.optJSONObject("data");
    }

    public BuypropsData getBuypropsData() {
        return buypropsData;
    }
}
