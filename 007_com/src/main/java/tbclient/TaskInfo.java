/*
 * Describes a task tied to a thread and a forum, with an image address and a start and end time,
 * as a Wire message of seven fields. The Builder collects them, and build(withDefaults) decides
 * whether each unset one becomes its DEFAULT_ constant or stays null.
 */
package tbclient;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * An interview task: its thread and forum, the danmu background image and the time it runs.
 */
public final class TaskInfo extends Message {
    /**
     * Every id and both times default to 0 and the two strings to their DEFAULT_ constants, so
     * with defaults no field of a built TaskInfo is null.
     */
    public static final Long DEFAULT_TASK_ID = Long.valueOf(0L);
    public static final Long DEFAULT_THREAD_ID = Long.valueOf(0L);
    public static final Long DEFAULT_FORUM_ID = Long.valueOf(0L);
    public static final String DEFAULT_FORUM_NAME = "";
    public static final String DEFAULT_IMAGE_URL = "";
    /**
     * Nothing here enforces an order between start_time and end_time. Both default to 0, so an
     * unset window under build(true) reads as starting and ending at 0.
     */
    public static final Long DEFAULT_START_TIME = Long.valueOf(0L);
    public static final Long DEFAULT_END_TIME = Long.valueOf(0L);
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long task_id;
    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final Long thread_id;
    @ProtoField(tag = 3, type = Message.Datatype.INT64)
    public final Long forum_id;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String forum_name;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String image_url;
    @ProtoField(tag = 6, type = Message.Datatype.INT64)
    public final Long start_time;
    @ProtoField(tag = 7, type = Message.Datatype.INT64)
    public final Long end_time;

    /**
     * For example, build(true) with task_id 5 and thread_id 9 gives forum_id 0, start_time 0,
     * end_time 0 and the two strings at their defaults. build(false) keeps those five null, and
     * unboxing any of them then throws NullPointerException.
     */
    private TaskInfo(Builder builder, boolean withDefaults) {
        super(builder);
        if (withDefaults) {
            this.task_id = builder.task_id == null ? DEFAULT_TASK_ID : builder.task_id;
            this.thread_id = builder.thread_id == null ? DEFAULT_THREAD_ID : builder.thread_id;
            this.forum_id = builder.forum_id == null ? DEFAULT_FORUM_ID : builder.forum_id;
            this.forum_name = builder.forum_name == null ? DEFAULT_FORUM_NAME : builder.forum_name;
            this.image_url = builder.image_url == null ? DEFAULT_IMAGE_URL : builder.image_url;
            this.start_time = builder.start_time == null ? DEFAULT_START_TIME : builder.start_time;
            this.end_time = builder.end_time == null ? DEFAULT_END_TIME : builder.end_time;
            return;
        }
        this.task_id = builder.task_id;
        this.thread_id = builder.thread_id;
        this.forum_id = builder.forum_id;
        this.forum_name = builder.forum_name;
        this.image_url = builder.image_url;
        this.start_time = builder.start_time;
        this.end_time = builder.end_time;
    }

    public static final class Builder extends Message.Builder<TaskInfo> {
        public Long task_id;
        public Long thread_id;
        public Long forum_id;
        public String forum_name;
        public String image_url;
        public Long start_time;
        public Long end_time;

        public Builder() {
        }

        /**
         * Copies all seven fields. A null message leaves the builder as empty as new Builder()
         * does.
         */
        public Builder(TaskInfo message) {
            super(message);
            if (message == null) {
                return;
            }
            this.task_id = message.task_id;
            this.thread_id = message.thread_id;
            this.forum_id = message.forum_id;
            this.forum_name = message.forum_name;
            this.image_url = message.image_url;
            this.start_time = message.start_time;
            this.end_time = message.end_time;
        }

        @Override
        public TaskInfo build(boolean withDefaults) {
            return new TaskInfo(this, withDefaults);
        }
    }
}
