/*
 * Holds one integer day count as a Wire message. The Builder sets it, and build(withDefaults)
 * decides whether an unset count becomes DEFAULT_LEFT_DAYS.
 */
package tbclient.Profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * How many days are left before the nickname may change again.
 */
public final class NicknameInfo extends Message {
    public static final Integer DEFAULT_LEFT_DAYS = Integer.valueOf(0);
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer left_days;

    /**
     * With defaults, an unset left_days is 0, which reads as no days left. build(false) keeps
     * null, so callers must check before unboxing.
     */
    private NicknameInfo(Builder builder, boolean withDefaults) {
        super(builder);
        if (withDefaults) {
            this.left_days = builder.left_days == null ? DEFAULT_LEFT_DAYS : builder.left_days;
            return;
        }
        this.left_days = builder.left_days;
    }

    public static final class Builder extends Message.Builder<NicknameInfo> {
        public Integer left_days;

        public Builder() {
        }

        /**
         * A null message leaves the count unset.
         */
        public Builder(NicknameInfo message) {
            super(message);
            if (message == null) {
                return;
            }
            this.left_days = message.left_days;
        }

        @Override
        public NicknameInfo build(boolean withDefaults) {
            return new NicknameInfo(this, withDefaults);
        }
    }
}
