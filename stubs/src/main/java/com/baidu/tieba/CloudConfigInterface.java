package com.baidu.tieba;

import org.json.JSONObject;

/**
 * Stand-in for the host's cloud-config receiver: the @Service classes that implement it get the server's config.
 */
public interface CloudConfigInterface {
    void parseJson(JSONObject json);
}
