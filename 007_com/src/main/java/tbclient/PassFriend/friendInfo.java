package tbclient.PassFriend;

import com.squareup.wire.Message;

/**
 * The friend a request was accepted from; nothing here reads a field of it.
 */
public final class friendInfo extends Message {
    private friendInfo(Builder builder, boolean withDefaults) {
        super(builder);
    }

    public static final class Builder extends Message.Builder<friendInfo> {
        public Builder() {
        }

        public Builder(friendInfo message) {
            super(message);
        }

        @Override
        public friendInfo build(boolean withDefaults) {
            return new friendInfo(this, withDefaults);
        }
    }
}
