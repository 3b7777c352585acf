/*
 * Decodes an HTTP reply holding a protobuf GetLockWindowTidResIdl and keeps its thread id as a
 * decimal string, which getTid returns. Parsing goes through the shared wire parser in
 * PushDialogStatic. Any Throwable while parsing or reading data.tid is swallowed, so tid keeps its
 * earlier value, which is null on a new message.
 */
package com.baidu.tieba.pushdialog.data;

import com.baidu.adp.framework.message.HttpResponsedMessage;
import com.baidu.tieba.pushdialog.PushDialogStatic;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import tbclient.GetLockWindowTid.GetLockWindowTidResIdl;

public class PullTidHttpRespMessage extends HttpResponsedMessage {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String tid;

    public PullTidHttpRespMessage(int i) {
        super(i);
    }

    @Override
    public void decodeInBackGround(int i, byte[] bytes) throws Exception {
        GetLockWindowTidResIdl getLockWindowTidResIdl;
        Interceptable interceptable = $ic;
        // When the interceptor is installed and returns a non-null result, that result stands in
        // for the whole decode and the local parse is skipped.
        if (interceptable == null || interceptable.invokeIL(1048577, this, i, bytes) == null) {
            try {
                getLockWindowTidResIdl = PushDialogStatic.wire.parseFrom(bytes, GetLockWindowTidResIdl.class);
                // Long.toString renders the id in base ten, so an id of 123456789 is stored as
                // "123456789".
                this.tid = Long.toString(getLockWindowTidResIdl.data.tid.longValue());
            } catch (Throwable unused) {
            }
        }
    }

    public String getTid() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeV = interceptable.invokeV(1048578, this)) == null) ? this.tid : (String) invokeV.objValue;
    }
}
