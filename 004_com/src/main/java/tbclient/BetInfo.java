/*
 * Builds immutable wire messages through a Builder whose public fields are set one by one.
 * build(true) replaces each unset field with its DEFAULT_ constant, while build(false) keeps the
 * nulls, so an absent field can still be told apart. To change a message, copy it into a new
 * Builder, set the fields and build again.
 */
package tbclient;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * One bet of the cooking wheel: the slot number as text under tag 1 and the T-bean amount under tag 2.
 */
public final class BetInfo extends Message {
    public static final String DEFAULT_BET = "";
    public static final Long DEFAULT_SCORE = Long.valueOf(0L);
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String bet;
    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final Long score;

    private BetInfo(Builder builder, boolean withDefaults) {
        super(builder);
        // With defaults, a missing bet becomes the empty string and a missing score becomes 0, so
        // readers need no null check.
        if (withDefaults) {
            this.bet = builder.bet == null ? DEFAULT_BET : builder.bet;
            this.score = builder.score == null ? DEFAULT_SCORE : builder.score;
            return;
        }
        this.bet = builder.bet;
        this.score = builder.score;
    }

    public static final class Builder extends Message.Builder<BetInfo> {
        public String bet;
        public Long score;

        public Builder() {
        }

        public Builder(BetInfo message) {
            super(message);
            // A null message leaves both fields null, as the empty constructor does.
            if (message == null) {
                return;
            }
            this.bet = message.bet;
            this.score = message.score;
        }

        @Override
        public BetInfo build(boolean withDefaults) {
            return new BetInfo(this, withDefaults);
        }
    }
}
