/*
 * Immutable Wire protobuf message holding a string gid (tag 1), a repeated list of BetInfo entries
 * (tag 2) and a CommonReq (tag 3). Values are collected on the nested Builder and fixed by build.
 * The boolean passed to build decides whether missing values are filled with defaults or taken as
 * they stand. The Mbet request wrapper carries this message as its data field.
 */
package tbclient.Mbet;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import tbclient.BetInfo;
import tbclient.CommonReq;

public final class DataReq extends Message {
    /**
     * Shared empty, unmodifiable list used in place of a null bet_info when build is called with
     * true.
     */
    public static final List<BetInfo> DEFAULT_BET_INFO;
    public static final String DEFAULT_GID = "";
    @ProtoField(label = Message.Label.REPEATED, tag = 2)
    public final List<BetInfo> bet_info;
    @ProtoField(tag = 3)
    public final CommonReq common;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String gid;

    static {
        List<BetInfo> emptyList;
        emptyList = Collections.emptyList();
        DEFAULT_BET_INFO = emptyList;
    }

    private DataReq(Builder builder, boolean z) {
        super(builder);
        List<BetInfo> emptyList;
        // With the flag set, a null gid becomes the empty string and a null list becomes
        // DEFAULT_BET_INFO, so those two fields are never null; common is kept even when null.
        if (z) {
            String str = "";
            this.gid = builder.gid == null ? str : builder.gid;
            if (builder.bet_info == null) {
                emptyList = DEFAULT_BET_INFO;
            } else {
                emptyList = immutableCopyOf(builder.bet_info);
            }
            this.bet_info = emptyList;
            this.common = builder.common;
            return;
        }
        this.gid = builder.gid;
        this.bet_info = immutableCopyOf(builder.bet_info);
        this.common = builder.common;
    }

    public static final class Builder extends Message.Builder<DataReq> {
        public List<BetInfo> bet_info;
        public CommonReq common;
        public String gid;

        public Builder() {
        }

        public Builder(DataReq dataReq) {
            super(dataReq);
            if (dataReq != null) {
                this.gid = dataReq.gid;
                this.bet_info = DataReq.copyOf(dataReq.bet_info);
                this.common = dataReq.common;
            }
        }

        @Override // com.squareup.wire.Message.Builder
        public DataReq build(boolean z) {
            return new DataReq(this, z);
        }
    }
}
