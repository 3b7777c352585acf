package tbclient;

import com.squareup.wire.Message;

/**
 * The common request header of every DataReq. The host's common-parameter helpers set it;
 * no code here reads a field of it.
 */
public final class CommonReq extends Message {
    private CommonReq(Builder builder, boolean withDefaults) {
        super(builder);
    }

    public static final class Builder extends Message.Builder<CommonReq> {
        public Builder() {
        }

        public Builder(CommonReq message) {
            super(message);
        }

        @Override
        public CommonReq build(boolean withDefaults) {
            return new CommonReq(this, withDefaults);
        }
    }
}
