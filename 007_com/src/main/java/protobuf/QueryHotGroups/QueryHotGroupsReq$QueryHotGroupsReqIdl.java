/*
 * Wraps one optional QueryHotGroupsReq$DataReq as field 1 of a protobuf lite message and converts
 * it to and from the wire format. Parsing goes through PARSER into the private stream constructor,
 * which reads the nested message with DataReq's own PARSER and records its presence in bitField0_.
 * writeTo and getSerializedSize write and size the nested message only when that bit is set, and
 * they rely on DataReq's memoized size. Builders start from IdlBuilder.create().
 */
package protobuf.QueryHotGroups;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class QueryHotGroupsReq$QueryHotGroupsReqIdl extends
        GeneratedMessageLite implements
        IdlOrBuilder {
    // Use QueryHotGroupsReq$QueryHotGroupsReqIdl.newBuilder() to construct.
    QueryHotGroupsReq$QueryHotGroupsReqIdl(GeneratedMessageLite.Builder builder) {
        super(builder);

    }

    private QueryHotGroupsReq$QueryHotGroupsReqIdl() {
    }

    private static final QueryHotGroupsReq$QueryHotGroupsReqIdl DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new QueryHotGroupsReq$QueryHotGroupsReqIdl();
        // The default holds DataReq's default instead of null, so getData on an empty message
        // returns an all-zero DataReq while hasData stays false.
        DEFAULT_INSTANCE.data_ = QueryHotGroupsReq$DataReq.getDefaultInstance();
    }

    public static QueryHotGroupsReq$QueryHotGroupsReqIdl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public QueryHotGroupsReq$QueryHotGroupsReqIdl getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private QueryHotGroupsReq$QueryHotGroupsReqIdl(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starting from the default keeps data_ non-null when field 1 never appears in the input.
        data_ = QueryHotGroupsReq$DataReq.getDefaultInstance();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited): 1 * 8 + 2 = 10.
                    case 10: {
                        // A repeated data field is merged into the one read before
                        DataReqBuilder subBuilder = null;
                        // On a later occurrence, the earlier value seeds a builder. The newly read
                        // message is then passed to that builder's mergeFrom, and buildPartial
                        // yields the combined data_. On the first occurrence the message read is
                        // used as it is.
                        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                            subBuilder = data_.toBuilder();
                        }
                        data_ = input.readMessage(QueryHotGroupsReq$DataReq.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(data_);
                            data_ = subBuilder.buildPartial();
                        }
                        // Set only after the nested read returns, so a failed read throws before
                        // hasData changes.
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed wrapper is attached to the exception; I/O errors are wrapped into
            // the same type.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs whether parsing finished or threw.
            makeExtensionsImmutable();
        }
    }

    /**
     * All static parse methods in this class end here; parsePartialFrom calls the stream
     * constructor.
     */
    public static com.google.protobuf.Parser<QueryHotGroupsReq$QueryHotGroupsReqIdl> PARSER =
            new com.google.protobuf.AbstractParser<QueryHotGroupsReq$QueryHotGroupsReqIdl>() {
                public QueryHotGroupsReq$QueryHotGroupsReqIdl parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new QueryHotGroupsReq$QueryHotGroupsReqIdl(input, extensionRegistry);
                }
            };

    @java.lang.Override
    public Parser<QueryHotGroupsReq$QueryHotGroupsReqIdl> getParserForType() {
        return PARSER;
    }

    /**
     * Only bit 0x1 is used, for data, and within this class only the stream constructor sets it.
     */
    int bitField0_;

    public static final int DATA_FIELD_NUMBER = 1;
    QueryHotGroupsReq$DataReq data_;

    public boolean hasData() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Not null for parsed messages or the default instance; use hasData to tell an absent field
     * from an empty one.
     */
    public QueryHotGroupsReq$DataReq getData() {
        return data_;
    }

    private byte memoizedIsInitialized = -1;

    /**
     * No required fields are checked, so the first call caches 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * getSerializedSize runs first so this message's size and data_'s size are cached before
     * writeMessage writes the length prefix and the nested bytes.
     */
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, data_);
        }
    }

    private int memoizedSerializedSize = -1;

    /**
     * computeMessageSize adds the tag byte, a length varint and data_'s own size; for data holding
     * only offset = 5 that is 1 + 1 + 2 = 4.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeMessageSize(1, data_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Java serialization is handed to the superclass's replacement object.
     */
    @java.lang.Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static QueryHotGroupsReq$QueryHotGroupsReqIdl parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static QueryHotGroupsReq$QueryHotGroupsReqIdl parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QueryHotGroupsReq$QueryHotGroupsReqIdl parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static QueryHotGroupsReq$QueryHotGroupsReqIdl parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QueryHotGroupsReq$QueryHotGroupsReqIdl parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static QueryHotGroupsReq$QueryHotGroupsReqIdl parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as the message.
     */
    public static QueryHotGroupsReq$QueryHotGroupsReqIdl parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static QueryHotGroupsReq$QueryHotGroupsReqIdl parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static QueryHotGroupsReq$QueryHotGroupsReqIdl parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static QueryHotGroupsReq$QueryHotGroupsReqIdl parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static IdlBuilder newBuilder() {
        return IdlBuilder.create();
    }

    public IdlBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and passes the prototype to its mergeFrom; toBuilder uses this
     * with the current message.
     */
    public static IdlBuilder newBuilder(QueryHotGroupsReq$QueryHotGroupsReqIdl prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public IdlBuilder toBuilder() {
        return newBuilder(this);
    }
}
