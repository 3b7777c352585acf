package com.baidu.tieba;

/**
 * Stand-in for the host's data of a thread page's web view card: the JSON the page gets.
 */
public class PbWebViewData {
    public String data;

    public PbWebViewData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
