package tbclient.GetLockWindowMsg;

import com.squareup.wire.Message;

/**
 * The lock-screen dialog content; the host's PushDialogData reads it.
 */
public final class DataRes extends Message {
    private DataRes(Builder builder, boolean withDefaults) {
        super(builder);
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public Builder() {
        }

        public Builder(DataRes message) {
            super(message);
        }

        @Override
        public DataRes build(boolean withDefaults) {
            return new DataRes(this, withDefaults);
        }
    }
}
