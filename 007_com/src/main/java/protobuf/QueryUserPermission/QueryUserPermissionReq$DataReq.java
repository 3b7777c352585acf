/*
 * Protocol Buffers lite message carrying one optional int32, field number 1, whose presence is
 * tracked in bit 0 of bitField0_. The private stream constructor reads tags until the input ends.
 * On tag 8 it stores the value and sets the bit, and any other tag goes to parseUnknownField. The
 * static parseFrom and parseDelimitedFrom overloads all delegate to PARSER, and builders come from
 * DataReqBuilder. Writing first calls getSerializedSize, which computes the byte size once per
 * instance and caches it.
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

public final class QueryUserPermissionReq$DataReq extends GeneratedMessageLite implements DataReqOrBuilder {

    /**
     * Returns the stored value whether or not the field was set, so a parsed message without field
     * 1 yields 0; use hasForumId to tell an explicit 0 from an absent field.
     */
    public final int getForumId() {
        return this.forumId_;
    }
    public final boolean hasForumId() {
        return (this.bitField0_ & 1) == 1;
    }

    static {
        // PARSER is assigned before DEFAULT_INSTANCE, and the default instance keeps bitField0_ at
        // 0, so hasForumId is false on it.
        PARSER = new DataReqParser();
        DEFAULT_INSTANCE = new QueryUserPermissionReq$DataReq();

        QueryUserPermissionReq$DataReq defaultInstance = QueryUserPermissionReq$DataReq.DEFAULT_INSTANCE;
        defaultInstance.forumId_ = 0;
    }

    private static final long serialVersionUID = 0L;
    public static Parser<QueryUserPermissionReq$DataReq> PARSER;
    private static final QueryUserPermissionReq$DataReq DEFAULT_INSTANCE;
    public static final int FORUMID_FIELD_NUMBER = 1;
    /**
     * Both caches use -1 to mean not yet computed.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Bit 0 records whether field 1 was present; no other bit is read in this class.
     */
    int bitField0_;
    public static QueryUserPermissionReq$DataReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    QueryUserPermissionReq$DataReq(GeneratedMessageLite.Builder builder) {
        super(builder);

    }
    private QueryUserPermissionReq$DataReq() {

    }
    @Override
    public final QueryUserPermissionReq$DataReq getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
    private QueryUserPermissionReq$DataReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        try {


            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            forumId_ = 0;

            boolean done = false;
            while (!done) {
                try {
                    // readTag returns 0 at end of input, which ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {

                        case 0:
                            done = true;
                            break;

                            // Tag 8 is field number 1 shifted left by three with varint wire type
                            // 0, that is 1 * 8 + 0; a repeated occurrence overwrites the earlier
                            // value.
                            case 8:  {
                            this.bitField0_ |= 1;
                            this.forumId_ = input.readInt32();
                            break;

                        }
                        default:
                        {
                            // Unknown fields are skipped, and a false return stops the loop
                            // without raising an error.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;

                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception so a caller can see
                    // what was read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (java.io.IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs whether parsing finished normally or threw.
            makeExtensionsImmutable();
        }
    }

    @Override
    public final Parser<QueryUserPermissionReq$DataReq> getParserForType() {
        return PARSER;
    }

    int forumId_;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;

        if (!(isInitialized == -1)) {
            return isInitialized == 1;
        } else {
            // With no required fields the message is always initialized, so the first check stores
            // 1 and every later call returns true from the cache.
            memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws java.io.IOException {
        // The return value is unused; the call only fills memoizedSerializedSize before bytes are
        // written.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            // An explicitly set 0 is still written, because only the presence bit is tested and
            // not the value.
            output.writeInt32(1, this.forumId_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;

        if (size == -1) {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Example: forumId_ 150 takes one tag byte plus a two-byte varint, giving 3; a
                // negative value is sign-extended to a ten-byte varint, giving 11.
                size = 0 + CodedOutputStream.computeInt32Size(1, this.forumId_);
            }

            // The size is computed once and reused, so fields must not change after the first
            // call.
            memoizedSerializedSize = size;
            return size;
        }

        return size;
    }

    //Java平台允许在序列化之前用writeReplace改变对象，这里交给父类处理。
    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parse overload below forwards to PARSER, and malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static QueryUserPermissionReq$DataReq parseFrom(ByteString input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static QueryUserPermissionReq$DataReq parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static QueryUserPermissionReq$DataReq parseFrom(byte[] input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static QueryUserPermissionReq$DataReq parseFrom(byte[] input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static QueryUserPermissionReq$DataReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static QueryUserPermissionReq$DataReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as the message.
     */
    public static QueryUserPermissionReq$DataReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static QueryUserPermissionReq$DataReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static QueryUserPermissionReq$DataReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static QueryUserPermissionReq$DataReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static DataReqBuilder newBuilder() {
        return DataReqBuilder.create();
    }

    @Override
    public final DataReqBuilder newBuilderForType() {
        return newBuilder();
    }

    public static DataReqBuilder newBuilder(QueryUserPermissionReq$DataReq prototype) {
        // Starts from an empty builder and merges the prototype into it; toBuilder relies on this.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final DataReqBuilder toBuilder() {
        return newBuilder(this);
    }
}
