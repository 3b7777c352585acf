package com.baidu.tbadk.util;

import com.squareup.wire.Message;

import tbclient.CommonReq;

/**
 * Stand-in for the host's common request parameters: sets the DataReq builder's common field. The account
 * travels with every request (NetClient), so the header holds nothing more.
 */
public final class RequestParamsUtil {
    private RequestParamsUtil() {
    }

    public static void addCommonParams(Message.Builder<?> dataReqBuilder, boolean needCommon) {
        try {
            dataReqBuilder.getClass().getField("common").set(dataReqBuilder, new CommonReq.Builder().build(false));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(dataReqBuilder.getClass() + " has no common field", e);
        }
    }
}
