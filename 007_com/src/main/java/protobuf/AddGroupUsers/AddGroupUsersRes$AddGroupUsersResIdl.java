/*
 * Holds a response message with two optional submessage fields, an Im$Error at field 1 and an
 * AddGroupUsersRes$DataRes at field 2, and converts it to and from the protobuf lite wire format.
 * Bytes enter through the static parseFrom methods, which go through PARSER into the
 * stream-reading constructor. That constructor fills error_ and data_ and records each field it
 * sees as a bit in bitField0_. The has methods, getSerializedSize and writeTo all consult those
 * bits, so a field is written only when it was set.
 */
package protobuf.AddGroupUsers;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

import protobuf.ErrorBuilder;
import protobuf.Im$Error;

public final class AddGroupUsersRes$AddGroupUsersResIdl extends
        GeneratedMessageLite implements
        AddGroupUsersResIdlOrBuilder {
    // Use newBuilder() to construct.
    AddGroupUsersRes$AddGroupUsersResIdl(GeneratedMessageLite.Builder builder) {
        super(builder);

    }
    private AddGroupUsersRes$AddGroupUsersResIdl() {

    }

    /**
     * Shared empty instance, built once in the static block with both fields at their own defaults
     * and no presence bits set, so hasError and hasData are false on it.
     */
    private static final AddGroupUsersRes$AddGroupUsersResIdl defaultInstance;
    public static AddGroupUsersRes$AddGroupUsersResIdl getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final AddGroupUsersRes$AddGroupUsersResIdl getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Reads fields until the loop stops: tag 0 marks end of input, and parseUnknownField returns
     * false on an end-group tag. Any other unrecognised tag is handed to parseUnknownField rather
     * than raising an error.
     */
    private AddGroupUsersRes$AddGroupUsersResIdl(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs before parsing so an absent field reads as its default instance instead of null.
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
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited message.
                    // If field 1 already appeared earlier in the same input, the new copy is
                    // merged onto the old one, so fields set in the later copy win and the others
                    // are kept.
                    case 10: {
                        ErrorBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                            subBuilder = error_.toBuilder();
                        }
                        error_ = input.readMessage(Im$Error.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(error_);
                            error_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // Tag 18 is field 2, also length-delimited (2 << 3 | 2); a repeated occurrence
                    // merges the same way as field 1.
                    case 18: {
                        DataResBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                            subBuilder = data_.toBuilder();
                        }
                        data_ = input.readMessage(AddGroupUsersRes$DataRes.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(data_);
                            data_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so the caller can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped so every parse path throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs after both success and failure.
            makeExtensionsImmutable();
        }
    }

    public static Parser<AddGroupUsersRes$AddGroupUsersResIdl> PARSER =
            new AddGroupUsersResIdlParser();

    @Override
    public final Parser<AddGroupUsersRes$AddGroupUsersResIdl> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x1 is set once field 1 (error_) was read, 0x2 once field 2 (data_) was read.
     */
    int bitField0_;
    public static final int ERROR_FIELD_NUMBER = 1;
    Im$Error error_;
    public final boolean hasError() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * For a parsed message or the default instance this returns the default Im$Error, not null,
     * when the field is absent; use hasError to tell absence from an empty error.
     */
    public final Im$Error getError() {
        return error_;
    }

    public static final int DATA_FIELD_NUMBER = 2;
    AddGroupUsersRes$DataRes data_;
    public final boolean hasData() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public final AddGroupUsersRes$DataRes getData() {
        return data_;
    }

    private void initFields() {
        error_ = Im$Error.getDefaultInstance();
        data_ = AddGroupUsersRes$DataRes.getDefaultInstance();
    }
    /**
     * -1 means not yet computed and 1 means true; there are no required fields, so the answer is
     * always true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache before writing; writeMessage prefixes each submessage with its
        // length.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, error_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, data_);
        }
    }

    /**
     * Cached total size; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each present submessage costs a one-byte tag, a varint length and its own bytes: an
        // error_ of 4 bytes adds 1 + 1 + 4 = 6.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeMessageSize(1, error_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeMessageSize(2, data_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is delegated to the superclass's replacement object.
     */
    @Override
    protected final Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException on
     * malformed input.
     */
    public static AddGroupUsersRes$AddGroupUsersResIdl parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static AddGroupUsersRes$AddGroupUsersResIdl parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AddGroupUsersRes$AddGroupUsersResIdl parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static AddGroupUsersRes$AddGroupUsersResIdl parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AddGroupUsersRes$AddGroupUsersResIdl parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static AddGroupUsersRes$AddGroupUsersResIdl parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; returns null when the stream is already at its end.
     */
    public static AddGroupUsersRes$AddGroupUsersResIdl parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static AddGroupUsersRes$AddGroupUsersResIdl parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static AddGroupUsersRes$AddGroupUsersResIdl parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static AddGroupUsersRes$AddGroupUsersResIdl parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AddGroupUsersResIdlBuilder newBuilder() { return AddGroupUsersResIdlBuilder.create(); }
    @Override
    public final AddGroupUsersResIdlBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges in the prototype's set fields.
     */
    public static AddGroupUsersResIdlBuilder newBuilder(AddGroupUsersRes$AddGroupUsersResIdl prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    @Override
    public final AddGroupUsersResIdlBuilder toBuilder() { return newBuilder(this); }

    static {
        // The private no-arg constructor does no parsing; initFields then gives the default
        // instance non-null field values.
        defaultInstance = new AddGroupUsersRes$AddGroupUsersResIdl();
        defaultInstance.initFields();
    }
}
