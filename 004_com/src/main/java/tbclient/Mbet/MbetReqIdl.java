/*
 * Top-level Wire protobuf request wrapper whose single field, tag 1, holds an Mbet DataReq. The
 * Builder sets it and build passes it through unchanged, and both values of the boolean flag give
 * the same result.
 */
package tbclient.Mbet;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MbetReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private MbetReqIdl(Builder builder, boolean z) {
        super(builder);
        if (z) {
            this.data = builder.data;
        } else {
            this.data = builder.data;
        }
    }

    public static final class Builder extends Message.Builder<MbetReqIdl> {
        public DataReq data;

        public Builder() {
        }

        public Builder(MbetReqIdl mbetReqIdl) {
            super(mbetReqIdl);
            if (mbetReqIdl != null) {
                this.data = mbetReqIdl.data;
            }
        }

        @Override // com.squareup.wire.Message.Builder
        public MbetReqIdl build(boolean z) {
            return new MbetReqIdl(this, z);
        }
    }
}
