/*
 * Defines the protobuf response payload, which holds a single unsigned 32-bit thread count (field
 * 1) and is built through its nested Builder. The Builder(DataRes) constructor copies an existing
 * message's count into a fresh builder.
 */
package tbclient.GetFrsTabFollowPostNum;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DataRes extends Message {
    public static final Integer DEFAULT_THREAD_NUM = 0;
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer thread_num;

    private DataRes(Builder builder, boolean useDefaults) {
        super(builder);
        // For example, an unset thread_num becomes 0 when useDefaults is true and stays null when
        // it is false.
        if (useDefaults) {
            this.thread_num = builder.thread_num == null ? DEFAULT_THREAD_NUM : builder.thread_num;
        } else {
            this.thread_num = builder.thread_num;
        }
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public Integer thread_num;

        public Builder() {
        }

        public Builder(DataRes dataRes) {
            super(dataRes);
            // Given null, the builder starts empty and thread_num stays null.
            if (dataRes == null) {
                return;
            }
            this.thread_num = dataRes.thread_num;
        }

        @Override // com.squareup.wire.Message.Builder
        public DataRes build(boolean useDefaults) {
            return new DataRes(this, useDefaults);
        }
    }
}
