/*
 * Builds the request for the lock-window message. The caller sets the thread id and task id
 * through the setters. encode then copies both into a DataReq, binds the shared common parameters,
 * wraps it in a GetLockWindowMsgReqIdl and returns that as the body. The command numbers are fixed
 * in the constructor, so every instance uses the same pair. Ids that were never set go into the
 * request as 0, because both fields are primitive longs.
 */
package com.baidu.tieba.pushdialog.data;

import com.baidu.adp.framework.message.NetMessage;
import com.baidu.tbadk.util.NetMessageHelper;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import tbclient.GetLockWindowMsg.DataReq;
import tbclient.GetLockWindowMsg.GetLockWindowMsgReqIdl;

public class PushDialogReqNetMsg extends NetMessage {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public long task_id;
    public long tid;

    public PushDialogReqNetMsg() {
        // The arguments are in the same order as in PullTidReqNetMessage's constructor: the HTTP
        // command first, then the socket command.
        super(1003412, 309614);
    }

    @Override
    public Object encode(boolean flag) {
        InterceptResult invokeZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeZ = interceptable.invokeZ(1048576, this, flag)) != null) {
            return invokeZ.objValue;
        }
        try {
            DataReq.Builder builder = new DataReq.Builder();
            // encode reads the fields only when it is called, so the setters must run before the
            // message is encoded.
            builder.tid = Long.valueOf(this.tid);
            builder.task_id = Long.valueOf(this.task_id);
            NetMessageHelper.bindCommonParamsToProtobufData(builder, true, true, true);
            GetLockWindowMsgReqIdl.Builder builder2 = new GetLockWindowMsgReqIdl.Builder();
            builder2.data = builder.build(true);
            return builder2.build(true);
        } catch (Throwable unused) {
            return null;
        }
    }

    public void setTask_id(long taskId) {
        Interceptable interceptable = $ic;
        // A non-null interceptor result makes the setter skip the assignment, and the same applies
        // to setTid.
        if (interceptable == null || interceptable.invokeJ(1048577, this, taskId) == null) {
            this.task_id = taskId;
        }
    }

    public void setTid(long tid) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeJ(1048578, this, tid) == null) {
            this.tid = tid;
        }
    }
}
