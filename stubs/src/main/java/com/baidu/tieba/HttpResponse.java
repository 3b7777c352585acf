package com.baidu.tieba;

/**
 * Stand-in for the host's HTTP client: an answer, its body as the request's converter made it.
 */
public class HttpResponse<T> {
    private final T body;

    public HttpResponse(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
