/*
 * Socket counterpart of the HTTP tid reply: decodes GetLockWindowTidResIdl bytes, stores the
 * thread id as a decimal string and also returns the parsed message as the decode result. On any
 * Throwable the result is null and tid keeps what it held before. Callers should therefore check
 * the returned object, or a null tid, rather than assume both are set.
 */
package com.baidu.tieba.pushdialog.data;

import androidx.annotation.Nullable;

import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tieba.pushdialog.PushDialogStatic;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import tbclient.GetLockWindowTid.GetLockWindowTidResIdl;

public class PullTidSocketResponseMessage extends SocketResponsedMessage {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String tid;

    public PullTidSocketResponseMessage(int i) {
        super(i);
    }

    @Override
    @Nullable
    public Object decodeInBackGroundNeedResult(int i, byte[] bytes) throws Exception {
        InterceptResult invokeIL;
        GetLockWindowTidResIdl getLockWindowTidResIdl;
        Interceptable interceptable = $ic;
        // A non-null interceptor result takes priority and skips parsing entirely.
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048576, this, i, bytes)) != null) {
            return invokeIL.objValue;
        }
        try {
            getLockWindowTidResIdl = PushDialogStatic.wire.parseFrom(bytes, GetLockWindowTidResIdl.class);
            this.tid = Long.toString(getLockWindowTidResIdl.data.tid.longValue());
        } catch (Throwable unused) {
            // The null is set here so that a reply which parses but fails while data.tid is read
            // still returns null; one example is a reply whose data field is missing.
            getLockWindowTidResIdl = null;
        }
        return getLockWindowTidResIdl;
    }

    public String getTid() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeV = interceptable.invokeV(1048577, this)) == null) ? this.tid : (String) invokeV.objValue;
    }
}
