package com.baidu.tieba;

/**
 * Stand-in for the host's list of its own web pages: those on the app's server address.
 */
public final class UrlMatcher {
    private static final UrlMatcher INSTANCE = new UrlMatcher();

    private UrlMatcher() {
    }

    public static UrlMatcher getInstance() {
        return INSTANCE;
    }

    public boolean matches(String url) {
        return url != null && url.startsWith(com.baidu.tbadk.TbConfig.getServerAddress());
    }
}
