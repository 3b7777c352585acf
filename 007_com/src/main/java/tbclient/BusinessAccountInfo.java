/*
 * Carries one integer flag marking a business account as a Wire message. Its Builder holds the
 * flag, and build(withDefaults) picks whether an unset flag becomes DEFAULT_IS_BUSINESS_ACCOUNT.
 */
package tbclient;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Whether a user is a business account (1) or not (0).
 */
public final class BusinessAccountInfo extends Message {
    public static final Integer DEFAULT_IS_BUSINESS_ACCOUNT = Integer.valueOf(0);
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer is_business_account;

    /**
     * With defaults, an unset flag reads 0, the same as an explicit "not business". Without
     * defaults it stays null, so readers of build(false) output must handle null before unboxing.
     */
    private BusinessAccountInfo(Builder builder, boolean withDefaults) {
        super(builder);
        if (withDefaults) {
            this.is_business_account = builder.is_business_account == null ? DEFAULT_IS_BUSINESS_ACCOUNT : builder.is_business_account;
            return;
        }
        this.is_business_account = builder.is_business_account;
    }

    public static final class Builder extends Message.Builder<BusinessAccountInfo> {
        public Integer is_business_account;

        public Builder() {
        }

        /**
         * Copies the flag from message. A null message leaves it unset.
         */
        public Builder(BusinessAccountInfo message) {
            super(message);
            if (message == null) {
                return;
            }
            this.is_business_account = message.is_business_account;
        }

        @Override
        public BusinessAccountInfo build(boolean withDefaults) {
            return new BusinessAccountInfo(this, withDefaults);
        }
    }
}
