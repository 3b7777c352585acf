/*
 * Defines the outer response message, which pairs an error block (field 1) with a DataRes payload
 * (field 2) and is built through its nested Builder. Neither field gets a default value, so either
 * one may be null after building.
 */
package tbclient.GetFrsTabFollowPostNum;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetFrsTabFollowPostNumResIdl extends Message {
    @ProtoField(tag = 2)
    public final DataRes data;
    /**
     * The error field has the lower tag even though it is declared second.
     */
    @ProtoField(tag = 1)
    public final tbclient.Error error;

    private GetFrsTabFollowPostNumResIdl(Builder builder, boolean useDefaults) {
        super(builder);
        // The useDefaults path returns early, but it sets the same two fields as the fallthrough
        // path. A missing error or data therefore stays null whichever flag is passed.
        if (useDefaults) {
            this.error = builder.error;
            this.data = builder.data;
            return;
        }
        this.error = builder.error;
        this.data = builder.data;
    }

    public static final class Builder extends Message.Builder<GetFrsTabFollowPostNumResIdl> {
        public DataRes data;
        public tbclient.Error error;

        public Builder() {
        }

        public Builder(GetFrsTabFollowPostNumResIdl getFrsTabFollowPostNumResIdl) {
            super(getFrsTabFollowPostNumResIdl);
            // A null source leaves both error and data null in the builder.
            if (getFrsTabFollowPostNumResIdl == null) {
                return;
            }
            this.error = getFrsTabFollowPostNumResIdl.error;
            this.data = getFrsTabFollowPostNumResIdl.data;
        }

        @Override // com.squareup.wire.Message.Builder
        public GetFrsTabFollowPostNumResIdl build(boolean useDefaults) {
            return new GetFrsTabFollowPostNumResIdl(this, useDefaults);
        }
    }
}
