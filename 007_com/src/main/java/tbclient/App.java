/*
 * Groups an ad's nested goods object with three text fields in a Wire message. No DEFAULT_
 * constants are declared, so builder values pass through unchanged.
 */
package tbclient;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * An ad app: its id, business type and template; the thread page keeps the cached ad's goods_info when it merges a
 * banner.
 */
public final class App extends Message {
    @ProtoField(tag = 1)
    public final GoodsInfo goods_info;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String id;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String business_type;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String template_id;

    /**
     * withDefaults is ignored here: any field left unset on the builder is null in the built App,
     * whether build(true) or build(false) is called.
     */
    private App(Builder builder, boolean withDefaults) {
        super(builder);
        // The GoodsInfo reference itself is stored, so the builder and the built App point at the
        // same nested object.
        this.goods_info = builder.goods_info;
        this.id = builder.id;
        this.business_type = builder.business_type;
        this.template_id = builder.template_id;
    }

    public static final class Builder extends Message.Builder<App> {
        public GoodsInfo goods_info;
        public String id;
        public String business_type;
        public String template_id;

        public Builder() {
        }

        /**
         * Copies all four references from message. A null message leaves the builder empty.
         */
        public Builder(App message) {
            super(message);
            if (message == null) {
                return;
            }
            this.goods_info = message.goods_info;
            this.id = message.id;
            this.business_type = message.business_type;
            this.template_id = message.template_id;
        }

        @Override
        public App build(boolean withDefaults) {
            return new App(this, withDefaults);
        }
    }
}
