/*
 * Wire protobuf response body holding one repeated unsigned 32-bit field, record, under tag 1,
 * stored in Java as Integer values. It is built through the nested Builder and carried as the data
 * of the result-record response wrapper.
 */
package tbclient.Resultrecord;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DataRes extends Message {
    public static final List<Integer> DEFAULT_RECORD;
    /**
     * UINT32 values above Integer.MAX_VALUE show up as negative ints, so callers reading large
     * values need Integer.toUnsignedLong.
     */
    @ProtoField(label = Message.Label.REPEATED, tag = 1, type = Message.Datatype.UINT32)
    public final List<Integer> record;

    static {
        List<Integer> emptyList;
        emptyList = Collections.emptyList();
        DEFAULT_RECORD = emptyList;
    }

    private DataRes(Builder builder, boolean z) {
        super(builder);
        List<Integer> emptyList;
        // With true, a null record list becomes the shared empty DEFAULT_RECORD.
        if (z) {
            if (builder.record == null) {
                emptyList = DEFAULT_RECORD;
            } else {
                emptyList = immutableCopyOf(builder.record);
            }
            this.record = emptyList;
            return;
        }
        this.record = immutableCopyOf(builder.record);
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public List<Integer> record;

        public Builder() {
        }

        public Builder(DataRes dataRes) {
            super(dataRes);
            if (dataRes != null) {
                this.record = DataRes.copyOf(dataRes.record);
            }
        }

        @Override // com.squareup.wire.Message.Builder
        public DataRes build(boolean z) {
            return new DataRes(this, z);
        }
    }
}
