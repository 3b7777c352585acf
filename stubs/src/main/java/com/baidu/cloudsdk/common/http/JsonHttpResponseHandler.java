package com.baidu.cloudsdk.common.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the cloud SDK's JSON answer handler: the body as a JSON object; a body that is none is a failure.
 */
public class JsonHttpResponseHandler extends HttpResponseHandler {
    @Override
    protected void onSuccess(int statusCode, String body) {
        super.onSuccess(statusCode, body);
        try {
            onSuccess(new JSONObject(body));
        } catch (JSONException | NullPointerException e) {
            onFailure(e, (JSONObject) null);
        }
    }

    @Override
    protected void onFailure(Throwable error, String body) {
        super.onFailure(error, body);
        JSONObject json = null;
        try {
            json = new JSONObject(body);
        } catch (JSONException | NullPointerException e) {
            // no JSON in the failure's body
        }
        onFailure(error, json);
    }

    public void onSuccess(JSONObject response) {
    }

    public void onFailure(Throwable error, JSONObject response) {
    }
}
