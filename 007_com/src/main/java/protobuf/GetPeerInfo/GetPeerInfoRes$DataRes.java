/*
 * Holds a two-field protocol buffer message: an int32 at field 1 and a string at field 2.
 * Instances come from a builder, from the wire through the private stream constructor, or as the
 * shared default instance. The presence bits in bitField0_ decide what hasIsAllowed, hasLbs,
 * writeTo and getSerializedSize see, with bit 1 for field 1 and bit 2 for field 2. The string is
 * stored as either a String or a ByteString, and its getters convert it lazily. Static parse
 * methods hand off to PARSER, and builders come from the companion builder class.
 */
package protobuf.GetPeerInfo;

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

public final class GetPeerInfoRes$DataRes extends GeneratedMessageLite implements GetPeerInfoRes$DataResOrBuilder {
    /**
     * Shared instance created once in the static block; its presence bits stay zero, so both
     * has-methods return false on it.
     */
    private static final GetPeerInfoRes$DataRes DEFAULT_INSTANCE;
    public static final int ISALLOWED_FIELD_NUMBER = 1;
    public static final int LBS_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Cache for isInitialized, where -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize; -1 means not yet computed, and once set, later calls return it
     * without recounting.
     */
    private int memoizedSerializedSize = -1;
    public static Parser<GetPeerInfoRes$DataRes> PARSER = new GetPeerInfoRes$DataResParser();
    /**
     * Presence bits: 1 marks isAllowed_ as read or set, 2 marks lbs_.
     */
    int bitField0_;
    int isAllowed_;
    /**
     * Holds either a String or a ByteString; getLbsBytes always swaps it to bytes, while getLbs
     * swaps it to a String only when the bytes are valid UTF-8.
     */
    Object lbs_;

    /**
     * Passes the builder to the superclass; this constructor sets no field of its own.
     */
    GetPeerInfoRes$DataRes(GeneratedMessageLite$Builder builder) {
        super(builder);
    }

    private GetPeerInfoRes$DataRes() {
    }

    static {
        // initFields runs after assignment, so the default instance carries 0 and an empty string
        // with no presence bit set.
        GetPeerInfoRes$DataRes defaultInstance = new GetPeerInfoRes$DataRes();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.initFields();
    }

    public static GetPeerInfoRes$DataRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final GetPeerInfoRes$DataRes getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField refuses a tag. Tag 8 is
     * field 1 as a varint and tag 18 is field 2 as length-delimited bytes. Each read sets its
     * presence bit, and a repeated field overwrites the earlier value.
     */
    private GetPeerInfoRes$DataRes(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        this();
        try {
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0_ |= 1;
                                this.isAllowed_ = input.readInt32();
                                break;
                            case 18:
                                this.bitField0_ |= 2;
                                this.lbs_ = input.readBytes();
                                break;
                            // Any other tag goes to parseUnknownField, and a false return ends the
                            // loop.
                            default:
                                if (parseUnknownField(input, extensionRegistry, tag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Attaching this partly filled message lets callers see whatever was
                        // parsed before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (java.io.IOException e2) {
                        // Plain I/O failures are rewrapped, so every parse error leaves as
                        // InvalidProtocolBufferException carrying the partial message.
                        throw new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Extensions are frozen on the failure path as well as after a normal finish.
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        } catch (Throwable undeclared) {
            // This lets the checked exceptions above leave a constructor that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Parser<GetPeerInfoRes$DataRes> getParserForType() {
        return PARSER;
    }

    public final boolean hasIsAllowed() {
        return (this.bitField0_ & 1) == 1;
    }

    public final int getIsAllowed() {
        return this.isAllowed_;
    }

    public final boolean hasLbs() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Decodes stored bytes as UTF-8 on demand. The decoded String replaces the bytes only when
     * they are valid UTF-8, so invalid input keeps its original bytes for getLbsBytes and is
     * decoded again on every call.
     */
    public final String getLbs() {
        Object obj = this.lbs_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString bs = (ByteString) obj;
        String lbsStr = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.lbs_ = lbsStr;
        }
        return lbsStr;
    }

    /**
     * Encodes a stored String to UTF-8 and caches the ByteString, so getSerializedSize and writeTo
     * reuse the same bytes.
     */
    public final ByteString getLbsBytes() {
        Object obj = this.lbs_;
        if (obj instanceof String) {
            ByteString bs = ByteString.copyFromUtf8((String) obj);
            this.lbs_ = bs;
            return bs;
        }
        return (ByteString) obj;
    }

    private void initFields() {
        this.isAllowed_ = 0;
        this.lbs_ = "";
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the answer is always true; the cache only saves repeating the
        // check.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Sizing first fills memoizedSerializedSize and, through getLbsBytes, leaves lbs_ as a
        // ByteString before anything is written.
        getSerializedSize();
        // Only fields whose presence bit is set go on the wire; a value assigned without its bit
        // is left off.
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.isAllowed_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getLbsBytes());
        }
    }

    @Override
    public final int getSerializedSize() {
        // Example: isAllowed_ = 1 and lbs_ = "ab" with both bits set give 2 bytes for field 1 (tag
        // plus a one-byte varint) and 4 for field 2 (tag, length and two bytes), 6 in all. A
        // negative int32 takes ten varint bytes.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField0_ & 1) == 1) {
            size2 = 0 + CodedOutputStream.computeInt32Size(1, this.isAllowed_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size2 += CodedOutputStream.computeBytesSize(2, getLbsBytes());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    protected final Object writeReplace() {
        // Java serialization hook that defers to the superclass's replacement object.
        return super.writeReplace();
    }

    /**
     * Each parseFrom and parseDelimitedFrom overload delegates to PARSER with the same arguments;
     * the delimited forms expect a varint length before the message.
     */
    public static GetPeerInfoRes$DataRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetPeerInfoRes$DataRes parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetPeerInfoRes$DataRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetPeerInfoRes$DataRes parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetPeerInfoRes$DataRes parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static GetPeerInfoRes$DataRes parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static GetPeerInfoRes$DataRes parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static GetPeerInfoRes$DataRes parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static GetPeerInfoRes$DataRes parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static GetPeerInfoRes$DataRes parseFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static GetPeerInfoRes$DataResBuilder newBuilder() {
        return GetPeerInfoRes$DataResBuilder.access$1200();
    }

    @Override
    public final GetPeerInfoRes$DataResBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype's values into it.
     */
    public static GetPeerInfoRes$DataResBuilder newBuilder(GetPeerInfoRes$DataRes prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final GetPeerInfoRes$DataResBuilder toBuilder() {
        return newBuilder(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
