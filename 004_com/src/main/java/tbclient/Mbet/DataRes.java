/*
 * Immutable Wire protobuf message carrying one repeated field: a list of BetInfo entries under tag
 * 1. It is built through its nested Builder, and the Mbet response wrapper holds it as its data.
 */
package tbclient.Mbet;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import tbclient.BetInfo;

public final class DataRes extends Message {
    public static final List<BetInfo> DEFAULT_BET_INFO;
    @ProtoField(label = Message.Label.REPEATED, tag = 1)
    public final List<BetInfo> bet_info;

    static {
        List<BetInfo> emptyList;
        emptyList = Collections.emptyList();
        DEFAULT_BET_INFO = emptyList;
    }

    private DataRes(Builder builder, boolean z) {
        super(builder);
        List<BetInfo> emptyList;
        // When build gets true, a null list is replaced by the shared empty DEFAULT_BET_INFO;
        // otherwise the builder's list goes to immutableCopyOf whatever it holds.
        if (z) {
            if (builder.bet_info == null) {
                emptyList = DEFAULT_BET_INFO;
            } else {
                emptyList = immutableCopyOf(builder.bet_info);
            }
            this.bet_info = emptyList;
            return;
        }
        this.bet_info = immutableCopyOf(builder.bet_info);
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public List<BetInfo> bet_info;

        public Builder() {
        }

        /**
         * Starts from an existing message's list; a null message leaves the field null.
         */
        public Builder(DataRes dataRes) {
            super(dataRes);
            if (dataRes != null) {
                this.bet_info = DataRes.copyOf(dataRes.bet_info);
            }
        }

        @Override // com.squareup.wire.Message.Builder
        public DataRes build(boolean z) {
            return new DataRes(this, z);
        }
    }
}
