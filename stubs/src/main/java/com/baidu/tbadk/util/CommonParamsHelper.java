package com.baidu.tbadk.util;

import com.squareup.wire.Message;

import tbclient.CommonReq;

/**
 * Stand-in for the host's filler of a request's common part (the builder's field "common"), which the local
 * server does not read: an empty one.
 */
public final class CommonParamsHelper {
    private CommonParamsHelper() {
    }

    public static void fillCommonParams(Message.Builder<?> builder, boolean gzip) {
        try {
            builder.getClass().getField("common").set(builder, new CommonReq.Builder().build(true));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(builder.getClass() + " has no common part", e);
        }
    }
}
