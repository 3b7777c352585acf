/*
 * Wraps two optional embedded messages: an Im$Error at field 1 and a GetPeerInfoRes$DataRes at
 * field 2. The private stream constructor reads both from the wire. After that, the presence bits
 * in bitField0_ govern hasError, hasData, writeTo and getSerializedSize. Getters return whatever
 * sub-message is stored, which initFields sets to each type's default instance. Each set
 * sub-message is written length-prefixed after getSerializedSize has computed sizes, while parsing
 * entry points delegate to PARSER and builders come from the companion builder class.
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

import protobuf.Im$Error;
import protobuf.Im$ErrorBuilder;

public final class GetPeerInfoRes$GetPeerInfoResIdl extends GeneratedMessageLite implements GetPeerInfoRes$GetPeerInfoResIdlOrBuilder {
    /**
     * Shared instance whose sub-messages are both default instances and whose presence bits are
     * zero.
     */
    private static final GetPeerInfoRes$GetPeerInfoResIdl DEFAULT_INSTANCE;
    public static final int DATA_FIELD_NUMBER = 2;
    public static final int ERROR_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    private byte memoizedIsInitialized = -1;
    /**
     * Cached encoded size; -1 until getSerializedSize first runs.
     */
    private int memoizedSerializedSize = -1;
    public static Parser<GetPeerInfoRes$GetPeerInfoResIdl> PARSER = new GetPeerInfoRes$GetPeerInfoResIdlParser();
    /**
     * Presence bits: 1 for error_, 2 for data_.
     */
    int bitField0_;
    /**
     * initFields sets this to the DataRes default instance, and it stays there until field 2 is
     * read.
     */
    GetPeerInfoRes$DataRes data_;
    Im$Error error_;

    GetPeerInfoRes$GetPeerInfoResIdl(GeneratedMessageLite$Builder builder) {
        super(builder);
    }

    private GetPeerInfoRes$GetPeerInfoResIdl() {
    }

    static {
        GetPeerInfoRes$GetPeerInfoResIdl defaultInstance = new GetPeerInfoRes$GetPeerInfoResIdl();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.initFields();
    }

    public static GetPeerInfoRes$GetPeerInfoResIdl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final GetPeerInfoRes$GetPeerInfoResIdl getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Tag 10 is field 1 and tag 18 is field 2, both length-delimited, and tag 0 marks end of
     * input. When a sub-message field occurs more than once, the later copy is merged into the
     * earlier one rather than replacing it.
     */
    private GetPeerInfoRes$GetPeerInfoResIdl(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        this();
        try {
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // A builder exists only when field 1 was already read, so the earlier
                            // value can seed the merge.
                            Im$ErrorBuilder subBuilder = null;
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.error_.toBuilder();
                            }
                            this.error_ = input.readMessage(Im$Error.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // The earlier value is the base and the new one is merged on top;
                                // a scalar set in both copies takes the new value, and fields set
                                // in only one copy are kept.
                                subBuilder.mergeFrom(this.error_);
                                // buildPartial accepts the merged message without an
                                // initialization check.
                                this.error_ = subBuilder.buildPartial();
                            }
                            // The bit is set after the read, so the check above sees only earlier
                            // occurrences.
                            this.bitField0_ |= 1;
                        } else if (tag == 18) {
                            // Same merge handling as field 1, applied to the DataRes sub-message.
                            GetPeerInfoRes$DataResBuilder subBuilder2 = null;
                            if ((this.bitField0_ & 2) == 2) {
                                subBuilder2 = this.data_.toBuilder();
                            }
                            this.data_ = input.readMessage(GetPeerInfoRes$DataRes.PARSER, extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom(this.data_);
                                this.data_ = subBuilder2.buildPartial();
                            }
                            this.bitField0_ |= 2;
                        } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partially built message travels with the exception so callers can
                        // inspect what was read.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Non-protocol I/O errors are converted so callers catch a single
                        // exception type.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Extensions are made immutable whether parsing finishes or fails.
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        } catch (Throwable undeclared) {
            // Rethrows without wrapping, since this constructor declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Parser<GetPeerInfoRes$GetPeerInfoResIdl> getParserForType() {
        return PARSER;
    }

    public final boolean hasError() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * After initFields an absent field 1 yields the Im$Error default instance, so hasError is what
     * tells absent from empty.
     */
    public final Im$Error getError() {
        return this.error_;
    }

    public final boolean hasData() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * As with getError, an absent field 2 yields the DataRes default instance; use hasData to tell
     * the cases apart.
     */
    public final GetPeerInfoRes$DataRes getData() {
        return this.data_;
    }

    private void initFields() {
        this.error_ = Im$Error.getDefaultInstance();
        this.data_ = GetPeerInfoRes$DataRes.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        // No required fields are checked here, so the cached answer is always true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Sizing first also sizes each set sub-message, so the length prefixes writeMessage emits
        // come from their cached sizes.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.error_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeMessage(2, this.data_);
        }
    }

    @Override
    public final int getSerializedSize() {
        // Example: with only error_ set and its encoded size 3 bytes, the total is 1 tag byte + 1
        // length byte + 3 = 5; data_ counts only when bit 2 is set.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField0_ & 1) == 1) {
            size2 = 0 + CodedOutputStream.computeMessageSize(1, this.error_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size2 += CodedOutputStream.computeMessageSize(2, this.data_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    protected final Object writeReplace() {
        // Java serialization hook that hands off to the superclass's replacement object.
        return super.writeReplace();
    }

    /**
     * The parseFrom and parseDelimitedFrom overloads all forward to PARSER; the delimited ones
     * read a varint length prefix first.
     */
    public static GetPeerInfoRes$GetPeerInfoResIdl parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetPeerInfoRes$GetPeerInfoResIdl parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetPeerInfoRes$GetPeerInfoResIdl parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetPeerInfoRes$GetPeerInfoResIdl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetPeerInfoRes$GetPeerInfoResIdl parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static GetPeerInfoRes$GetPeerInfoResIdl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static GetPeerInfoRes$GetPeerInfoResIdl parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static GetPeerInfoRes$GetPeerInfoResIdl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static GetPeerInfoRes$GetPeerInfoResIdl parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static GetPeerInfoRes$GetPeerInfoResIdl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static GetPeerInfoRes$GetPeerInfoResIdlBuilder newBuilder() {
        return GetPeerInfoRes$GetPeerInfoResIdlBuilder.access$1200();
    }

    @Override
    public final GetPeerInfoRes$GetPeerInfoResIdlBuilder newBuilderForType() {
        return newBuilder();
    }

    public static GetPeerInfoRes$GetPeerInfoResIdlBuilder newBuilder(GetPeerInfoRes$GetPeerInfoResIdl prototype) {
        // Copies the prototype into a fresh builder by merging.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final GetPeerInfoRes$GetPeerInfoResIdlBuilder toBuilder() {
        return newBuilder(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
