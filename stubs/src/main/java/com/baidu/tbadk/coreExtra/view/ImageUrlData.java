package com.baidu.tbadk.coreExtra.view;

import java.io.Serializable;

/**
 * Stand-in for the host's image viewer data of one picture.
 */
public class ImageUrlData implements Serializable {
    public String imageUrl;
    public int urlType;
    public String originalUrl;
    public long originalSize;
    public long postId;
    public boolean mIsReserver;
    public boolean mIsSeeHost;
}
