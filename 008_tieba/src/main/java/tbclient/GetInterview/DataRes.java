/*
 * An immutable Wire response of two repeated lists, danmu_list and interview_list, plus nested
 * task_info and anti messages. The builder's copy constructor runs the lists through copyOf, and
 * the message constructor runs them through immutableCopyOf. The two nested messages are assigned
 * as they are.
 */
package tbclient.GetInterview;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import tbclient.Anti;
import tbclient.TaskInfo;

/**
 * A page of the interview: danmu, rows, and the task info and anti data when asked for.
 */
public final class DataRes extends Message {
    /**
     * Shared empty lists that replace a null list when building with defaults.
     * Collections.emptyList is immutable, so adding to one throws UnsupportedOperationException.
     */
    public static final List<DanmuInfo> DEFAULT_DANMU_LIST = Collections.emptyList();
    public static final List<InterviewDetail> DEFAULT_INTERVIEW_LIST = Collections.emptyList();
    @ProtoField(tag = 1, label = Message.Label.REPEATED)
    public final List<DanmuInfo> danmu_list;
    @ProtoField(tag = 2, label = Message.Label.REPEATED)
    public final List<InterviewDetail> interview_list;
    @ProtoField(tag = 3)
    public final TaskInfo task_info;
    @ProtoField(tag = 4)
    public final Anti anti;

    /**
     * With defaults, a null list becomes the empty default and a non-null one goes through
     * immutableCopyOf. Without defaults, the list goes straight to immutableCopyOf, null or not.
     * task_info and anti are never defaulted.
     */
    private DataRes(Builder builder, boolean withDefaults) {
        super(builder);
        if (withDefaults) {
            this.danmu_list = builder.danmu_list == null ? DEFAULT_DANMU_LIST : immutableCopyOf(builder.danmu_list);
            this.interview_list = builder.interview_list == null ? DEFAULT_INTERVIEW_LIST : immutableCopyOf(builder.interview_list);
            this.task_info = builder.task_info;
            this.anti = builder.anti;
            return;
        }
        this.danmu_list = immutableCopyOf(builder.danmu_list);
        this.interview_list = immutableCopyOf(builder.interview_list);
        this.task_info = builder.task_info;
        this.anti = builder.anti;
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public List<DanmuInfo> danmu_list;
        public List<InterviewDetail> interview_list;
        public TaskInfo task_info;
        public Anti anti;

        public Builder() {
        }

        /**
         * Lists go through copyOf and the two nested messages are taken as they are; a null
         * message leaves all four fields null.
         */
        public Builder(DataRes message) {
            super(message);
            if (message == null) {
                return;
            }
            this.danmu_list = copyOf(message.danmu_list);
            this.interview_list = copyOf(message.interview_list);
            this.task_info = message.task_info;
            this.anti = message.anti;
        }

        @Override
        public DataRes build(boolean withDefaults) {
            return new DataRes(this, withDefaults);
        }
    }
}
