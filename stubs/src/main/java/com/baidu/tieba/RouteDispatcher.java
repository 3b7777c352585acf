package com.baidu.tieba;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the host router's handler of one route: the host hands a link's route name and parameters to the
 * @Service handler whose name it is.
 */
public interface RouteDispatcher {
    String getName();

    void dispatch(JSONObject params, Context context);
}
