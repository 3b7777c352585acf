/*
 * Holds one post of the interview: post and main_pid ids, create_time, an integer type, an ordered
 * list of PbContent parts and the author User. Both the question and the answer of an
 * InterviewDetail use this shape. Callers set the Builder fields or copy them from a message.
 * build then passes them through the private constructor, which fills defaults only when asked.
 */
package tbclient.GetInterview;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import tbclient.PbContent;
import tbclient.User;

/**
 * A question or an answer of the interview.
 */
public final class InterviewInfo extends Message {
    public static final Long DEFAULT_POST_ID = Long.valueOf(0L);
    public static final Long DEFAULT_MAIN_PID = Long.valueOf(0L);
    /**
     * create_time is a plain INT64 whose unit this code does not fix; with defaults, a missing
     * time reads as 0.
     */
    public static final Long DEFAULT_CREATE_TIME = Long.valueOf(0L);
    /**
     * type is an INT32 with default 0; no values for it are defined here.
     */
    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
    /**
     * Shared immutable empty list that stands in for a null content when building with defaults.
     */
    public static final List<PbContent> DEFAULT_CONTENT = Collections.emptyList();
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long post_id;
    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final Long main_pid;
    @ProtoField(tag = 3, type = Message.Datatype.INT64)
    public final Long create_time;
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer type;
    /**
     * A repeated field, so content is a list of parts kept in the order they appear on the wire.
     */
    @ProtoField(tag = 5, label = Message.Label.REPEATED)
    public final List<PbContent> content;
    @ProtoField(tag = 6)
    public final User author;

    /**
     * The four scalars fall back to their DEFAULT_ constants only with withDefaults, and author is
     * never defaulted. A null content becomes the empty default only with withDefaults; otherwise
     * it goes to immutableCopyOf as it is.
     */
    private InterviewInfo(Builder builder, boolean withDefaults) {
        super(builder);
        if (withDefaults) {
            this.post_id = builder.post_id == null ? DEFAULT_POST_ID : builder.post_id;
            this.main_pid = builder.main_pid == null ? DEFAULT_MAIN_PID : builder.main_pid;
            this.create_time = builder.create_time == null ? DEFAULT_CREATE_TIME : builder.create_time;
            this.type = builder.type == null ? DEFAULT_TYPE : builder.type;
            this.content = builder.content == null ? DEFAULT_CONTENT : immutableCopyOf(builder.content);
            this.author = builder.author;
            return;
        }
        this.post_id = builder.post_id;
        this.main_pid = builder.main_pid;
        this.create_time = builder.create_time;
        this.type = builder.type;
        this.content = immutableCopyOf(builder.content);
        this.author = builder.author;
    }

    public static final class Builder extends Message.Builder<InterviewInfo> {
        public Long post_id;
        public Long main_pid;
        public Long create_time;
        public Integer type;
        public List<PbContent> content;
        public User author;

        public Builder() {
        }

        public Builder(InterviewInfo message) {
            super(message);
            if (message == null) {
                return;
            }
            this.post_id = message.post_id;
            this.main_pid = message.main_pid;
            this.create_time = message.create_time;
            this.type = message.type;
            // content goes through copyOf, as the lists in the GetInterview DataRes builder do;
            // author is taken as it is.
            this.content = copyOf(message.content);
            this.author = message.author;
        }

        @Override
        public InterviewInfo build(boolean withDefaults) {
            return new InterviewInfo(this, withDefaults);
        }
    }
}
