/*
 * Top-level Wire protobuf response wrapper pairing an Mbet DataRes payload (tag 1) with an Error
 * (tag 2). Both are set on the Builder and moved into the message by build.
 */
package tbclient.Mbet;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MbetResIdl extends Message {
    @ProtoField(tag = 1)
    public final DataRes data;
    @ProtoField(tag = 2)
    public final tbclient.Error error;

    private MbetResIdl(Builder builder, boolean z) {
        super(builder);
        // Both branches assign the same way, so the flag has no effect here and either field may
        // stay null.
        if (z) {
            this.data = builder.data;
            this.error = builder.error;
            return;
        }
        this.data = builder.data;
        this.error = builder.error;
    }

    public static final class Builder extends Message.Builder<MbetResIdl> {
        public DataRes data;
        public tbclient.Error error;

        public Builder() {
        }

        public Builder(MbetResIdl mbetResIdl) {
            super(mbetResIdl);
            if (mbetResIdl != null) {
                this.data = mbetResIdl.data;
                this.error = mbetResIdl.error;
            }
        }

        @Override // com.squareup.wire.Message.Builder
        public MbetResIdl build(boolean z) {
            return new MbetResIdl(this, z);
        }
    }
}
