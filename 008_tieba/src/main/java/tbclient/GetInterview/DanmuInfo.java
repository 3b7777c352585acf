/*
 * One danmu entry with a post_id, content text and an author User under tags 1 to 3.
 * build(withDefaults) passes the builder to the private constructor, which decides how unset
 * fields read.
 */
package tbclient.GetInterview;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import tbclient.User;

/**
 * One danmu bubble: its post, text and author.
 */
public final class DanmuInfo extends Message {
    public static final Long DEFAULT_POST_ID = Long.valueOf(0L);
    public static final String DEFAULT_CONTENT = "";
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long post_id;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String content;
    @ProtoField(tag = 3)
    public final User author;

    private DanmuInfo(Builder builder, boolean withDefaults) {
        super(builder);
        // With defaults, a null post_id becomes 0 and null content becomes an empty string, while
        // author stays null if unset. Without defaults, all three keep the builder's values, nulls
        // included.
        if (withDefaults) {
            this.post_id = builder.post_id == null ? DEFAULT_POST_ID : builder.post_id;
            this.content = builder.content == null ? DEFAULT_CONTENT : builder.content;
            this.author = builder.author;
            return;
        }
        this.post_id = builder.post_id;
        this.content = builder.content;
        this.author = builder.author;
    }

    public static final class Builder extends Message.Builder<DanmuInfo> {
        public Long post_id;
        public String content;
        public User author;

        public Builder() {
        }

        public Builder(DanmuInfo message) {
            super(message);
            // A null message leaves all three builder fields null.
            if (message == null) {
                return;
            }
            this.post_id = message.post_id;
            this.content = message.content;
            this.author = message.author;
        }

        @Override
        public DanmuInfo build(boolean withDefaults) {
            return new DanmuInfo(this, withDefaults);
        }
    }
}
