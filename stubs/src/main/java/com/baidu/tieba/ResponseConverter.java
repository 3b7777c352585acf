package com.baidu.tieba;

/**
 * Stand-in for the host's HTTP client: makes a request's answer (its bytes and charset) into its body.
 */
public abstract class ResponseConverter<T> {
    public abstract T convert(byte[] data, String charset);
}
