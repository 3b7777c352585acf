/*
 * Wraps a DataReq as field 1 of the outer request message, built through its nested Builder. The
 * Builder(GetFrsTabFollowPostNumReqIdl) constructor copies the wrapped data from an existing
 * message.
 */
package tbclient.GetFrsTabFollowPostNum;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetFrsTabFollowPostNumReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private GetFrsTabFollowPostNumReqIdl(Builder builder, boolean useDefaults) {
        super(builder);
        // Both branches assign the same value, so useDefaults has no effect here. A null data in
        // the builder stays null in the built message.
        if (useDefaults) {
            this.data = builder.data;
        } else {
            this.data = builder.data;
        }
    }

    public static final class Builder extends Message.Builder<GetFrsTabFollowPostNumReqIdl> {
        public DataReq data;

        public Builder() {
        }

        public Builder(GetFrsTabFollowPostNumReqIdl getFrsTabFollowPostNumReqIdl) {
            super(getFrsTabFollowPostNumReqIdl);
            // A null source leaves data unset.
            if (getFrsTabFollowPostNumReqIdl == null) {
                return;
            }
            this.data = getFrsTabFollowPostNumReqIdl.data;
        }

        @Override // com.squareup.wire.Message.Builder
        public GetFrsTabFollowPostNumReqIdl build(boolean useDefaults) {
            return new GetFrsTabFollowPostNumReqIdl(this, useDefaults);
        }
    }
}
