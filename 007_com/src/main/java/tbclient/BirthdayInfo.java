/*
 * Holds a user's birthday timestamp, age and show-status flag as a Wire message. Its Builder
 * collects the three values, and build(withDefaults) chooses whether unset ones become zero or
 * stay null.
 */
package tbclient;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A user's birthday (time in seconds), age and whether it is shown.
 */
public final class BirthdayInfo extends Message {
    /**
     * All three defaults are zero, so with defaults an unset birthday_time reads as 0 and cannot
     * be told apart from an explicit 0.
     */
    public static final Long DEFAULT_BIRTHDAY_TIME = Long.valueOf(0L);
    public static final Integer DEFAULT_AGE = Integer.valueOf(0);
    public static final Integer DEFAULT_BIRTHDAY_SHOW_STATUS = Integer.valueOf(0);
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long birthday_time;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer age;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer birthday_show_status;

    /**
     * Each field is checked on its own. For example, build(true) with only age set to 30 gives
     * birthday_time 0, age 30 and birthday_show_status 0; build(false) leaves the two unset fields
     * null.
     */
    private BirthdayInfo(Builder builder, boolean withDefaults) {
        super(builder);
        if (withDefaults) {
            this.birthday_time = builder.birthday_time == null ? DEFAULT_BIRTHDAY_TIME : builder.birthday_time;
            this.age = builder.age == null ? DEFAULT_AGE : builder.age;
            this.birthday_show_status = builder.birthday_show_status == null ? DEFAULT_BIRTHDAY_SHOW_STATUS : builder.birthday_show_status;
            return;
        }
        this.birthday_time = builder.birthday_time;
        this.age = builder.age;
        this.birthday_show_status = builder.birthday_show_status;
    }

    public static final class Builder extends Message.Builder<BirthdayInfo> {
        public Long birthday_time;
        public Integer age;
        public Integer birthday_show_status;

        public Builder() {
        }

        /**
         * Copies the three values from message. A null message leaves the builder empty.
         */
        public Builder(BirthdayInfo message) {
            super(message);
            if (message == null) {
                return;
            }
            this.birthday_time = message.birthday_time;
            this.age = message.age;
            this.birthday_show_status = message.birthday_show_status;
        }

        @Override
        public BirthdayInfo build(boolean withDefaults) {
            return new BirthdayInfo(this, withDefaults);
        }
    }
}
