package com.baidu.tbadk.util;

import com.squareup.wire.Message;

/**
 * Stand-in for the host's common request parameters under another name (see CommonParamsHelper): sets the DataReq
 * builder's common field. The account travels with every request (NetClient), so the header holds nothing more.
 */
public final class RequestParamsUtil {
    private RequestParamsUtil() {
    }

    public static void addCommonParams(Message.Builder<?> dataReqBuilder, boolean needCommon) {
        CommonParamsHelper.fillCommonParams(dataReqBuilder, needCommon);
    }
}
