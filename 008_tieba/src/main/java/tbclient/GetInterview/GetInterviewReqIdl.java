/*
 * Wraps one DataReq under tag 1 as the top-level request message. build ignores withDefaults, so
 * an unset data stays null.
 */
package tbclient.GetInterview;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Request envelope: the DataReq under tag 1.
 */
public final class GetInterviewReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private GetInterviewReqIdl(Builder builder, boolean withDefaults) {
        super(builder);
        this.data = builder.data;
    }

    public static final class Builder extends Message.Builder<GetInterviewReqIdl> {
        public DataReq data;

        public Builder() {
        }

        /**
         * A null message leaves data null; otherwise the builder points at the same DataReq
         * object.
         */
        public Builder(GetInterviewReqIdl message) {
            super(message);
            if (message == null) {
                return;
            }
            this.data = message.data;
        }

        @Override
        public GetInterviewReqIdl build(boolean withDefaults) {
            return new GetInterviewReqIdl(this, withDefaults);
        }
    }
}
