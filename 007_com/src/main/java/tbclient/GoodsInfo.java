package tbclient;

import com.squareup.wire.Message;

/**
 * The goods part of an ad; only the host's ad code reads it.
 */
public final class GoodsInfo extends Message {
    private GoodsInfo(Builder builder, boolean withDefaults) {
        super(builder);
    }

    public static final class Builder extends Message.Builder<GoodsInfo> {
        public Builder() {
        }

        public Builder(GoodsInfo message) {
            super(message);
        }

        @Override
        public GoodsInfo build(boolean withDefaults) {
            return new GoodsInfo(this, withDefaults);
        }
    }
}
