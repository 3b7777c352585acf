/*
 * Holds a wire message that is filled through its Builder and then frozen by build. With
 * build(true), a field left null takes its DEFAULT_ constant. With build(false), the null stays,
 * so a reader must check each field before unboxing user_id or score. The Builder's copy
 * constructor starts from an existing message, which is how a changed copy is made.
 */
package tbclient.GetDealerList;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * One cook waiting in the dealer list: who it is and the score staked.
 */
public final class DealerInfo extends Message {
    public static final Long DEFAULT_USER_ID = Long.valueOf(0L);
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_PORTRAIT = "";
    public static final Long DEFAULT_SCORE = Long.valueOf(0L);
    /**
     * user_id and score are INT64 on the wire and Long in Java, so large ids and scores keep their
     * full range.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long user_id;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String name;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String portrait;
    @ProtoField(tag = 4, type = Message.Datatype.INT64)
    public final Long score;

    private DealerInfo(Builder builder, boolean withDefaults) {
        super(builder);
        // For example, a builder with only name set gives user_id 0, portrait "" and score 0 here,
        // but all three stay null on the branch below.
        if (withDefaults) {
            this.user_id = builder.user_id == null ? DEFAULT_USER_ID : builder.user_id;
            this.name = builder.name == null ? DEFAULT_NAME : builder.name;
            this.portrait = builder.portrait == null ? DEFAULT_PORTRAIT : builder.portrait;
            this.score = builder.score == null ? DEFAULT_SCORE : builder.score;
            return;
        }
        this.user_id = builder.user_id;
        this.name = builder.name;
        this.portrait = builder.portrait;
        this.score = builder.score;
    }

    public static final class Builder extends Message.Builder<DealerInfo> {
        public Long user_id;
        public String name;
        public String portrait;
        public Long score;

        public Builder() {
        }

        public Builder(DealerInfo message) {
            super(message);
            // A null message leaves every field null, like the empty constructor.
            if (message == null) {
                return;
            }
            this.user_id = message.user_id;
            this.name = message.name;
            this.portrait = message.portrait;
            this.score = message.score;
        }

        @Override
        public DealerInfo build(boolean withDefaults) {
            return new DealerInfo(this, withDefaults);
        }
    }
}
