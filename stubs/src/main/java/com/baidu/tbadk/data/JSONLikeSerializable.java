package com.baidu.tbadk.data;

import org.json.JSONArray;

import java.io.Serializable;

/**
 * Stand-in for the host's JSON value that can go into an intent's extras: it keeps the JSON's text.
 */
public class JSONLikeSerializable implements Serializable {
    private String json = "";

    public void parseJsonArray(JSONArray array) {
        json = array == null ? "" : array.toString();
    }

    @Override
    public String toString() {
        return json;
    }
}
