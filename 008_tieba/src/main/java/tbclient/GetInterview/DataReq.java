/*
 * An immutable Wire request of thirteen optional fields: a CommonReq header, task and thread ids,
 * paging by back, rn and order_id, the screen's width, height and density, q_type, and three need_
 * flags. Callers fill the Builder and call build. The private constructor applies the DEFAULT_
 * constants only when withDefaults is true.
 */
package tbclient.GetInterview;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import tbclient.CommonReq;

/**
 * Asks for a page of the interview: rn items before (back 1) or after (back -1) order_id,
 * with the danmu, task info and anti data when asked for.
 */
public final class DataReq extends Message {
    /**
     * Every scalar default is zero. With defaults, a request that sets nothing asks for 0 items
     * from order_id 0, with every need_ flag at 0.
     */
    public static final Long DEFAULT_TASK_ID = Long.valueOf(0L);
    public static final Long DEFAULT_THREAD_ID = Long.valueOf(0L);
    public static final Integer DEFAULT_NEED_DANMU = Integer.valueOf(0);
    /**
     * back defaults to 0, which is neither 1 nor -1. A request that leaves back unset and is built
     * with defaults therefore carries 0 for it.
     */
    public static final Integer DEFAULT_BACK = Integer.valueOf(0);
    public static final Integer DEFAULT_RN = Integer.valueOf(0);
    public static final Integer DEFAULT_SCR_W = Integer.valueOf(0);
    public static final Integer DEFAULT_SCR_H = Integer.valueOf(0);
    /**
     * scr_dip is the only floating-point field; it is a DOUBLE on the wire, so its default is 0.0
     * rather than an integer zero.
     */
    public static final Double DEFAULT_SCR_DIP = Double.valueOf(0.0d);
    public static final Integer DEFAULT_Q_TYPE = Integer.valueOf(0);
    public static final Long DEFAULT_ORDER_ID = Long.valueOf(0L);
    public static final Integer DEFAULT_NEED_TASKINFO = Integer.valueOf(0);
    public static final Integer DEFAULT_NEED_ANTI = Integer.valueOf(0);
    /**
     * The shared request header has no default and stays null unless set, in both build modes.
     */
    @ProtoField(tag = 1)
    public final CommonReq common;
    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final Long task_id;
    @ProtoField(tag = 3, type = Message.Datatype.INT64)
    public final Long thread_id;
    /**
     * The need_ fields are INT32 flags, not booleans; nothing here checks that they are 0 or 1.
     */
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer need_danmu;
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final Integer back;
    @ProtoField(tag = 6, type = Message.Datatype.INT32)
    public final Integer rn;
    @ProtoField(tag = 7, type = Message.Datatype.INT32)
    public final Integer scr_w;
    @ProtoField(tag = 8, type = Message.Datatype.INT32)
    public final Integer scr_h;
    @ProtoField(tag = 9, type = Message.Datatype.DOUBLE)
    public final Double scr_dip;
    @ProtoField(tag = 10, type = Message.Datatype.INT32)
    public final Integer q_type;
    /**
     * This is the paging anchor. Together with back it picks which side of this order_id the rn
     * items come from. Example: order_id 50, back 1, rn 10 asks for ten rows before row 50.
     */
    @ProtoField(tag = 11, type = Message.Datatype.INT64)
    public final Long order_id;
    @ProtoField(tag = 12, type = Message.Datatype.INT32)
    public final Integer need_taskinfo;
    @ProtoField(tag = 13, type = Message.Datatype.INT32)
    public final Integer need_anti;

    /**
     * Without withDefaults, every field keeps the builder's value, null included. With it, each of
     * the twelve scalars falls back to its DEFAULT_ constant, and only common may still be null.
     */
    private DataReq(Builder builder, boolean withDefaults) {
        super(builder);
        if (withDefaults) {
            this.common = builder.common;
            this.task_id = builder.task_id == null ? DEFAULT_TASK_ID : builder.task_id;
            this.thread_id = builder.thread_id == null ? DEFAULT_THREAD_ID : builder.thread_id;
            this.need_danmu = builder.need_danmu == null ? DEFAULT_NEED_DANMU : builder.need_danmu;
            this.back = builder.back == null ? DEFAULT_BACK : builder.back;
            this.rn = builder.rn == null ? DEFAULT_RN : builder.rn;
            this.scr_w = builder.scr_w == null ? DEFAULT_SCR_W : builder.scr_w;
            this.scr_h = builder.scr_h == null ? DEFAULT_SCR_H : builder.scr_h;
            this.scr_dip = builder.scr_dip == null ? DEFAULT_SCR_DIP : builder.scr_dip;
            this.q_type = builder.q_type == null ? DEFAULT_Q_TYPE : builder.q_type;
            this.order_id = builder.order_id == null ? DEFAULT_ORDER_ID : builder.order_id;
            this.need_taskinfo = builder.need_taskinfo == null ? DEFAULT_NEED_TASKINFO : builder.need_taskinfo;
            this.need_anti = builder.need_anti == null ? DEFAULT_NEED_ANTI : builder.need_anti;
            return;
        }
        this.common = builder.common;
        this.task_id = builder.task_id;
        this.thread_id = builder.thread_id;
        this.need_danmu = builder.need_danmu;
        this.back = builder.back;
        this.rn = builder.rn;
        this.scr_w = builder.scr_w;
        this.scr_h = builder.scr_h;
        this.scr_dip = builder.scr_dip;
        this.q_type = builder.q_type;
        this.order_id = builder.order_id;
        this.need_taskinfo = builder.need_taskinfo;
        this.need_anti = builder.need_anti;
    }

    public static final class Builder extends Message.Builder<DataReq> {
        public CommonReq common;
        public Long task_id;
        public Long thread_id;
        public Integer need_danmu;
        public Integer back;
        public Integer rn;
        public Integer scr_w;
        public Integer scr_h;
        public Double scr_dip;
        public Integer q_type;
        public Long order_id;
        public Integer need_taskinfo;
        public Integer need_anti;

        public Builder() {
        }

        /**
         * Takes all thirteen fields from message so one request can be rebuilt with a changed
         * page; a null message leaves the builder empty.
         */
        public Builder(DataReq message) {
            super(message);
            if (message == null) {
                return;
            }
            this.common = message.common;
            this.task_id = message.task_id;
            this.thread_id = message.thread_id;
            this.need_danmu = message.need_danmu;
            this.back = message.back;
            this.rn = message.rn;
            this.scr_w = message.scr_w;
            this.scr_h = message.scr_h;
            this.scr_dip = message.scr_dip;
            this.q_type = message.q_type;
            this.order_id = message.order_id;
            this.need_taskinfo = message.need_taskinfo;
            this.need_anti = message.need_anti;
        }

        @Override
        public DataReq build(boolean withDefaults) {
            return new DataReq(this, withDefaults);
        }
    }
}
