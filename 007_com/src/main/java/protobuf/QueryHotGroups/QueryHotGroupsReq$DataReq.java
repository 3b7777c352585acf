/*
 * Holds a protobuf lite message with four optional int32 fields (offset, rn, height and width,
 * field numbers 1 to 4) and converts it to and from the wire format. Every static parseFrom and
 * parseDelimitedFrom calls PARSER, which calls the private stream constructor. That constructor
 * reads tags until end of input and sets a presence bit in bitField0_ for each field it meets.
 * writeTo and getSerializedSize emit and size only fields whose bit is set, and they share a
 * memoized size. Builders start from DataReqBuilder.create().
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

public final class QueryHotGroupsReq$DataReq extends
        GeneratedMessageLite implements
        DataReqOrBuilder {
    // Use QueryHotGroupsReq$DataReq.newBuilder() to construct.
    QueryHotGroupsReq$DataReq(GeneratedMessageLite.Builder builder) {
        super(builder);

    }

    /**
     * Used only to make DEFAULT_INSTANCE, so bitField0_ stays 0 and every has method of that
     * instance returns false.
     */
    private QueryHotGroupsReq$DataReq() {
    }

    private static final QueryHotGroupsReq$DataReq DEFAULT_INSTANCE;

    static {
        // Shared empty message returned by both default-instance getters; initFields sets all four
        // values to 0, so its getters return 0 and writeTo emits nothing.
        DEFAULT_INSTANCE = new QueryHotGroupsReq$DataReq();
        DEFAULT_INSTANCE.initFields();
    }

    public static QueryHotGroupsReq$DataReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public QueryHotGroupsReq$DataReq getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads until readTag returns 0 at end of input. Each tag is the field number times 8 plus
     * wire type 0 (varint), so 8, 16, 24 and 32 select fields 1 to 4. A field that appears twice
     * keeps the last value read.
     */
    private QueryHotGroupsReq$DataReq(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // The superclass skips unknown tags; a false return, such as for an
                        // end-group tag, stops the loop. Placing default before the known cases
                        // does not change which case a tag matches.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // The bit is set whenever the tag appears, so hasOffset is true even when
                        // 0 was sent explicitly; this is how presence differs from the default
                        // value.
                        bitField0_ |= 0x00000001;
                        offset_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        rn_ = input.readInt32();
                        break;
                    }
                    case 24:
                        bitField0_ |= 0x00000004;
                        height_ = input.readInt32();
                        break;
                    case 32:
                        bitField0_ |= 0x00000008;
                        width_ = input.readInt32();
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception so a caller can see what was
            // read before the failure; plain I/O errors are wrapped into the same exception type.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so the message is finished in both cases.
            makeExtensionsImmutable();
        }
    }

    /**
     * Every static parse method here delegates to this parser, and parsePartialFrom builds the
     * message directly from the stream constructor.
     */
    public static com.google.protobuf.Parser<QueryHotGroupsReq$DataReq> PARSER =
            new com.google.protobuf.AbstractParser<QueryHotGroupsReq$DataReq>() {
                public QueryHotGroupsReq$DataReq parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new QueryHotGroupsReq$DataReq(input, extensionRegistry);
                }
            };

    @java.lang.Override
    public Parser<QueryHotGroupsReq$DataReq> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits are 0x1 offset, 0x2 rn, 0x4 height and 0x8 width; within this class only the
     * stream constructor sets them.
     */
    int bitField0_;
    public static final int OFFSET_FIELD_NUMBER = 1;
    int offset_;

    public boolean hasOffset() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getOffset() {
        return offset_;
    }

    public static final int RN_FIELD_NUMBER = 2;
    int rn_;

    public boolean hasRn() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getRn() {
        return rn_;
    }
    public static final int HEIGHT_FIELD_NUMBER = 3;
    int height_;
    public boolean hasHeight() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getHeight() {
        return height_;
    }
    public static final int WIDTH_FIELD_NUMBER = 4;
    int width_;
    public boolean hasWidth() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getWidth() {
        return width_;
    }
    private void initFields() {
        offset_ = 0;
        rn_ = 0;
        height_ = 0;
        width_ = 0;
    }
    /**
     * -1 means not yet checked. With no required fields the check ends in true and is cached as 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * getSerializedSize runs first so the size is cached before writing. Fields go out in
     * field-number order, and only when their presence bit is set.
     */
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, offset_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, rn_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, height_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, width_);
        }
    }

    private int memoizedSerializedSize = -1;
    /**
     * -1 marks the size as not yet computed. Each set field adds one tag byte plus its varint;
     * offset = 5 alone gives 1 + 1 = 2, while a negative int32 takes 10 value bytes, giving 11.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, offset_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt32Size(2, rn_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeInt32Size(3, height_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeInt32Size(4, width_);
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

    public static QueryHotGroupsReq$DataReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static QueryHotGroupsReq$DataReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QueryHotGroupsReq$DataReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static QueryHotGroupsReq$DataReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QueryHotGroupsReq$DataReq parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static QueryHotGroupsReq$DataReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message bytes, so several messages can follow each
     * other in one stream.
     */
    public static QueryHotGroupsReq$DataReq parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static QueryHotGroupsReq$DataReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static QueryHotGroupsReq$DataReq parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static QueryHotGroupsReq$DataReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static DataReqBuilder newBuilder() {
        return DataReqBuilder.create();
    }

    public DataReqBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and passes the prototype to its mergeFrom; toBuilder below uses
     * this with the current message.
     */
    public static DataReqBuilder newBuilder(QueryHotGroupsReq$DataReq prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public DataReqBuilder toBuilder() {
        return newBuilder(this);
    }
}
