package cn.peldarel.baobao.sdk.core;

/**
 * A whole answer: its body as sent (still encoded when contentEncoding names one) and its headers.
 */
public class HttpResponse {

    public byte[] content;

    public String contentType;

    public String contentEncoding;
}
