/*
 * Maps one JSON object of the form shown below into public fields, reading each key only when it
 * is present.
 */
package com.baidu.hao123sdk.common.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class MyBar {
    //{"login":false,"baName":"","qianDao":"未签到","level":0,"baID":"","more":""}
    public String login; // boolean
    public String baName;
    public String signIn; // 签到状态
    public int level; // 吧等级
    public String baID;
    public String more;

    public MyBar() {

    }

    /**
     * Missing keys leave the strings null and level 0; the key qianDao fills signIn, and optString
     * turns a boolean login such as false into the string "false".
     */
    public MyBar(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("login")) {
            login = jsonObject.optString("login");
        }
        if (jsonObject.has("baName")) {
            baName = jsonObject.optString("baName");
        }
        if (jsonObject.has("qianDao")) {
            signIn = jsonObject.optString("qianDao");
        }
        if (jsonObject.has("level")) {
            level = jsonObject.optInt("level");
        }
        if (jsonObject.has("baID")) {
            baID = jsonObject.optString("baID");
        }
        if (jsonObject.has("more")) {
            more = jsonObject.optString("more");
        }
    }
}
