package tbclient.Personalized;

import com.squareup.wire.Message;

/**
 * The hot-forum card data of the home feed; only the host's checker and parser read it.
 */
public final class HotRecomforumTop extends Message {
    private HotRecomforumTop(Builder builder, boolean withDefaults) {
        super(builder);
    }

    public static final class Builder extends Message.Builder<HotRecomforumTop> {
        public Builder() {
        }

        public Builder(HotRecomforumTop message) {
            super(message);
        }

        @Override
        public HotRecomforumTop build(boolean withDefaults) {
            return new HotRecomforumTop(this, withDefaults);
        }
    }
}
