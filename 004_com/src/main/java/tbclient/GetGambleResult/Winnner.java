/*
 * Holds an immutable wire message that a Builder fills field by field. build(true) gives each
 * field left null its DEFAULT_ constant, and build(false) keeps the nulls. Score, time and type
 * are INT32 and surface as Integer, so unboxing one from a message built without defaults throws
 * when the field was never set. The Builder's copy constructor copies every field, so a message
 * can be changed by copying, setting and building again.
 */
package tbclient.GetGambleResult;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * One winner of a round: who, the score won, when and on which slot type.
 */
public final class Winnner extends Message {
    public static final String DEFAULT_USER_NAME = "";
    public static final String DEFAULT_PORTRAIT = "";
    public static final Integer DEFAULT_SCORE = Integer.valueOf(0);
    public static final Integer DEFAULT_TIME = Integer.valueOf(0);
    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
    /**
     * Tags 1 to 5 fix the field order on the wire; changing a tag breaks compatibility with
     * messages that use the current numbers.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String user_name;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String portrait;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer score;
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer time;
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final Integer type;

    private Winnner(Builder builder, boolean withDefaults) {
        super(builder);
        // With defaults, the two strings become "" and the three numbers become 0. For example, a
        // builder with only user_name set yields portrait "", score 0, time 0 and type 0.
        if (withDefaults) {
            this.user_name = builder.user_name == null ? DEFAULT_USER_NAME : builder.user_name;
            this.portrait = builder.portrait == null ? DEFAULT_PORTRAIT : builder.portrait;
            this.score = builder.score == null ? DEFAULT_SCORE : builder.score;
            this.time = builder.time == null ? DEFAULT_TIME : builder.time;
            this.type = builder.type == null ? DEFAULT_TYPE : builder.type;
            return;
        }
        this.user_name = builder.user_name;
        this.portrait = builder.portrait;
        this.score = builder.score;
        this.time = builder.time;
        this.type = builder.type;
    }

    public static final class Builder extends Message.Builder<Winnner> {
        public String user_name;
        public String portrait;
        public Integer score;
        public Integer time;
        public Integer type;

        public Builder() {
        }

        public Builder(Winnner message) {
            super(message);
            // A null message leaves all five fields null, the same as the empty constructor.
            if (message == null) {
                return;
            }
            this.user_name = message.user_name;
            this.portrait = message.portrait;
            this.score = message.score;
            this.time = message.time;
            this.type = message.type;
        }

        @Override
        public Winnner build(boolean withDefaults) {
            return new Winnner(this, withDefaults);
        }
    }
}
