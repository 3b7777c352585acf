/*
 * Builds the request for a lock-screen message from a thread id, a task id and the common request
 * header. The values are collected in the Builder and fixed by build(withDefaults), and the result
 * can be placed in GetLockWindowMsgReqIdl.
 */
package tbclient.GetLockWindowMsg;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import tbclient.CommonReq;

/**
 * Asks for the lock-screen dialog of a thread and push task.
 */
public final class DataReq extends Message {
    public static final Long DEFAULT_TID = Long.valueOf(0L);
    public static final Long DEFAULT_TASK_ID = Long.valueOf(0L);
    /**
     * tid is declared UINT64 but held in a signed Long, so ids at or above 2^63 would appear as
     * negative numbers in Java.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long tid;
    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final Long task_id;
    @ProtoField(tag = 3)
    public final CommonReq common;

    /**
     * With defaults, only the two ids fall back to 0. common has no default and stays null unless
     * the builder set it.
     */
    private DataReq(Builder builder, boolean withDefaults) {
        super(builder);
        if (withDefaults) {
            this.tid = builder.tid == null ? DEFAULT_TID : builder.tid;
            this.task_id = builder.task_id == null ? DEFAULT_TASK_ID : builder.task_id;
            this.common = builder.common;
            return;
        }
        this.tid = builder.tid;
        this.task_id = builder.task_id;
        this.common = builder.common;
    }

    public static final class Builder extends Message.Builder<DataReq> {
        public Long tid;
        public Long task_id;
        public CommonReq common;

        public Builder() {
        }

        /**
         * Copies the two ids and the header reference, so the builder and message share one
         * CommonReq. A null message leaves all three unset.
         */
        public Builder(DataReq message) {
            super(message);
            if (message == null) {
                return;
            }
            this.tid = message.tid;
            this.task_id = message.task_id;
            this.common = message.common;
        }

        @Override
        public DataReq build(boolean withDefaults) {
            return new DataReq(this, withDefaults);
        }
    }
}
