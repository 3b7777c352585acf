package com.baidu.adp.framework.task;

/**
 * Stand-in for the host's HTTP task: the path (relative to the server address) its command is posted to.
 */
public class HttpMessageTask extends MessageTask {
    private final String url;

    public HttpMessageTask(int cmd, String url) {
        super(cmd);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
