/*
 * Protocol Buffers lite message that declares no fields and serves as field 1 of
 * ClearClientInfoReq$ClearClientInfoReqIdl. Bytes reach the private stream constructor, which
 * reads and skips every tag until end of input, while the static parseFrom methods hand off to
 * PARSER. Its serialized size is always 0 and writeTo emits nothing, so a written instance reads
 * back empty. Validity and size are cached in two fields that every constructor sets to -1 before
 * use.
 */
package protobuf.ClearClientInfo;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class ClearClientInfoReq$DataReq extends GeneratedMessageLite implements ClearClientInfoReq$DataReqOrBuilder {
    private static final long serialVersionUID = 0L;
    public static Parser<ClearClientInfoReq$DataReq> PARSER = new ClearClientInfoReq$DataReqParser();
    /**
     * Shared empty instance; ClearClientInfoReqIdl uses it as data_ whenever field 1 is absent.
     */
    private static final ClearClientInfoReq$DataReq defaultInstance = new ClearClientInfoReq$DataReq();

    /**
     * Neither cache has an initializer; every constructor sets both to -1, meaning not yet
     * computed.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    /**
     * Takes its contents from a builder through the superclass and then resets the caches like the
     * other constructors.
     */
    ClearClientInfoReq$DataReq(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    private ClearClientInfoReq$DataReq() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static ClearClientInfoReq$DataReq getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final ClearClientInfoReq$DataReq getDefaultInstanceForType() {
        return defaultInstance;
    }

    private ClearClientInfoReq$DataReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        boolean done = false;

        try {
            // The caches are reset here because this constructor does not chain to the others.
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            int tag = 0;

            while(!done) {
                // readTag returns 0 at the end of the input or of the enclosing length limit when
                // nested inside another message.
                tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // With no known fields, every non-zero tag lands here and is skipped
                        // through parseUnknownField; a false return, as at an end-group tag, ends
                        // the loop.
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }

        } catch (InvalidProtocolBufferException e) {
            // The partial message is attached to the exception before it propagates.
            throw rethrow(e.setUnfinishedMessage(this));
        } catch (IOException e) {
            // I/O errors are converted so only InvalidProtocolBufferException escapes the
            // constructor.
            throw rethrow(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        } finally {
            // Runs whether parsing succeeds or throws.
            this.makeExtensionsImmutable();
        }
    }

    @Override
    public final Parser<ClearClientInfoReq$DataReq> getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        // No required fields exist, so the first call caches 1 and every call reports true.
        byte memoized = this.memoizedIsInitialized;
        boolean result;
        if (memoized == (byte)-1) {
            result = true;
            this.memoizedIsInitialized = (byte)1;
        } else {
            result = memoized == (byte)1;
        }

        return result;
    }

    // The message has no fields, so there is nothing to write.
    @Override
    public final void writeTo(CodedOutputStream output) {
        // Only fills the size cache, keeping the same call order as writeTo in the enclosing
        // message.
        this.getSerializedSize();
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // No field contributes, so the size is always 0; nested as field 1 of the enclosing
        // message it costs only the tag byte and a zero length byte.
        if (size == -1) {
            size = 0;
            this.memoizedSerializedSize = size;
        }

        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static ClearClientInfoReq$DataReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ClearClientInfoReq$DataReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ClearClientInfoReq$DataReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ClearClientInfoReq$DataReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ClearClientInfoReq$DataReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ClearClientInfoReq$DataReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint length before the message bytes; an instance written in delimited form is
     * just the single byte 0.
     */
    public static ClearClientInfoReq$DataReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ClearClientInfoReq$DataReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ClearClientInfoReq$DataReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ClearClientInfoReq$DataReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ClearClientInfoReq$DataReqBuilder newBuilder() {
        return ClearClientInfoReq$DataReqBuilder.create();
    }

    @Override
    public final ClearClientInfoReq$DataReqBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Returns a new builder after mergeFrom has taken in the prototype.
     */
    public static ClearClientInfoReq$DataReqBuilder newBuilder(ClearClientInfoReq$DataReq prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final ClearClientInfoReq$DataReqBuilder toBuilder() {
        return newBuilder(this);
    }

    // Throws a checked exception from a constructor that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
