/*
 * Outer Wire protobuf request for the slot-machine ranking call; its only field, tag 1, holds the
 * SlotMachineRank DataReq body.
 */
package tbclient.SlotMachineRank;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SlotMachineRankReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private SlotMachineRankReqIdl(Builder builder, boolean z) {
        super(builder);
        if (z) {
            this.data = builder.data;
        } else {
            this.data = builder.data;
        }
    }

    public static final class Builder extends Message.Builder<SlotMachineRankReqIdl> {
        public DataReq data;

        public Builder() {
        }

        /**
         * Seeds a new builder from an existing request so one field can be changed and rebuilt; a
         * null argument gives an empty builder.
         */
        public Builder(SlotMachineRankReqIdl slotMachineRankReqIdl) {
            super(slotMachineRankReqIdl);
            if (slotMachineRankReqIdl != null) {
                this.data = slotMachineRankReqIdl.data;
            }
        }

        @Override // com.squareup.wire.Message.Builder
        public SlotMachineRankReqIdl build(boolean z) {
            return new SlotMachineRankReqIdl(this, z);
        }
    }
}
