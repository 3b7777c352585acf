/*
 * Socket counterpart of PushDialogHttpResMsg. It parses GetLockWindowMsgResIdl, records the error
 * number and user message, and builds a PushDialogData when data is present. It also returns the
 * parsed message as the decode result, or null when parsing fails, so callers can tell a failed
 * decode from a reply that simply had no data.
 */
package com.baidu.tieba.pushdialog.data;

import androidx.annotation.Nullable;

import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tieba.PushDialogData;
import com.baidu.tieba.pushdialog.PushDialogStatic;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import java.io.UncheckedIOException;

import tbclient.GetLockWindowMsg.GetLockWindowMsgResIdl;

public class PushDialogSocketResMsg extends SocketResponsedMessage {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PushDialogData mData;

    public PushDialogSocketResMsg(int i) {
        super(i);
    }

    @Override
    @Nullable
    public Object decodeInBackGroundNeedResult(int i, byte[] bytes) {
        InterceptResult invokeIL;
        GetLockWindowMsgResIdl getLockWindowMsgResIdl;
        Interceptable interceptable = $ic;
        // If no interceptor is set, or it returns null, the local decode runs and returns from
        // inside this branch; otherwise the interceptor's result is returned at the end.
        if (interceptable == null || (invokeIL = interceptable.invokeIL(1048576, this, i, bytes)) == null) {
            try {
                getLockWindowMsgResIdl = PushDialogStatic.wire.parseFrom(bytes, GetLockWindowMsgResIdl.class);
                // Error fields are set before data, so they hold even without data. Only
                // UncheckedIOException is caught below.
                setError(getLockWindowMsgResIdl.error.errorno.intValue());
                setErrorString(getLockWindowMsgResIdl.error.usermsg);
                // A reply that has error fields but no data still returns the parsed message, and
                // mData is left untouched.
                if (getLockWindowMsgResIdl.data != null) {
                    PushDialogData pushDialogData = new PushDialogData();
                    this.mData = pushDialogData;
                    pushDialogData.parseProto(getLockWindowMsgResIdl.data);
                }
            } catch (UncheckedIOException unused) {
                // On a parse UncheckedIOException the result is null and mData keeps its earlier value.
                getLockWindowMsgResIdl = null;
            }
            return getLockWindowMsgResIdl;
        }
        // This line is reached only when the interceptor produced a result.
        return invokeIL.objValue;
    }

    public PushDialogData getData() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // With no interceptor result, this returns mData, which stays null until a decode finds
        // data.
        return (interceptable == null || (invokeV = interceptable.invokeV(1048577, this)) == null) ? this.mData : (PushDialogData) invokeV.objValue;
    }
}
