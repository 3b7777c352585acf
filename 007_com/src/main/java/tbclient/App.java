package tbclient;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * An ad app; the thread page keeps the cached ad's goods_info when it merges a banner.
 */
public final class App extends Message {
    @ProtoField(tag = 1)
    public final GoodsInfo goods_info;

    private App(Builder builder, boolean withDefaults) {
        super(builder);
        this.goods_info = builder.goods_info;
    }

    public static final class Builder extends Message.Builder<App> {
        public GoodsInfo goods_info;

        public Builder() {
        }

        public Builder(App message) {
            super(message);
            if (message == null) {
                return;
            }
            this.goods_info = message.goods_info;
        }

        @Override
        public App build(boolean withDefaults) {
            return new App(this, withDefaults);
        }
    }
}
