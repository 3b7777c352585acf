package com.baidu.tbadk.core.data;

/**
 * Stand-in for the host's anti-spam data of a forum: whether posting and voice are allowed.
 */
public class AntiData {
    private int ifpost;
    private boolean ifVoice;

    public void setIfpost(int ifpost) {
        this.ifpost = ifpost;
    }

    public void setIfVoice(boolean ifVoice) {
        this.ifVoice = ifVoice;
    }
}
