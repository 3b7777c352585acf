/*
 * Outer Wire protobuf response for the slot-machine ranking call, pairing a SlotMachineRank
 * DataRes payload (tag 1) with an Error (tag 2). Both are set on the Builder and moved into the
 * message by build.
 */
package tbclient.SlotMachineRank;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SlotMachineRankResIdl extends Message {
    @ProtoField(tag = 1)
    public final DataRes data;
    @ProtoField(tag = 2)
    public final tbclient.Error error;

    /**
     * Both branches assign the same values, so the flag changes nothing and unset fields remain
     * null.
     */
    private SlotMachineRankResIdl(Builder builder, boolean z) {
        super(builder);
        if (z) {
            this.data = builder.data;
            this.error = builder.error;
            return;
        }
        this.data = builder.data;
        this.error = builder.error;
    }

    public static final class Builder extends Message.Builder<SlotMachineRankResIdl> {
        public DataRes data;
        public tbclient.Error error;

        public Builder() {
        }

        public Builder(SlotMachineRankResIdl slotMachineRankResIdl) {
            super(slotMachineRankResIdl);
            if (slotMachineRankResIdl != null) {
                this.data = slotMachineRankResIdl.data;
                this.error = slotMachineRankResIdl.error;
            }
        }

        @Override // com.squareup.wire.Message.Builder
        public SlotMachineRankResIdl build(boolean z) {
            return new SlotMachineRankResIdl(this, z);
        }
    }
}
