package com.baidu.tieba;

import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the host's dispatcher of events to its web pages (a JS event by name with its data): no page of the
 * host is open here, so the event goes to the log.
 */
public final class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(String name, JSONObject data) {
        Log.i("EventDispatcher", name + " " + data);
    }
}
