package tbclient;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The posting rights of the current user in a forum (ifpost 1: may post).
 */
public final class Anti extends Message {
    public static final Integer DEFAULT_IFPOST = Integer.valueOf(0);
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer ifpost;

    private Anti(Builder builder, boolean withDefaults) {
        super(builder);
        if (withDefaults) {
            this.ifpost = builder.ifpost == null ? DEFAULT_IFPOST : builder.ifpost;
            return;
        }
        this.ifpost = builder.ifpost;
    }

    public static final class Builder extends Message.Builder<Anti> {
        public Integer ifpost;

        public Builder() {
        }

        public Builder(Anti message) {
            super(message);
            if (message == null) {
                return;
            }
            this.ifpost = message.ifpost;
        }

        @Override
        public Anti build(boolean withDefaults) {
            return new Anti(this, withDefaults);
        }
    }
}
