package com.baidu.tbadk.util;

import com.squareup.wire.Message;

/**
 * Stand-in for the host's filler of a protobuf request's common part under its newer name (see CommonParamsHelper).
 */
public final class NetMessageHelper {
    private NetMessageHelper() {
    }

    public static void bindCommonParamsToProtobufData(Object builder, boolean b1, boolean b2, boolean b3) {
        CommonParamsHelper.fillCommonParams((Message.Builder<?>) builder, true);
    }
}
