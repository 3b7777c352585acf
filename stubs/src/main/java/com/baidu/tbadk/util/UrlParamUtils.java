package com.baidu.tbadk.util;

/**
 * Stand-in for the host's link parameter reader: the value after the key (given with its "="), up to the next "&";
 * null when the link has no such parameter.
 */
public final class UrlParamUtils {
    private UrlParamUtils() {
    }

    public static String getParam(String url, String key) {
        int at = url.indexOf('?' + key);
        at = at < 0 ? url.indexOf('&' + key) : at;
        if (at < 0) {
            return null;
        }
        int start = at + 1 + key.length();
        int end = url.indexOf('&', start);
        return url.substring(start, end < 0 ? url.length() : end);
    }
}
