/*
 * Holds an immutable wire message for one rank row, filled through its Builder. build(true)
 * replaces any null field with its DEFAULT_ constant: 0 for user_id, user_level and win, and ""
 * for the two strings. build(false) keeps the nulls, so a caller reading win or user_level must
 * check for null before unboxing. The Builder's copy constructor copies all five fields from an
 * existing message, so a changed copy can be built without touching the original.
 */
package tbclient.SlotMachineRank;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * One row of the winners' rank list.
 */
public final class SmRankItem extends Message {
    public static final Long DEFAULT_USER_ID = Long.valueOf(0L);
    public static final String DEFAULT_USER_NAME = "";
    public static final String DEFAULT_PORTRAIT = "";
    public static final Integer DEFAULT_USER_LEVEL = Integer.valueOf(0);
    public static final Integer DEFAULT_WIN = Integer.valueOf(0);
    /**
     * user_id is INT64 (Long), while user_level and win are INT32 (Integer); the tags 1 to 5
     * define the wire layout.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long user_id;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String user_name;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String portrait;
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer user_level;
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final Integer win;

    private SmRankItem(Builder builder, boolean withDefaults) {
        super(builder);
        // For example, a builder with user_id 7 and nothing else builds as user_name "", portrait
        // "", user_level 0 and win 0 here, but with those four null on the branch below.
        if (withDefaults) {
            this.user_id = builder.user_id == null ? DEFAULT_USER_ID : builder.user_id;
            this.user_name = builder.user_name == null ? DEFAULT_USER_NAME : builder.user_name;
            this.portrait = builder.portrait == null ? DEFAULT_PORTRAIT : builder.portrait;
            this.user_level = builder.user_level == null ? DEFAULT_USER_LEVEL : builder.user_level;
            this.win = builder.win == null ? DEFAULT_WIN : builder.win;
            return;
        }
        this.user_id = builder.user_id;
        this.user_name = builder.user_name;
        this.portrait = builder.portrait;
        this.user_level = builder.user_level;
        this.win = builder.win;
    }

    public static final class Builder extends Message.Builder<SmRankItem> {
        public Long user_id;
        public String user_name;
        public String portrait;
        public Integer user_level;
        public Integer win;

        public Builder() {
        }

        public Builder(SmRankItem message) {
            super(message);
            // A null message leaves every field null, as the empty constructor does.
            if (message == null) {
                return;
            }
            this.user_id = message.user_id;
            this.user_name = message.user_name;
            this.portrait = message.portrait;
            this.user_level = message.user_level;
            this.win = message.win;
        }

        @Override
        public SmRankItem build(boolean withDefaults) {
            return new SmRankItem(this, withDefaults);
        }
    }
}
