/*
 * Carries a forum posting flag and a voice-message text as a Wire message. Its Builder gathers the
 * two fields, and build(withDefaults) decides whether unset ones become the DEFAULT_ constants or
 * stay null.
 */
package tbclient;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The posting rights of the current user in a forum (ifpost 1: may post) and why voice may not be posted, if so.
 */
public final class Anti extends Message {
    public static final Integer DEFAULT_IFPOST = Integer.valueOf(0);
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer ifpost;
    public static final String DEFAULT_VOICE_MESSAGE = "";
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String voice_message;

    /**
     * Both fields are defaulted together or not at all. For example, build(true) with only ifpost
     * set to 1 gives ifpost 1 and voice_message DEFAULT_VOICE_MESSAGE, while build(false) leaves
     * voice_message null.
     */
    private Anti(Builder builder, boolean withDefaults) {
        super(builder);
        if (withDefaults) {
            this.ifpost = builder.ifpost == null ? DEFAULT_IFPOST : builder.ifpost;
            this.voice_message = builder.voice_message == null ? DEFAULT_VOICE_MESSAGE : builder.voice_message;
            return;
        }
        this.ifpost = builder.ifpost;
        this.voice_message = builder.voice_message;
    }

    public static final class Builder extends Message.Builder<Anti> {
        public Integer ifpost;
        public String voice_message;

        public Builder() {
        }

        /**
         * Seeds a builder from an existing message, so one field can be changed and the other
         * kept. A null message gives an empty builder.
         */
        public Builder(Anti message) {
            super(message);
            if (message == null) {
                return;
            }
            this.ifpost = message.ifpost;
            this.voice_message = message.voice_message;
        }

        @Override
        public Anti build(boolean withDefaults) {
            return new Anti(this, withDefaults);
        }
    }
}
