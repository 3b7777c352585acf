/*
 * An immutable Wire message of one user: twelve scalar fields under tags 1 to 12 and three nested
 * messages under tags 13 to 15. Callers either set the public Builder fields or start from an
 * existing User through the copy constructor, then call build. The private constructor fixes every
 * field at that point. Nested messages are plain reference assignments, so the builder and the
 * message point at the same nested objects.
 */
package tbclient;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A user as the profile, the AI-bot card and the interview page read it.
 */
public final class User extends Message {
    /**
     * These defaults apply only when build is called with withDefaults true. Then id falls back to
     * 0, sex and is_nickname_editing to 0, and every string field to an empty string.
     */
    public static final Long DEFAULT_ID = Long.valueOf(0L);
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_NAME_SHOW = "";
    public static final String DEFAULT_PORTRAIT = "";
    public static final Integer DEFAULT_SEX = Integer.valueOf(0);
    public static final String DEFAULT_INTRO = "";
    public static final String DEFAULT_TB_AGE = "";
    public static final String DEFAULT_TIEBA_UID = "";
    public static final String DEFAULT_EDITING_NICKNAME = "";
    public static final Integer DEFAULT_IS_NICKNAME_EDITING = Integer.valueOf(0);
    public static final String DEFAULT_UK = "";
    public static final String DEFAULT_TARGET_SCHEME = "";
    /**
     * The INT64 is held as a boxed Long, so it can be null when the message is built without
     * defaults.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long id;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String name;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String name_show;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String portrait;
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final Integer sex;
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String intro;
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String tb_age;
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String tieba_uid;
    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public final String editing_nickname;
    /**
     * An INT32 flag held as an Integer, not a boolean; nothing in this message limits it to 0 or
     * 1.
     */
    @ProtoField(tag = 10, type = Message.Datatype.INT32)
    public final Integer is_nickname_editing;
    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public final String uk;
    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public final String target_scheme;
    /**
     * Tags 13 to 15 are nested messages, so the annotation carries no Datatype. They have no
     * DEFAULT_ constant and stay null when unset, even with withDefaults.
     */
    @ProtoField(tag = 13)
    public final AlaUserInfo ala_info;
    @ProtoField(tag = 14)
    public final BirthdayInfo birthday_info;
    @ProtoField(tag = 15)
    public final BusinessAccountInfo business_account_info;

    /**
     * Both branches assign the same fifteen fields and differ only in how nulls in the twelve
     * scalars are handled. Example: a builder with only id 7 and name set, built with defaults,
     * gives sex 0, intro empty and ala_info null. Built without defaults, sex and intro are null
     * as well.
     */
    private User(Builder builder, boolean withDefaults) {
        super(builder);
        if (withDefaults) {
            this.id = builder.id == null ? DEFAULT_ID : builder.id;
            this.name = builder.name == null ? DEFAULT_NAME : builder.name;
            this.name_show = builder.name_show == null ? DEFAULT_NAME_SHOW : builder.name_show;
            this.portrait = builder.portrait == null ? DEFAULT_PORTRAIT : builder.portrait;
            this.sex = builder.sex == null ? DEFAULT_SEX : builder.sex;
            this.intro = builder.intro == null ? DEFAULT_INTRO : builder.intro;
            this.tb_age = builder.tb_age == null ? DEFAULT_TB_AGE : builder.tb_age;
            this.tieba_uid = builder.tieba_uid == null ? DEFAULT_TIEBA_UID : builder.tieba_uid;
            this.editing_nickname = builder.editing_nickname == null ? DEFAULT_EDITING_NICKNAME : builder.editing_nickname;
            this.is_nickname_editing = builder.is_nickname_editing == null ? DEFAULT_IS_NICKNAME_EDITING : builder.is_nickname_editing;
            this.uk = builder.uk == null ? DEFAULT_UK : builder.uk;
            this.target_scheme = builder.target_scheme == null ? DEFAULT_TARGET_SCHEME : builder.target_scheme;
            // The nested messages are never defaulted; they pass through as they are in both
            // branches.
            this.ala_info = builder.ala_info;
            this.birthday_info = builder.birthday_info;
            this.business_account_info = builder.business_account_info;
            return;
        }
        this.id = builder.id;
        this.name = builder.name;
        this.name_show = builder.name_show;
        this.portrait = builder.portrait;
        this.sex = builder.sex;
        this.intro = builder.intro;
        this.tb_age = builder.tb_age;
        this.tieba_uid = builder.tieba_uid;
        this.editing_nickname = builder.editing_nickname;
        this.is_nickname_editing = builder.is_nickname_editing;
        this.uk = builder.uk;
        this.target_scheme = builder.target_scheme;
        this.ala_info = builder.ala_info;
        this.birthday_info = builder.birthday_info;
        this.business_account_info = builder.business_account_info;
    }

    /**
     * Public mutable fields with no setters; every field is optional and may be left null.
     */
    public static final class Builder extends Message.Builder<User> {
        public Long id;
        public String name;
        public String name_show;
        public String portrait;
        public Integer sex;
        public String intro;
        public String tb_age;
        public String tieba_uid;
        public String editing_nickname;
        public Integer is_nickname_editing;
        public String uk;
        public String target_scheme;
        public AlaUserInfo ala_info;
        public BirthdayInfo birthday_info;
        public BusinessAccountInfo business_account_info;

        public Builder() {
        }

        /**
         * Takes all fifteen fields from message so a caller can change a few and build a new User.
         * A null message leaves every field null.
         */
        public Builder(User message) {
            super(message);
            if (message == null) {
                return;
            }
            this.id = message.id;
            this.name = message.name;
            this.name_show = message.name_show;
            this.portrait = message.portrait;
            this.sex = message.sex;
            this.intro = message.intro;
            this.tb_age = message.tb_age;
            this.tieba_uid = message.tieba_uid;
            this.editing_nickname = message.editing_nickname;
            this.is_nickname_editing = message.is_nickname_editing;
            this.uk = message.uk;
            this.target_scheme = message.target_scheme;
            this.ala_info = message.ala_info;
            this.birthday_info = message.birthday_info;
            this.business_account_info = message.business_account_info;
        }

        @Override
        public User build(boolean withDefaults) {
            return new User(this, withDefaults);
        }
    }
}
