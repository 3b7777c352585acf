/*
 * Holds one optional 64-bit id as a Wire message, built only through its nested Builder.
 */
package tbclient;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A user's live-streaming account.
 */
public final class AlaUserInfo extends Message {
    public static final Long DEFAULT_ALA_ID = Long.valueOf(0L);
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long ala_id;

    /**
     * With withDefaults true, an unset id becomes DEFAULT_ALA_ID, so build(true) on an empty
     * Builder gives ala_id 0. With false, the field stays null.
     */
    private AlaUserInfo(Builder builder, boolean withDefaults) {
        super(builder);
        if (withDefaults) {
            this.ala_id = builder.ala_id == null ? DEFAULT_ALA_ID : builder.ala_id;
            return;
        }
        this.ala_id = builder.ala_id;
    }

    public static final class Builder extends Message.Builder<AlaUserInfo> {
        public Long ala_id;

        public Builder() {
        }

        /**
         * Copies the id from an existing message. A null message leaves the id unset.
         */
        public Builder(AlaUserInfo message) {
            super(message);
            if (message == null) {
                return;
            }
            this.ala_id = message.ala_id;
        }

        @Override
        public AlaUserInfo build(boolean withDefaults) {
            return new AlaUserInfo(this, withDefaults);
        }
    }
}
