/*
 * Carries one optional int32 field, a group id at field number 1, and converts it to and from the
 * protobuf lite wire format. The static parseFrom methods pass bytes through PARSER into the
 * stream-reading constructor, which stores the value and sets presence bit 0x1 in bitField0_.
 * hasGroupId, getSerializedSize and writeTo all check that bit, so an unset group id is never
 * written, even though getGroupId then returns 0.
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

public final class AddGroupUsersRes$DataRes extends
        GeneratedMessageLite implements
        DataResOrBuilder {
    // Use newBuilder() to construct.
    AddGroupUsersRes$DataRes(GeneratedMessageLite.Builder builder) {
        super(builder);

    }
    private AddGroupUsersRes$DataRes() {

    }

    /**
     * Shared instance with groupId_ 0 and no presence bit; the enclosing response uses it for
     * data_ when field 2 is absent.
     */
    private static final AddGroupUsersRes$DataRes defaultInstance;
    public static AddGroupUsersRes$DataRes getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final AddGroupUsersRes$DataRes getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * The loop ends on tag 0 (end of input) or when parseUnknownField returns false; any other
     * unrecognised tag is handed to parseUnknownField.
     */
    private AddGroupUsersRes$DataRes(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        groupId_ = 0;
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
                    // Tag 8 is field 1 with varint wire type (1 << 3 | 0). If the field appears
                    // more than once, the last value read wins.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        groupId_ = input.readInt32();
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
            makeExtensionsImmutable();
        }
    }

    public static Parser<AddGroupUsersRes$DataRes> PARSER =
            new DataResParser();

    @Override
    public final Parser<AddGroupUsersRes$DataRes> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bit 0x1 is set once groupId_ has been read.
     */
    int bitField0_;
    public static final int GROUPID_FIELD_NUMBER = 1;
    int groupId_;
    public final boolean hasGroupId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns 0 when unset; only hasGroupId tells an absent id from an explicit 0.
     */
    public final int getGroupId() {
        return groupId_;
    }

    /**
     * -1 means not yet computed; with no required fields the answer is always true.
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
        // Fills the size cache before writing.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, groupId_);
        }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // One tag byte plus the varint value: groupId 5 gives 1 + 1 = 2 bytes and 300 gives 1 + 2
        // = 3. Any negative value is sign-extended to 10 varint bytes, giving 11.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, groupId_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected final Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException on
     * malformed input.
     */
    public static AddGroupUsersRes$DataRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static AddGroupUsersRes$DataRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AddGroupUsersRes$DataRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static AddGroupUsersRes$DataRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AddGroupUsersRes$DataRes parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static AddGroupUsersRes$DataRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes; returns null when the stream is
     * already at its end.
     */
    public static AddGroupUsersRes$DataRes parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static AddGroupUsersRes$DataRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static AddGroupUsersRes$DataRes parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static AddGroupUsersRes$DataRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static DataResBuilder newBuilder() { return DataResBuilder.create(); }
    @Override
    public final DataResBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges in the prototype's set fields.
     */
    public static DataResBuilder newBuilder(AddGroupUsersRes$DataRes prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    @Override
    public final DataResBuilder toBuilder() { return newBuilder(this); }

    static {
        // The private constructor skips parsing, so the field is set here to its proto default.
        defaultInstance = new AddGroupUsersRes$DataRes();
        defaultInstance.groupId_ = 0;
    }
}
