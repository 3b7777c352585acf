/*
 * Builds the request for a lock-window thread id. An empty DataReq gets the shared common
 * parameters bound onto it, is wrapped in a GetLockWindowTidReqIdl, and that object is returned as
 * the encoded body. The caller supplies the HTTP and socket command numbers through either
 * constructor, and the second constructor also tags the message with a BdUniqueId.
 */
package com.baidu.tieba.pushdialog.data;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.message.NetMessage;
import com.baidu.tbadk.util.NetMessageHelper;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import tbclient.GetLockWindowTid.DataReq;
import tbclient.GetLockWindowTid.GetLockWindowTidReqIdl;

public class PullTidReqNetMessage extends NetMessage {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public PullTidReqNetMessage(int httpCmd, int socketCmd) {
        super(httpCmd, socketCmd);
    }

    public PullTidReqNetMessage(int httpCmd, int socketCmd, BdUniqueId bdUniqueId) {
        super(httpCmd, socketCmd, bdUniqueId);
    }

    @Override
    public Object encode(boolean flag) {
        InterceptResult invokeZ;
        Interceptable interceptable = $ic;
        // A non-null interceptor result is returned in place of the built request.
        if (interceptable != null && (invokeZ = interceptable.invokeZ(1048576, this, flag)) != null) {
            return invokeZ.objValue;
        }
        try {
            DataReq.Builder builder = new DataReq.Builder();
            // Common parameters are bound before build so they are part of the built DataReq.
            NetMessageHelper.bindCommonParamsToProtobufData(builder, true, true, true);
            GetLockWindowTidReqIdl.Builder builder2 = new GetLockWindowTidReqIdl.Builder();
            builder2.data = builder.build(true);
            return builder2.build(true);
        } catch (Throwable unused) {
            return null;
        }
    }
}
