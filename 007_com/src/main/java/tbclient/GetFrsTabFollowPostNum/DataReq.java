/*
 * Defines a protobuf request message with a forum id (field 1, unsigned 64-bit) and a shared
 * common request block (field 2), built through its nested Builder. Calling build(true) turns a
 * missing forum id into 0, while build(false) keeps it null; common is passed through unchanged
 * either way.
 */
package tbclient.GetFrsTabFollowPostNum;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import tbclient.CommonReq;

public final class DataReq extends Message {
    /**
     * The tag numbers, not the declaration order, identify the fields when encoded, so common is
     * field 2 even though it is declared first.
     */
    @ProtoField(tag = 2)
    public final CommonReq common;
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long forum_id;
    public static final Long DEFAULT_FORUM_ID = 0L;

    private DataReq(Builder builder, boolean useDefaults) {
        super(builder);
        // With defaults, a builder whose forum_id was never set yields forum_id 0. Without them,
        // the field stays null, so "unset" remains distinguishable from 0.
        if (useDefaults) {
            this.forum_id = builder.forum_id == null ? DEFAULT_FORUM_ID : builder.forum_id;
            this.common = builder.common;
            return;
        }
        this.forum_id = builder.forum_id;
        this.common = builder.common;
    }

    public static final class Builder extends Message.Builder<DataReq> {
        public CommonReq common;
        public Long forum_id;

        public Builder() {
        }

        public Builder(DataReq dataReq) {
            super(dataReq);
            // A null source leaves every builder field null after the superclass copy.
            if (dataReq == null) {
                return;
            }
            this.forum_id = dataReq.forum_id;
            this.common = dataReq.common;
        }

        @Override // com.squareup.wire.Message.Builder
        public DataReq build(boolean useDefaults) {
            return new DataReq(this, useDefaults);
        }
    }
}
