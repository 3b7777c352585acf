/*
 * Wire protobuf response body holding the ranking as a repeated list of SmRankItem messages under
 * tag 1. It is built through the nested Builder and carried as data by the slot-machine ranking
 * response wrapper.
 */
package tbclient.SlotMachineRank;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DataRes extends Message {
    public static final List<SmRankItem> DEFAULT_RANK;
    @ProtoField(label = Message.Label.REPEATED, tag = 1)
    public final List<SmRankItem> rank;

    static {
        List<SmRankItem> emptyList;
        emptyList = Collections.emptyList();
        DEFAULT_RANK = emptyList;
    }

    private DataRes(Builder builder, boolean z) {
        super(builder);
        List<SmRankItem> emptyList;
        // When build gets true, an unset rank list becomes the shared empty DEFAULT_RANK, so
        // readers can iterate without a null check; false sends the builder's list to
        // immutableCopyOf as it is.
        if (z) {
            if (builder.rank == null) {
                emptyList = DEFAULT_RANK;
            } else {
                emptyList = immutableCopyOf(builder.rank);
            }
            this.rank = emptyList;
            return;
        }
        this.rank = immutableCopyOf(builder.rank);
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public List<SmRankItem> rank;

        public Builder() {
        }

        public Builder(DataRes dataRes) {
            super(dataRes);
            if (dataRes != null) {
                this.rank = DataRes.copyOf(dataRes.rank);
            }
        }

        @Override // com.squareup.wire.Message.Builder
        public DataRes build(boolean z) {
            return new DataRes(this, z);
        }
    }
}
