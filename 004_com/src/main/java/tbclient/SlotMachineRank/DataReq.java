/*
 * Wire protobuf request body for the slot-machine ranking call with one field, a CommonReq under
 * tag 1. The Builder collects it and build copies the reference across for either flag value,
 * keeping null as null.
 */
package tbclient.SlotMachineRank;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import tbclient.CommonReq;

public final class DataReq extends Message {
    @ProtoField(tag = 1)
    public final CommonReq common;

    private DataReq(Builder builder, boolean z) {
        super(builder);
        if (z) {
            this.common = builder.common;
        } else {
            this.common = builder.common;
        }
    }

    public static final class Builder extends Message.Builder<DataReq> {
        public CommonReq common;

        public Builder() {
        }

        public Builder(DataReq dataReq) {
            super(dataReq);
            if (dataReq != null) {
                this.common = dataReq.common;
            }
        }

        @Override // com.squareup.wire.Message.Builder
        public DataReq build(boolean z) {
            return new DataReq(this, z);
        }
    }
}
