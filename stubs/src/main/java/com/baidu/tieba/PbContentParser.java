package com.baidu.tieba;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import tbclient.PbContent;

/**
 * Stand-in for the host's parser of rich text given as JSON (an array of {type, text, src}).
 */
public final class PbContentParser {
    private PbContentParser() {
    }

    public static List<PbContent> parseJson(String json) {
        List<PbContent> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json == null ? "[]" : json);
            for (int i = 0; i < array.length(); i++) {
                PbContent.Builder b = new PbContent.Builder();
                b.type = array.getJSONObject(i).optInt("type");
                b.text = array.getJSONObject(i).optString("text");
                b.src = array.getJSONObject(i).optString("src");
                list.add(b.build(true));
            }
        } catch (JSONException e) {
            // not rich text: nothing to show
        }
        return list;
    }
}
