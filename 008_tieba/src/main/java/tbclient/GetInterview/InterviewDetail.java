/*
 * Pairs a question and an answer, each an InterviewInfo, under one order_id; these rows fill
 * DataRes's interview_list. Only order_id has a default, 0. question and answer stay null when
 * unset, whichever way the message is built.
 */
package tbclient.GetInterview;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * One row of the interview: a question with its answer, in order_id order.
 */
public final class InterviewDetail extends Message {
    public static final Long DEFAULT_ORDER_ID = Long.valueOf(0L);
    /**
     * The INT64 is held as a Long. With defaults, a missing value reads as 0, so a row cannot be
     * told apart from one whose order_id really is 0.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long order_id;
    @ProtoField(tag = 2)
    public final InterviewInfo question;
    @ProtoField(tag = 3)
    public final InterviewInfo answer;

    private InterviewDetail(Builder builder, boolean withDefaults) {
        super(builder);
        if (withDefaults) {
            this.order_id = builder.order_id == null ? DEFAULT_ORDER_ID : builder.order_id;
            this.question = builder.question;
            this.answer = builder.answer;
            return;
        }
        this.order_id = builder.order_id;
        this.question = builder.question;
        this.answer = builder.answer;
    }

    public static final class Builder extends Message.Builder<InterviewDetail> {
        public Long order_id;
        public InterviewInfo question;
        public InterviewInfo answer;

        public Builder() {
        }

        public Builder(InterviewDetail message) {
            super(message);
            // A null message leaves all three builder fields null.
            if (message == null) {
                return;
            }
            this.order_id = message.order_id;
            this.question = message.question;
            this.answer = message.answer;
        }

        @Override
        public InterviewDetail build(boolean withDefaults) {
            return new InterviewDetail(this, withDefaults);
        }
    }
}
