package com.baidu.tbadk.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stand-in for the host's JSON mapping of data classes, by gson.
 */
public final class DataExt {
    private static final Gson GSON = new Gson();

    private DataExt() {
    }

    public static <T> List<T> toEntityList(String json, Class<T> type) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    public static String toJson(Object data) {
        return GSON.toJson(data);
    }
}
