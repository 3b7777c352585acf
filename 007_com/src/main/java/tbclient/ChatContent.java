/*
 * Carries three strings for a chat button as a Wire message. The Builder collects them, and
 * build(withDefaults) fills two of them from DEFAULT_ constants when unset.
 */
package tbclient;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The button of an AI-bot chat card: the scheme it opens, its text and the bot it chats with.
 */
public final class ChatContent extends Message {
    public static final String DEFAULT_SCHEME = "";
    public static final String DEFAULT_BTN_TEXT = "";
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String scheme;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String btn_text;
    /**
     * bot_uk has no DEFAULT_ constant, so it is the one field that can be null even in a message
     * built with defaults.
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String bot_uk;

    /**
     * For example, build(true) on an empty builder gives scheme DEFAULT_SCHEME, btn_text
     * DEFAULT_BTN_TEXT and bot_uk null, while build(false) gives three nulls.
     */
    private ChatContent(Builder builder, boolean withDefaults) {
        super(builder);
        if (withDefaults) {
            this.scheme = builder.scheme == null ? DEFAULT_SCHEME : builder.scheme;
            this.btn_text = builder.btn_text == null ? DEFAULT_BTN_TEXT : builder.btn_text;
            this.bot_uk = builder.bot_uk;
            return;
        }
        this.scheme = builder.scheme;
        this.btn_text = builder.btn_text;
        this.bot_uk = builder.bot_uk;
    }

    public static final class Builder extends Message.Builder<ChatContent> {
        public String scheme;
        public String btn_text;
        public String bot_uk;

        public Builder() {
        }

        /**
         * Copies all three strings. A null message leaves the builder empty.
         */
        public Builder(ChatContent message) {
            super(message);
            if (message == null) {
                return;
            }
            this.scheme = message.scheme;
            this.btn_text = message.btn_text;
            this.bot_uk = message.bot_uk;
        }

        @Override
        public ChatContent build(boolean withDefaults) {
            return new ChatContent(this, withDefaults);
        }
    }
}
