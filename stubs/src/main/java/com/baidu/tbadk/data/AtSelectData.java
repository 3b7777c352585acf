package com.baidu.tbadk.data;

import java.io.Serializable;

/**
 * Stand-in for the host's data of a user @-mentioned in a post: the kind of mention, the name shown and the portrait.
 */
public class AtSelectData implements Serializable {
    private final String atType;
    private final String nameShow;
    private final String portrait;

    public AtSelectData(String atType, String nameShow, String portrait) {
        this.atType = atType;
        this.nameShow = nameShow;
        this.portrait = portrait;
    }

    public String getAtType() {
        return atType;
    }

    public String getNameShow() {
        return nameShow;
    }

    public String getPortrait() {
        return portrait;
    }
}
