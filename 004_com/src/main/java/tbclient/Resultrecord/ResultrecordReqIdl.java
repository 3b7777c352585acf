/*
 * Outer Wire protobuf request for the result-record call, wrapping a Resultrecord DataReq as its
 * only field under tag 1.
 */
package tbclient.Resultrecord;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ResultrecordReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private ResultrecordReqIdl(Builder builder, boolean z) {
        super(builder);
        // The two branches are identical, so build yields the same message for either flag value
        // and a null data is kept.
        if (z) {
            this.data = builder.data;
        } else {
            this.data = builder.data;
        }
    }

    public static final class Builder extends Message.Builder<ResultrecordReqIdl> {
        public DataReq data;

        public Builder() {
        }

        public Builder(ResultrecordReqIdl resultrecordReqIdl) {
            super(resultrecordReqIdl);
            if (resultrecordReqIdl != null) {
                this.data = resultrecordReqIdl.data;
            }
        }

        @Override // com.squareup.wire.Message.Builder
        public ResultrecordReqIdl build(boolean z) {
            return new ResultrecordReqIdl(this, z);
        }
    }
}
