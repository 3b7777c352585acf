package cn.peldarel.baobao.sdk.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The status every answer of the match service carries: errno (0: served) and errmsg.
 */
public class ResponseParser {

    public int errno;

    public String errmsg;

    public void parseJson(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        errno = obj.optInt("errno");
        errmsg = obj.optString("errmsg");
    }
}
