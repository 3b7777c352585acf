package com.baidu.cloudsdk.common.http;

/**
 * Stand-in for the cloud SDK's answer handler: told the answer's status and body, or the failure.
 */
public class HttpResponseHandler {
    protected void onSuccess(int statusCode, String body) {
        onSuccess(body);
    }

    protected void onSuccess(String body) {
    }

    protected void onFailure(Throwable error, String body) {
    }
}
