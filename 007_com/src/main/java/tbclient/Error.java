/*
 * Carries a response's error code and user-facing text as a Wire message. The Builder gathers
 * both, and build(withDefaults) chooses whether unset values fall back to DEFAULT_ERRORNO and
 * DEFAULT_USERMSG.
 */
package tbclient;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The error part of every response: errorno 0 is success, usermsg the text shown to the user.
 */
public final class Error extends Message {
    public static final Integer DEFAULT_ERRORNO = Integer.valueOf(0);
    public static final String DEFAULT_USERMSG = "";
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer errorno;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String usermsg;

    /**
     * Because DEFAULT_ERRORNO is 0, an error built with build(true) and no code set reads as
     * success. build(false) leaves errorno null instead, so a null check is needed before
     * unboxing.
     */
    private Error(Builder builder, boolean withDefaults) {
        super(builder);
        if (withDefaults) {
            this.errorno = builder.errorno == null ? DEFAULT_ERRORNO : builder.errorno;
            this.usermsg = builder.usermsg == null ? DEFAULT_USERMSG : builder.usermsg;
            return;
        }
        this.errorno = builder.errorno;
        this.usermsg = builder.usermsg;
    }

    public static final class Builder extends Message.Builder<Error> {
        public Integer errorno;
        public String usermsg;

        public Builder() {
        }

        /**
         * Copies both fields. A null message gives an empty builder.
         */
        public Builder(Error message) {
            super(message);
            if (message == null) {
                return;
            }
            this.errorno = message.errorno;
            this.usermsg = message.usermsg;
        }

        @Override
        public Error build(boolean withDefaults) {
            return new Error(this, withDefaults);
        }
    }
}
