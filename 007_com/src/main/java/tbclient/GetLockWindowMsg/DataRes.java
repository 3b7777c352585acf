/*
 * Holds the lock-screen reply, a thread id, title and content, gathered by the Builder and
 * produced by build(withDefaults).
 */
package tbclient.GetLockWindowMsg;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The lock-screen dialog content; the host's PushDialogData reads it: the thread, its title and its text.
 */
public final class DataRes extends Message {
    public static final Long DEFAULT_TID = Long.valueOf(0L);
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_CONTENT = "";
    /**
     * UINT64 on the wire is held in a signed Long, so values at or above 2^63 read as negative.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long tid;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String title;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String content;

    /**
     * Each line picks the default only when withDefaults is true and the builder value is null;
     * otherwise the builder value, null or not, is kept. For example, an unset title gives
     * DEFAULT_TITLE under build(true) and null under build(false), while a set title passes
     * through either way.
     */
    private DataRes(Builder builder, boolean withDefaults) {
        super(builder);
        this.tid = withDefaults && builder.tid == null ? DEFAULT_TID : builder.tid;
        this.title = withDefaults && builder.title == null ? DEFAULT_TITLE : builder.title;
        this.content = withDefaults && builder.content == null ? DEFAULT_CONTENT : builder.content;
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public Long tid;
        public String title;
        public String content;

        public Builder() {
        }

        /**
         * A null message leaves all three fields unset.
         */
        public Builder(DataRes message) {
            super(message);
            if (message == null) {
                return;
            }
            this.tid = message.tid;
            this.title = message.title;
            this.content = message.content;
        }

        @Override
        public DataRes build(boolean withDefaults) {
            return new DataRes(this, withDefaults);
        }
    }
}
