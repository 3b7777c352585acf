/*
 * Protocol Buffers lite wrapper message whose only field, number 2, holds a nested DataReq encoded
 * as a length-delimited submessage, with presence in bit 0 of bitField0_. The private stream
 * constructor reads tags until the input ends. It parses each tag-18 payload with DataReq.PARSER
 * and merges it into any value already read. data_ starts as the DataReq default instance in both
 * the static default and the parse constructor. Serialization first fills the size cache, which
 * also asks the nested message for its own size, then writes field 2 only when its bit is set.
 */
package protobuf.QueryUserPermission;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;

public final class QueryUserPermissionReq$QueryUserPermissionReqIdl extends GeneratedMessageLite implements QueryUserPermissionReqIdlOrBuilder {
    /**
     * Does not return null on a parsed or default instance, since both start from the DataReq
     * default instance; check hasData to know whether field 2 actually arrived.
     */
    public final QueryUserPermissionReq$DataReq getData() {
        return this.data_;
    }

    public final boolean hasData() {
        return (this.bitField0_ & 1) == 1;
    }

    static {
        // Calling DataReq.getDefaultInstance below runs DataReq's static initializer first, so its
        // default instance exists before it is stored here.
        PARSER = new QueryUserPermissionReqIdlParser();
        DEFAULT_INSTANCE = new QueryUserPermissionReq$QueryUserPermissionReqIdl();

        QueryUserPermissionReq$QueryUserPermissionReqIdl defaultInstance = QueryUserPermissionReq$QueryUserPermissionReqIdl.DEFAULT_INSTANCE;
        defaultInstance.data_ = QueryUserPermissionReq$DataReq.getDefaultInstance();
    }

    private static final long serialVersionUID = 0L;
    public static Parser<QueryUserPermissionReq$QueryUserPermissionReqIdl> PARSER;
    private static final QueryUserPermissionReq$QueryUserPermissionReqIdl DEFAULT_INSTANCE;
    /**
     * Field number 2 is the only field declared; no field 1 exists in this message.
     */
    public static final int DATA_FIELD_NUMBER = 2;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    int bitField0_;
    public static QueryUserPermissionReq$QueryUserPermissionReqIdl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    QueryUserPermissionReq$QueryUserPermissionReqIdl(GeneratedMessageLite.Builder builder) {
        super(builder);

    }
    private QueryUserPermissionReq$QueryUserPermissionReqIdl() {

    }
    @Override
    public final QueryUserPermissionReq$QueryUserPermissionReqIdl getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
    private QueryUserPermissionReq$QueryUserPermissionReqIdl(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        try {


            // Seeding data_ with the default instance keeps getData non-null when the input has no
            // field 2.
            this.data_ = QueryUserPermissionReq$DataReq.getDefaultInstance();

            boolean done = false;
            while (!done) {
                try {
                    int tag = input.readTag();
                    switch (tag) {

                        case 0:
                            done = true;
                            break;
                        // Tag 18 is field number 2 shifted left by three plus wire type 2 for
                        // length-delimited data, that is 2 * 8 + 2.
                        case 18:  {
                            // A repeated field is merged into the value read so far
                            DataReqBuilder subBuilder = null;
                            // Only the presence bit decides whether to merge; on the first
                            // occurrence the freshly parsed message is stored as is, and later
                            // ones are merged over a builder of it, with buildPartial skipping the
                            // initialization check.
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.data_.toBuilder();
                            }
                            this.data_ = input.readMessage(QueryUserPermissionReq$DataReq.PARSER, extensionRegistry); if (subBuilder != null) { subBuilder.mergeFrom(this.data_); this.data_ = subBuilder.buildPartial(); }

                            // The bit is set only after the nested read succeeds, so a failed
                            // nested parse leaves hasData unchanged.
                            this.bitField0_ |= 1;
                            break;

                        }
                        default:
                        {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;

                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly parsed wrapper rides on the exception so the caller can inspect
                    // what was read.
                    throw e.setUnfinishedMessage(this);
                } catch (java.io.IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs whether parsing completed or threw.
            makeExtensionsImmutable();
        }
    }

    @Override
    public final Parser<QueryUserPermissionReq$QueryUserPermissionReqIdl> getParserForType() {
        return PARSER;
    }



    QueryUserPermissionReq$DataReq data_;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;

        if (!(isInitialized == -1)) {
            return isInitialized == 1;
        } else {

            // No required fields exist here, so the cached answer is always 1 after the first
            // call.
            memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws java.io.IOException {
        // Computing the size first caches this message's size and, through computeMessageSize, the
        // nested DataReq's, which writeMessage uses for the length prefix.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            // A set field is written even when it holds an empty DataReq, as a tag followed by a
            // zero length.
            output.writeMessage(2, this.data_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;

        if (size == -1) {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Example: a DataReq whose forumId is 150 is 3 bytes, so this adds one tag byte,
                // one length byte and those 3, giving 5; an empty DataReq gives 2.
                size += CodedOutputStream.computeMessageSize(2, this.data_);
            }

            // The cache lasts for the life of the instance, so data_ must not be replaced after
            // the first size call.
            memoizedSerializedSize = size;
            return size;
        }

        return size;
    }



    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }



    /**
     * These overloads all forward to PARSER and differ only in the source type and whether an
     * extension registry is passed.
     */
    public static QueryUserPermissionReq$QueryUserPermissionReqIdl parseFrom(ByteString input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static QueryUserPermissionReq$QueryUserPermissionReqIdl parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static QueryUserPermissionReq$QueryUserPermissionReqIdl parseFrom(byte[] input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static QueryUserPermissionReq$QueryUserPermissionReqIdl parseFrom(byte[] input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static QueryUserPermissionReq$QueryUserPermissionReqIdl parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static QueryUserPermissionReq$QueryUserPermissionReqIdl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint length before the message bytes, matching output that was written with a
     * length prefix.
     */
    public static QueryUserPermissionReq$QueryUserPermissionReqIdl parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static QueryUserPermissionReq$QueryUserPermissionReqIdl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static QueryUserPermissionReq$QueryUserPermissionReqIdl parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static QueryUserPermissionReq$QueryUserPermissionReqIdl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static QueryUserPermissionReqIdlBuilder newBuilder() {
        return QueryUserPermissionReqIdlBuilder.create();
    }

    @Override
    public final QueryUserPermissionReqIdlBuilder newBuilderForType() {
        return newBuilder();
    }

    public static QueryUserPermissionReqIdlBuilder newBuilder(QueryUserPermissionReq$QueryUserPermissionReqIdl prototype) {
        // Builds an empty builder and merges the prototype into it; toBuilder below takes this
        // path.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final QueryUserPermissionReqIdlBuilder toBuilder() {
        return newBuilder(this);
    }
}
