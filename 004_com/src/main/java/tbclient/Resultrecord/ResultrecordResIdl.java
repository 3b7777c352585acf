/*
 * Outer Wire protobuf response for the result-record call, pairing a Resultrecord DataRes payload
 * (tag 1) with an Error (tag 2).
 */
package tbclient.Resultrecord;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ResultrecordResIdl extends Message {
    @ProtoField(tag = 1)
    public final DataRes data;
    @ProtoField(tag = 2)
    public final tbclient.Error error;

    private ResultrecordResIdl(Builder builder, boolean z) {
        super(builder);
        // Neither branch fills defaults, so data and error stay null when unset on the builder,
        // and readers must check each before use.
        if (z) {
            this.data = builder.data;
            this.error = builder.error;
            return;
        }
        this.data = builder.data;
        this.error = builder.error;
    }

    public static final class Builder extends Message.Builder<ResultrecordResIdl> {
        public DataRes data;
        public tbclient.Error error;

        public Builder() {
        }

        /**
         * Starts a builder from an existing message's two fields; passing null leaves both null.
         */
        public Builder(ResultrecordResIdl resultrecordResIdl) {
            super(resultrecordResIdl);
            if (resultrecordResIdl != null) {
                this.data = resultrecordResIdl.data;
                this.error = resultrecordResIdl.error;
            }
        }

        @Override // com.squareup.wire.Message.Builder
        public ResultrecordResIdl build(boolean z) {
            return new ResultrecordResIdl(this, z);
        }
    }
}
