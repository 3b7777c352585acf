/*
 * Describes one rich-text piece of a post as a Wire message with six fields: a type code, text,
 * two image sources and a size. The Builder collects them, and build(withDefaults) decides per
 * field whether an unset value becomes its DEFAULT_ constant or stays null.
 */
package tbclient;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * One piece of a post's rich text: text, or an image (type 8) with its sources and size.
 */
public final class PbContent extends Message {
    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
    public static final String DEFAULT_TEXT = "";
    public static final String DEFAULT_SRC = "";
    public static final String DEFAULT_BIG_SRC = "";
    public static final Integer DEFAULT_WIDTH = Integer.valueOf(0);
    public static final Integer DEFAULT_HEIGHT = Integer.valueOf(0);
    /**
     * With defaults, an unset type reads 0, so a sender's explicit 0 and an absent type look the
     * same.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer type;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String text;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String src;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String big_src;
    /**
     * Under build(true), width and height default to 0, so a piece sent without a size reads as
     * zero by zero rather than null.
     */
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final Integer width;
    @ProtoField(tag = 6, type = Message.Datatype.INT32)
    public final Integer height;

    /**
     * For example, build(true) with type 8 and src set gives type 8 and that src, text and big_src
     * from their defaults, and width and height 0. build(false) leaves those four unset fields
     * null.
     */
    private PbContent(Builder builder, boolean withDefaults) {
        super(builder);
        if (withDefaults) {
            this.type = builder.type == null ? DEFAULT_TYPE : builder.type;
            this.text = builder.text == null ? DEFAULT_TEXT : builder.text;
            this.src = builder.src == null ? DEFAULT_SRC : builder.src;
            this.big_src = builder.big_src == null ? DEFAULT_BIG_SRC : builder.big_src;
            this.width = builder.width == null ? DEFAULT_WIDTH : builder.width;
            this.height = builder.height == null ? DEFAULT_HEIGHT : builder.height;
            return;
        }
        this.type = builder.type;
        this.text = builder.text;
        this.src = builder.src;
        this.big_src = builder.big_src;
        this.width = builder.width;
        this.height = builder.height;
    }

    public static final class Builder extends Message.Builder<PbContent> {
        public Integer type;
        public String text;
        public String src;
        public String big_src;
        public Integer width;
        public Integer height;

        public Builder() {
        }

        /**
         * Copies all six fields. A null message leaves the builder empty.
         */
        public Builder(PbContent message) {
            super(message);
            if (message == null) {
                return;
            }
            this.type = message.type;
            this.text = message.text;
            this.src = message.src;
            this.big_src = message.big_src;
            this.width = message.width;
            this.height = message.height;
        }

        @Override
        public PbContent build(boolean withDefaults) {
            return new PbContent(this, withDefaults);
        }
    }
}
