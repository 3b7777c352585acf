package com.baidu.tieba;

/**
 * Stand-in for the host's HTTP client: the answer of a request, on the main thread.
 */
public interface HttpCallback<T> {
    void onResponse(HttpRequest<T> request, HttpResponse<T> response);

    void onFailure(HttpRequest<T> request, Throwable t);
}
