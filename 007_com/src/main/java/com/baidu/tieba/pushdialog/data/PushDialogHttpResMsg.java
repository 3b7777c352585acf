/*
 * Decodes the HTTP reply to the lock-window message request. It parses GetLockWindowMsgResIdl with
 * the shared wire parser and copies the error number and user message onto the response. When the
 * reply carries data, it builds a PushDialogData from it, which getData returns. mData is assigned
 * only when data is present, so a reply without data leaves getData returning its earlier value,
 * which is null on a new message.
 */
package com.baidu.tieba.pushdialog.data;

import com.baidu.tbadk.message.http.TbHttpResponsedMessage;
import com.baidu.tieba.PushDialogData;
import com.baidu.tieba.pushdialog.PushDialogStatic;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import java.io.UncheckedIOException;

import tbclient.GetLockWindowMsg.GetLockWindowMsgResIdl;

public class PushDialogHttpResMsg extends TbHttpResponsedMessage {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PushDialogData mData;

    public PushDialogHttpResMsg(int i) {
        super(i);
    }

    @Override
    public void decodeInBackGround(int i, byte[] bytes) {
        GetLockWindowMsgResIdl getLockWindowMsgResIdl;
        Interceptable interceptable = $ic;
        // A non-null interceptor result stands in for the whole decode.
        if (interceptable == null || interceptable.invokeIL(1048577, this, i, bytes) == null) {
            try {
                getLockWindowMsgResIdl = PushDialogStatic.wire.parseFrom(bytes, GetLockWindowMsgResIdl.class);
                // Error fields are set first so they hold even when data is absent. Only
                // UncheckedIOException is caught, so anything else thrown here reaches the caller.
                setError(getLockWindowMsgResIdl.error.errorno.intValue());
                setErrorString(getLockWindowMsgResIdl.error.usermsg);
                if (getLockWindowMsgResIdl.data != null) {
                    PushDialogData pushDialogData = new PushDialogData();
                    // The object is stored before parseProto fills it, and getData returns this
                    // same instance.
                    this.mData = pushDialogData;
                    pushDialogData.parseProto(getLockWindowMsgResIdl.data);
                }
            } catch (UncheckedIOException unused) {
            }
        }
    }

    public PushDialogData getData() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // With no interceptor result, this returns mData, which stays null until a decode finds
        // data.
        return (interceptable == null || (invokeV = interceptable.invokeV(1048578, this)) == null) ? this.mData : (PushDialogData) invokeV.objValue;
    }
}
