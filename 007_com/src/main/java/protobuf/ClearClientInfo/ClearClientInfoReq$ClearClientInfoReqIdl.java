/*
 * Protocol Buffers lite message with one optional submessage field, number 1, holding a
 * ClearClientInfoReq$DataReq. The static parseFrom and parseDelimitedFrom methods hand bytes to
 * PARSER, while the private stream constructor decodes tags until end of input and records field
 * presence in bitField0_. Output goes through writeTo, which relies on getSerializedSize and its
 * cache in memoizedSerializedSize, so an instance must not change after construction. Builders
 * come from newBuilder and toBuilder.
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

public final class ClearClientInfoReq$ClearClientInfoReqIdl
        extends GeneratedMessageLite
        implements ClearClientInfoReqIdlOrBuilder {

    /**
     * Shared empty instance returned by both default-instance getters; the static block fills its
     * data_ so getData on it returns an empty DataReq rather than null.
     */
    private static final ClearClientInfoReq$ClearClientInfoReqIdl defaultInstance;
    public static Parser<ClearClientInfoReq$ClearClientInfoReqIdl> PARSER = new ClearClientInfoReq$ClearClientInfoReqIdlParser();
    private static final long serialVersionUID = 0L;

    static {
        defaultInstance = new ClearClientInfoReq$ClearClientInfoReqIdl();
        defaultInstance.data_ = ClearClientInfoReq$DataReq.getDefaultInstance();
    }

    /**
     * The bit with value 1 marks field 1 as present; hasData, writeTo and getSerializedSize all
     * test this bit, so a non-null data_ alone does not mean the field is set.
     */
    int bitField0_;
    public static final int DATA_FIELD_NUMBER = 1;
    ClearClientInfoReq$DataReq data_;
    /**
     * -1 means not yet checked and 1 means initialized; isInitialized fills it on the first call.
     */
    private byte memoizedIsInitialized = (byte)-1;
    /**
     * -1 means the size has not been computed yet; getSerializedSize stores its result here.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Takes its contents from a builder through the GeneratedMessageLite superclass.
     */
    ClearClientInfoReq$ClearClientInfoReqIdl(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    private ClearClientInfoReq$ClearClientInfoReqIdl() {
    }

    public static ClearClientInfoReq$ClearClientInfoReqIdl getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final ClearClientInfoReq$ClearClientInfoReqIdl getDefaultInstanceForType() {
        return defaultInstance;
    }

    private ClearClientInfoReq$ClearClientInfoReqIdl(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        boolean done = false;

        ClearClientInfoReq$DataReqBuilder subBuilder;
        try {
            // Start from the empty DataReq so data_ is non-null even if field 1 never appears in
            // the input.
            this.data_ = ClearClientInfoReq$DataReq.getDefaultInstance();

            while(!done) {
                int tag = input.readTag();
                switch(tag) {
                    // A tag of 0 means the input, or the current length limit, is exhausted.
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
                    case 10:
                        subBuilder = null;
                        // If field 1 appears a second time, the earlier value goes into a builder
                        // and the new one is merged into it, so both occurrences combine instead
                        // of the last one replacing the first.
                        if ((this.bitField0_ & 1) == 1) {
                            subBuilder = this.data_.toBuilder();
                        }

                        this.data_ = input.readMessage(ClearClientInfoReq$DataReq.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.data_);
                            this.data_ = subBuilder.buildPartial();
                        }

                        this.bitField0_ |= 1;
                        break;
                    default:
                        // Any other tag is skipped through parseUnknownField; a false return, as
                        // at an end-group tag, stops the loop.
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }

        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is attached so callers can inspect it through the
            // exception.
            throw rethrow(e.setUnfinishedMessage(this));
        } catch (IOException e) {
            // Plain I/O failures are wrapped so only InvalidProtocolBufferException leaves the
            // constructor.
            throw rethrow(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        } finally {
            // Runs whether parsing succeeds or throws.
            this.makeExtensionsImmutable();
        }
    }

    @Override
    public final Parser<ClearClientInfoReq$ClearClientInfoReqIdl> getParserForType() {
        return PARSER;
    }

    public final boolean hasData() {
        return (this.bitField0_ & 1) == 1;
    }

    public final ClearClientInfoReq$DataReq getData() {
        return this.data_;
    }

    @Override
    public final boolean isInitialized() {
        // Neither this message nor DataReq has required fields, so the first call caches 1 and
        // every call returns true.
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

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches before any bytes are written; writeMessage prefixes data_ with its
        // length.
        this.getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.data_);
        }

    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // For an empty DataReq this adds 2 bytes: 1 for tag 10 and 1 for the length varint
                // 0.
                size += CodedOutputStream.computeMessageSize(1, this.data_);
            }

            this.memoizedSerializedSize = size;
        }

        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    /**
     * Each parse overload only delegates to PARSER, with or without an extension registry.
     */
    public static ClearClientInfoReq$ClearClientInfoReqIdl parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ClearClientInfoReq$ClearClientInfoReqIdl parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ClearClientInfoReq$ClearClientInfoReqIdl parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ClearClientInfoReq$ClearClientInfoReqIdl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ClearClientInfoReq$ClearClientInfoReqIdl parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ClearClientInfoReq$ClearClientInfoReqIdl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length first and then exactly that many bytes as one message, so several
     * messages can follow each other in one stream.
     */
    public static ClearClientInfoReq$ClearClientInfoReqIdl parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ClearClientInfoReq$ClearClientInfoReqIdl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ClearClientInfoReq$ClearClientInfoReqIdl parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ClearClientInfoReq$ClearClientInfoReqIdl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ClearClientInfoReq$ClearClientInfoReqIdlBuilder newBuilder() {
        return ClearClientInfoReq$ClearClientInfoReqIdlBuilder.create();
    }

    @Override
    public final ClearClientInfoReq$ClearClientInfoReqIdlBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ClearClientInfoReq$ClearClientInfoReqIdlBuilder newBuilder(ClearClientInfoReq$ClearClientInfoReqIdl prototype) {
        // Copies the prototype's fields into a fresh builder; toBuilder calls this with the
        // current instance.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final ClearClientInfoReq$ClearClientInfoReqIdlBuilder toBuilder() {
        return newBuilder(this);
    }

    // Throws a checked exception from a constructor that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
