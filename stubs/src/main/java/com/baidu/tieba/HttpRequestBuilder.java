package com.baidu.tieba;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the host's HTTP client: builds a request to a path of the app's server with its parameters.
 */
public class HttpRequestBuilder<T> {
    private final Map<String, Object> params = new LinkedHashMap<>();
    private String path = "";
    private ResponseConverter<T> converter;

    public HttpRequestBuilder<T> setPath(String path) {
        this.path = path;
        return this;
    }

    /** The app's server: requests go to the server address of the settings. */
    public HttpRequestBuilder<T> setHost(String host) {
        return this;
    }

    /** The host's common parameters, signature, encryption and cookie: its own (the local server reads none). */
    public HttpRequestBuilder<T> setNeedCommonParams(boolean need) {
        return this;
    }

    public HttpRequestBuilder<T> setSignType(int type) {
        return this;
    }

    public HttpRequestBuilder<T> setEncryptType(int type) {
        return this;
    }

    public HttpRequestBuilder<T> setAddBaiduIdCookie(boolean add) {
        return this;
    }

    public HttpRequestBuilder<T> addParam(String name, Object value) {
        params.put(name, value);
        return this;
    }

    public HttpRequestBuilder<T> setConverter(ResponseConverter<T> converter) {
        this.converter = converter;
        return this;
    }

    public HttpRequest<T> build() {
        return new HttpRequest<>(path, params, converter);
    }
}
