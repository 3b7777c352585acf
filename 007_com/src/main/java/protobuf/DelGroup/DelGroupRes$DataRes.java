/*
 * Holds one optional int32 group id as a protobuf lite message and moves it to and from the
 * protobuf wire format. The static parseFrom and parseDelimitedFrom overloads all hand off to the
 * shared PARSER, while the private stream constructor fills the field tag by tag. Bit 0 of
 * bitField0_ records whether the group id was present, and both hasGroupId and the writer check
 * that bit rather than the value. The serialized size and the initialization check are worked out
 * once and cached in fields that start at -1. Builders come from DataResBuilder, and toBuilder
 * copies an existing message into a new one.
 */
package protobuf.DelGroup;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class DelGroupRes$DataRes extends GeneratedMessageLite implements DataResOrBuilder {
    private static final DelGroupRes$DataRes DEFAULT_INSTANCE;
    public static final int GROUPID_FIELD_NUMBER = 1;
    public static Parser<DelGroupRes$DataRes> PARSER = new DataResParser();
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: bit 0 (value 1) is set once field 1 is read, so a group id of 0 that was sent
     * explicitly still reports as present.
     */
    int bitField0_;
    int groupId_;
    /**
     * Cached result of isInitialized: -1 means not yet checked, and 1 means initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * Cached wire size in bytes; -1 means not yet computed, and getSerializedSize fills it on the
     * first call.
     */
    private int memoizedSerializedSize;

    /**
     * Reads tags until the end of input or a tag that ends the message, storing groupId_ and
     * setting its presence bit; tags it does not recognise go to parseUnknownField.
     */
    private DelGroupRes$DataRes(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.groupId_ = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // readTag returns 0 at the end of the input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field number 1 shifted left three bits with wire type 0
                            // (varint): (1 << 3) | 0 = 8. If the field occurs twice, the later
                            // value wins.
                            case 8:
                                this.bitField0_ |= 1;
                                this.groupId_ = input.readInt32();
                                break;
                            default:
                                // parseUnknownField returns false when the tag ends the message,
                                // such as an end-group tag, so parsing stops there.
                                if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message to the exception, so callers can see
                        // what was read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Plain I/O failures are rewrapped as InvalidProtocolBufferException with
                        // the same message, so callers see a single exception type.
                        throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // Extensions are frozen on the failure path as well, before the exception
                    // leaves the constructor.
                    this.makeExtensionsImmutable();
                    throw e;
                }
            }
            this.makeExtensionsImmutable();
        } catch (Throwable t) {
            // The constructor declares no checked exceptions, so the original throwable is passed
            // on unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Used by the builder; the size and initialization caches start unset.
     */
    DelGroupRes$DataRes(GeneratedMessageLite$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Used by the static block to create DEFAULT_INSTANCE.
     */
    private DelGroupRes$DataRes() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static DelGroupRes$DataRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DataResBuilder newBuilder() {
        return DataResBuilder.create();
    }

    /**
     * Starts an empty builder and merges prototype into it, so the builder begins with the
     * prototype's present fields.
     */
    public static DataResBuilder newBuilder(DelGroupRes$DataRes prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static DelGroupRes$DataRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PARSER.parseFrom(data));
    }

    public static DelGroupRes$DataRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PARSER.parseFrom(data, extensionRegistry));
    }

    public static DelGroupRes$DataRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PARSER.parseFrom(data));
    }

    public static DelGroupRes$DataRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PARSER.parseFrom(data, extensionRegistry));
    }

    public static DelGroupRes$DataRes parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PARSER.parseFrom(input));
    }

    public static DelGroupRes$DataRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PARSER.parseFrom(input, extensionRegistry));
    }

    /**
     * Expects a varint length prefix before the message bytes, whereas parseFrom reads to the end
     * of the stream.
     */
    public static DelGroupRes$DataRes parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PARSER.parseDelimitedFrom(input));
    }

    public static DelGroupRes$DataRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PARSER.parseDelimitedFrom(input, extensionRegistry));
    }

    public static DelGroupRes$DataRes parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PARSER.parseFrom(input));
    }

    public static DelGroupRes$DataRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PARSER.parseFrom(input, extensionRegistry));
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final DelGroupRes$DataRes getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Parser<DelGroupRes$DataRes> getParserForType() {
        return PARSER;
    }

    public final boolean hasGroupId() {
        // Checks the presence bit, not the value: a default instance and a message that carried
        // groupId 0 both return 0 from getGroupId, but only the second returns true here.
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Returns 0 when the field was absent.
     */
    public final int getGroupId() {
        return this.groupId_;
    }

    @Override
    public final boolean isInitialized() {
        // The memo only ever holds -1 or 1 here, so the first call records 1 and every call
        // returns true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills memoizedSerializedSize before writing, so a later size query from an enclosing
        // message reuses it.
        this.getSerializedSize();
        // An absent field writes nothing, so the default instance serializes to zero bytes.
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.groupId_);
        }

    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // One tag byte plus the varint: groupId 5 takes 1 + 1 = 2 bytes, 300 takes 1 + 2 =
                // 3, and any negative value is sign-extended to 10 varint bytes, giving 11.
                size += CodedOutputStream.computeInt32Size(1, this.groupId_);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public final DataResBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final DataResBuilder toBuilder() {
        return newBuilder(this);
    }

    static {
        DEFAULT_INSTANCE = new DelGroupRes$DataRes();
        // Zero is the field's default; bitField0_ stays 0, so the default instance reports no
        // group id.
        DEFAULT_INSTANCE.groupId_ = 0;
    }
}
