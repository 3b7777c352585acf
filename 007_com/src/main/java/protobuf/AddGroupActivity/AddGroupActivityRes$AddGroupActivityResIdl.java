/*
 * Holds a response message with two optional sub-messages: an Im$Error at field 1 and an
 * AddGroupActivityRes$DataRes at field 2, each tracked by a presence bit in bitField0_. The
 * private stream constructor, which PARSER and every static parseFrom and parseDelimitedFrom
 * overload reach, reads tags until the input ends, stores each sub-message and sets its bit.
 * writeTo and getSerializedSize then emit only fields whose bit is set. Nothing in this class
 * changes the fields after construction, so the serialized size and initialization result are
 * cached. Changed copies go through a builder from newBuilder or toBuilder, which merges this
 * message in.
 */
package protobuf.AddGroupActivity;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

import protobuf.Im$Error;
import protobuf.ImErrorBuilder;

public final class AddGroupActivityRes$AddGroupActivityResIdl extends
        GeneratedMessageLite implements
        AddGroupActivityResIdlOrBuilder {
    AddGroupActivityRes$AddGroupActivityResIdl(GeneratedMessageLite.Builder builder) {
        super(builder);
    }
    private AddGroupActivityRes$AddGroupActivityResIdl() {
    }

    private static final long serialVersionUID = 0L;

    public static final int ERROR_FIELD_NUMBER = 1;
    /**
     * Starts as Im$Error's default instance through initFields, so getError returns a usable
     * object even when hasError is false.
     */
    Im$Error error_;

    public static final int DATA_FIELD_NUMBER = 2;
    AddGroupActivityRes$DataRes data_;

    private AddGroupActivityRes$AddGroupActivityResIdl(CodedInputStream input,
                                       ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults must be set before the loop, because a field missing from the input is never
        // assigned and its getter returns whatever is stored here.
        initFields();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of the input, and case 0 then ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags that match no known field go to parseUnknownField; a false result,
                        // such as on an end-group tag, stops reading.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10.
                    case 10: {
                        // A repeated sub-message is merged into the one already read
                        ImErrorBuilder builder = null;
                        // A set bit 0x1 means field 1 was already read earlier in this same
                        // stream.
                        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                            builder = error_.toBuilder();
                        }
                        error_ = input.readMessage(Im$Error.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(error_);
                            error_ = builder.buildPartial();
                        }
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // Tag 18 is field 2, length-delimited: 2 << 3 | 2 = 18. It is merged the same
                    // way as the error field, but uses bit 0x2.
                    case 18: {
                        DataResBuilder builder = null;
                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                            builder = data_.toBuilder();
                        }
                        data_ = input.readMessage(AddGroupActivityRes$DataRes.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(data_);
                            data_ = builder.buildPartial();
                        }
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so a caller can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps plain I/O errors so that every parse failure reaches the caller as
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }
    /**
     * Shared parser behind all the static parse methods; its parsePartialFrom only runs the stream
     * constructor.
     */
    public static Parser<AddGroupActivityRes$AddGroupActivityResIdl> PARSER =
            new com.google.protobuf.AbstractParser<AddGroupActivityRes$AddGroupActivityResIdl>() {
                public AddGroupActivityRes$AddGroupActivityResIdl parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new AddGroupActivityRes$AddGroupActivityResIdl(input, extensionRegistry);
                }
            };

    @Override
    public Parser<AddGroupActivityRes$AddGroupActivityResIdl> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x1 for error_ and 0x2 for data_. The stream constructor sets them, and
     * writeTo and getSerializedSize read them.
     */
    int bitField0_;

    public boolean hasError() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public Im$Error getError() {
        return error_;
    }


    public boolean hasData() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public AddGroupActivityRes$DataRes getData() {
        return data_;
    }

    private void initFields() {
        error_ = Im$Error.getDefaultInstance();
        data_ = AddGroupActivityRes$DataRes.getDefaultInstance();
    }

    /**
     * -1 means not yet computed and 1 means true. No path in this class stores 0, so the first
     * call stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size memo before any bytes are written. Through computeMessageSize it also
        // fills the memos of both sub-messages.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, error_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, data_);
        }
    }

    /**
     * Cached because the fields do not change after construction; -1 marks a size not yet
     * computed.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // computeMessageSize counts the tag, the length prefix and the sub-message's bytes.
            // For example, a 5-byte Error at field 1 adds 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeMessageSize(1, error_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeMessageSize(2, data_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Empty instance returned by getDefaultInstance. The no-arg constructor skips initFields, so
     * the static block below fills its fields.
     */
    private static final
    AddGroupActivityRes$AddGroupActivityResIdl DEFAULT_INSTANCE =  new
            AddGroupActivityRes$AddGroupActivityResIdl();


    public AddGroupActivityRes$AddGroupActivityResIdl getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static AddGroupActivityRes$AddGroupActivityResIdl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Hands Java serialization to the superclass's replacement object.
     */
    @java.lang.Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static AddGroupActivityRes$AddGroupActivityResIdl parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static AddGroupActivityRes$AddGroupActivityResIdl parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AddGroupActivityRes$AddGroupActivityResIdl parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static AddGroupActivityRes$AddGroupActivityResIdl parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AddGroupActivityRes$AddGroupActivityResIdl parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static AddGroupActivityRes$AddGroupActivityResIdl parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length and then parse exactly that many bytes, so
     * several messages can follow one another in one stream.
     */
    public static AddGroupActivityRes$AddGroupActivityResIdl parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static AddGroupActivityRes$AddGroupActivityResIdl parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static AddGroupActivityRes$AddGroupActivityResIdl parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static AddGroupActivityRes$AddGroupActivityResIdl parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AddGroupActivityResIdlBuilder newBuilder() {
        return AddGroupActivityResIdlBuilder.createBuilder();
    }
    public AddGroupActivityResIdlBuilder newBuilderForType() {
        return newBuilder();
    }
    /**
     * Returns a fresh builder with the prototype's set fields merged in.
     */
    public static AddGroupActivityResIdlBuilder newBuilder(AddGroupActivityRes$AddGroupActivityResIdl prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public AddGroupActivityResIdlBuilder toBuilder() {
        return newBuilder(this);
    }


}
