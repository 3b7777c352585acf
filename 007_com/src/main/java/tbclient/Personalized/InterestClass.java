package tbclient.Personalized;

import com.squareup.wire.Message;

/**
 * The interest-class card data of the home feed; only the host's checker and parser read it.
 */
public final class InterestClass extends Message {
    private InterestClass(Builder builder, boolean withDefaults) {
        super(builder);
    }

    public static final class Builder extends Message.Builder<InterestClass> {
        public Builder() {
        }

        public Builder(InterestClass message) {
            super(message);
        }

        @Override
        public InterestClass build(boolean withDefaults) {
            return new InterestClass(this, withDefaults);
        }
    }
}
