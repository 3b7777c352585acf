/*
 * Top-level response holding an error under tag 1 and a DataRes under tag 2. The error type is
 * written with its package name because an unqualified Error would mean java.lang.Error.
 */
package tbclient.GetInterview;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Response envelope: the error under tag 1 and the DataRes under tag 2.
 */
public final class GetInterviewResIdl extends Message {
    @ProtoField(tag = 1)
    public final tbclient.Error error;
    @ProtoField(tag = 2)
    public final DataRes data;

    /**
     * withDefaults is not read; either field may be null, so readers check both.
     */
    private GetInterviewResIdl(Builder builder, boolean withDefaults) {
        super(builder);
        this.error = builder.error;
        this.data = builder.data;
    }

    public static final class Builder extends Message.Builder<GetInterviewResIdl> {
        public tbclient.Error error;
        public DataRes data;

        public Builder() {
        }

        public Builder(GetInterviewResIdl message) {
            super(message);
            if (message == null) {
                return;
            }
            this.error = message.error;
            this.data = message.data;
        }

        @Override
        public GetInterviewResIdl build(boolean withDefaults) {
            return new GetInterviewResIdl(this, withDefaults);
        }
    }
}
