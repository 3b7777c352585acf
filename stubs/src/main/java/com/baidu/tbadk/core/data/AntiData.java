package com.baidu.tbadk.core.data;

import java.io.Serializable;

import tbclient.Anti;

/**
 * Stand-in for the host's anti-spam data of a forum: whether posting and voice are allowed, and the messages that
 * say why not (the local server's Anti carries only ifpost).
 */
public class AntiData implements Serializable {
    private int ifpost;
    private boolean ifVoice;

    private String voiceMessage;
    private String forbidInfo;

    public void parserProtobuf(Anti anti) {
        ifpost = anti.ifpost;
        voiceMessage = anti.voice_message;
    }

    public int getIfpost() {
        return ifpost;
    }

    public String getVoice_message() {
        return voiceMessage;
    }

    public String getForbid_info() {
        return forbidInfo;
    }

    public void setIfpost(int ifpost) {
        this.ifpost = ifpost;
    }

    public void setIfVoice(boolean ifVoice) {
        this.ifVoice = ifVoice;
    }
}
