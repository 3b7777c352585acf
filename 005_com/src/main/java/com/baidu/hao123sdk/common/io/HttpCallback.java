package com.baidu.hao123sdk.common.io;

import org.json.JSONObject;

/**
 * The answer to a request: the JSON the server sent, or the error text to show.
 */
public interface HttpCallback {
    public void onload(JSONObject json);

    public void onFailed(String error);
}
