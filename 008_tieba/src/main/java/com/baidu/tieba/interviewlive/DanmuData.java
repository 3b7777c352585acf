/*
 * Holds one danmu entry's text, author and post id. updateFrom overwrites all three from a
 * protobuf DanmuInfo and ignores null, so a fresh instance reads as empty content, a blank author
 * and post id 0.
 */
package com.baidu.tieba.interviewlive;

import com.baidu.tbadk.core.data.MetaData;

import tbclient.GetInterview.DanmuInfo;

public class DanmuData {
    private String content = "";
    private MetaData meta = new MetaData();
    private long postId = 0;

    public String getContent() {
        return this.content;
    }

    public MetaData getMetaData() {
        return this.meta;
    }

    public Long getPostId() {
        return Long.valueOf(this.postId);
    }

    public void updateFrom(DanmuInfo info) {
        if (info != null) {
            this.content = info.content;
            this.meta = new MetaData();
            this.meta.parserProtobuf(info.author);
            this.postId = info.post_id.longValue();
        }
    }
}
