package com.baidu.tbadk.core.data;

/**
 * Stand-in for the host's title prefix of a new post.
 */
public class PostPrefixData {
    private String implicitTitle;

    public String getImplicitTitle() {
        return implicitTitle;
    }

    public void setImplicitTitle(String implicitTitle) {
        this.implicitTitle = implicitTitle;
    }
}
