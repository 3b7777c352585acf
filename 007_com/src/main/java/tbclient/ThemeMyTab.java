/*
 * An immutable Wire message of three optional strings, url, dynamic_url and button_color, under
 * tags 1 to 3. Callers set the public Builder fields and call build(withDefaults), which passes
 * the builder to the private constructor, the only way to make one.
 */
package tbclient;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The decoration of the personal page tab.
 */
public final class ThemeMyTab extends Message {
    public static final String DEFAULT_URL = "";
    public static final String DEFAULT_DYNAMIC_URL = "";
    public static final String DEFAULT_BUTTON_COLOR = "";
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String url;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String dynamic_url;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String button_color;

    /**
     * With withDefaults, each null string becomes its empty DEFAULT_ constant. Without it, nulls
     * stay, so readers must check for null. A value already set, even an empty one, is kept as
     * given.
     */
    private ThemeMyTab(Builder builder, boolean withDefaults) {
        super(builder);
        if (withDefaults) {
            this.url = builder.url == null ? DEFAULT_URL : builder.url;
            this.dynamic_url = builder.dynamic_url == null ? DEFAULT_DYNAMIC_URL : builder.dynamic_url;
            this.button_color = builder.button_color == null ? DEFAULT_BUTTON_COLOR : builder.button_color;
            return;
        }
        this.url = builder.url;
        this.dynamic_url = builder.dynamic_url;
        this.button_color = builder.button_color;
    }

    public static final class Builder extends Message.Builder<ThemeMyTab> {
        public String url;
        public String dynamic_url;
        public String button_color;

        public Builder() {
        }

        public Builder(ThemeMyTab message) {
            super(message);
            // A null message leaves all three builder fields null.
            if (message == null) {
                return;
            }
            this.url = message.url;
            this.dynamic_url = message.dynamic_url;
            this.button_color = message.button_color;
        }

        @Override
        public ThemeMyTab build(boolean withDefaults) {
            return new ThemeMyTab(this, withDefaults);
        }
    }
}
