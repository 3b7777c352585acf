/*
 * Wraps one optional integer type in a Wire message. withDefaults is ignored and no default
 * exists, so an unset mix_type stays null.
 */
package tbclient;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A thread's business mix: its type, which the thread page's bottom-bar statistics report.
 */
public final class BusinessMix extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer mix_type;

    private BusinessMix(Builder builder, boolean withDefaults) {
        super(builder);
        this.mix_type = builder.mix_type;
    }

    /**
     * Only the implicit no-argument constructor exists, so a builder cannot be seeded from an
     * existing BusinessMix.
     */
    public static final class Builder extends Message.Builder<BusinessMix> {
        public Integer mix_type;

        @Override
        public BusinessMix build(boolean withDefaults) {
            return new BusinessMix(this, withDefaults);
        }
    }
}
