/*
 * Holds one pop-up message parsed from JSON, can log all of its fields, and compares messages by
 * key.
 */
package com.baidu.hao123sdk.common.entity;

import com.baidu.hao123sdk.common.util.LogUtil;

import org.json.JSONObject;

public class PopMsg {
    private static final String TAG = "PopMsg";
    public String content;
    public String type;
    public String key;
    public long start_time;
    public long end_time;
    public int issue;
    public boolean isRead;

    public PopMsg() {
        content = "";
        type = "";
        key = "";
        start_time = 0;
        end_time = 0;
        issue = 0;
        isRead = false;
    }

    /**
     * A missing key yields "" for strings and 0 for numbers, so absent keys never leave a field
     * null; isRead always starts false.
     */
    public PopMsg(JSONObject json) {
        content = json.optString("content");
        type = json.optString("type");
        key = json.optString("key");
        start_time = json.optLong("start_time");
        end_time = json.optLong("end_time");
        issue = json.optInt("issue");
        isRead = false;
    }

    /**
     * Writes every field on one line through LogUtil.d, with mark as the tag.
     */
    public void msgToString(String mark) {
        LogUtil.d(mark, "msgToString: " + "content: " + content + ", type: " + type + ", key: "
                + key + ", start_time: " + start_time + ", end_time: " + end_time + ", issue: "
                + issue + ", isRead: " + isRead);
    }

    /**
     * Two messages are equal when their keys are equal; the argument is cast to PopMsg.
     */
    public boolean equals(Object o) {
        String key = ((PopMsg) o).key;
        return this.key.equals(key);
    }
}
