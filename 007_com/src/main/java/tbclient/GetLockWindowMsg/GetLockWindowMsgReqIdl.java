/*
 * Wraps the lock-screen request body in a Wire message with a single nested field and a builder to
 * set it.
 */
package tbclient.GetLockWindowMsg;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Request envelope: the DataReq under tag 1.
 */
public final class GetLockWindowMsgReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    /**
     * withDefaults has no effect here: data is null unless the builder set it.
     */
    private GetLockWindowMsgReqIdl(Builder builder, boolean withDefaults) {
        super(builder);
        this.data = builder.data;
    }

    public static final class Builder extends Message.Builder<GetLockWindowMsgReqIdl> {
        public DataReq data;

        public Builder() {
        }

        /**
         * Copies the data reference, so the builder and message share one DataReq. A null message
         * leaves it unset.
         */
        public Builder(GetLockWindowMsgReqIdl message) {
            super(message);
            if (message == null) {
                return;
            }
            this.data = message.data;
        }

        @Override
        public GetLockWindowMsgReqIdl build(boolean withDefaults) {
            return new GetLockWindowMsgReqIdl(this, withDefaults);
        }
    }
}
