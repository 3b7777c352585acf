/*
 * Bundles two nested card messages of a feed reply in a Wire message. Neither has a default, so
 * withDefaults changes nothing and an absent card is null after build.
 */
package tbclient.Personalized;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The home feed response, as far as the card placement reads it.
 */
public final class DataRes extends Message {
    @ProtoField(tag = 1)
    public final InterestClass interest_class;
    @ProtoField(tag = 2)
    public final HotRecomforumTop hot_recomforum_top;

    /**
     * Both references are stored as given, so the built message shares the nested objects with its
     * builder.
     */
    private DataRes(Builder builder, boolean withDefaults) {
        super(builder);
        this.interest_class = builder.interest_class;
        this.hot_recomforum_top = builder.hot_recomforum_top;
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public InterestClass interest_class;
        public HotRecomforumTop hot_recomforum_top;

        public Builder() {
        }

        /**
         * A null message leaves both cards unset.
         */
        public Builder(DataRes message) {
            super(message);
            if (message == null) {
                return;
            }
            this.interest_class = message.interest_class;
            this.hot_recomforum_top = message.hot_recomforum_top;
        }

        @Override
        public DataRes build(boolean withDefaults) {
            return new DataRes(this, withDefaults);
        }
    }
}
