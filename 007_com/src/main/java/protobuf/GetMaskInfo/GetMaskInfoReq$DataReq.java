/*
 * Holds one optional unsigned 32-bit value, field 1, as a lite protobuf message that can be
 * decoded from wire bytes and encoded again. The private stream constructor reads tags until the
 * input ends. It records in bit 0 of bitField0_ whether field 1 appeared, and hasType, writeTo and
 * getSerializedSize all test that bit. As a result, type_ is written back only when the bit is on,
 * whatever its value. Every static parse overload delegates to the shared PARSER, and the encoded
 * size is computed once and cached in memoizedSerializedSize.
 */
package protobuf.GetMaskInfo;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class GetMaskInfoReq$DataReq extends GeneratedMessageLite implements c {
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Every parseFrom and parseDelimitedFrom overload below goes through this one instance, and
     * getParserForType returns it too.
     */
    public static Parser<GetMaskInfoReq$DataReq> PARSER = new a();
    /**
     * Shared empty message: its type_ is 0 and its presence bit is off, so hasType is false on it.
     */
    private static final GetMaskInfoReq$DataReq DEFAULT_INSTANCE = new GetMaskInfoReq$DataReq();
    /**
     * -1 means not yet computed; isInitialized replaces it with 1 on first call.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; getSerializedSize stores the byte count here on its first call.
     */
    private int memoizedSerializedSize;
    int type_;
    /**
     * Bit 0 records whether field 1 was present; hasType reads this bit, not whether type_ is
     * nonzero.
     */
    int bitField0_;

    static {
        DEFAULT_INSTANCE.type_ = 0;
    }

    GetMaskInfoReq$DataReq(GeneratedMessageLite.Builder builder) {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private GetMaskInfoReq$DataReq() {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static GetMaskInfoReq$DataReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final GetMaskInfoReq$DataReq getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private GetMaskInfoReq$DataReq(CodedInputStream stream, ExtensionRegistryLite lite) {
        try {
            // Loops until the stream reports tag 0, meaning end of input, or until
            // parseUnknownField declines a tag, which ends parsing early.
            int done = 0;
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            type_ = 0;
            while (true) {
                if (done != 0) {
                    makeExtensionsImmutable();
                    return;
                }
                try {
                    try {
                        int readTag = stream.readTag();
                        switch (readTag) {
                            case 0:
                                done = 1;
                                continue;
                            // field 1 (type), varint
                            case 8:
                                // The bit is set even when the decoded value is 0, so an explicit
                                // 0 on the wire makes hasType true and is written out again by
                                // writeTo.
                                bitField0_ |= 1;
                                // readUInt32 yields a Java int, so a wire value above 2147483647,
                                // such as 4294967295, shows up here as -1.
                                type_ = stream.readUInt32();
                                continue;
                            default:
                                // Tags for other fields are handed to the base class instead of
                                // being rejected, so input carrying extra fields still parses.
                                if (!parseUnknownField(stream, lite, readTag)) {
                                    done = 1;
                                }
                                continue;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this partly filled message lets the caller see what was
                        // decoded before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Plain I/O errors are converted so that parse failures surface as
                        // InvalidProtocolBufferException.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // Extensions are frozen on the failure path as well, matching the normal exit
                    // at the top of the loop.
                    makeExtensionsImmutable();
                    throw e;
                }
            }
        } catch (Throwable undeclared$) {
            // Lets the caught exception leave the constructor even though the constructor declares
            // no checked exceptions.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final Parser<GetMaskInfoReq$DataReq> getParserForType() {
        return PARSER;
    }

    public final boolean hasType() {
        return (bitField0_ & 1) == 1;
    }

    public final int getType() {
        return type_;
    }

    @Override
    public final boolean isInitialized() {
        boolean initialized = true;
        // The message has no required fields, so the first call caches 1 and reports true; false
        // would need a cached value other than -1 or 1, and nothing here stores one.
        byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized != -1) {
            if (memoizedIsInitialized != 1) {
                initialized = false;
            }
        } else {
            this.memoizedIsInitialized = 1;
        }
        return initialized;
    }

    @Override
    public final void writeTo(CodedOutputStream stream) throws IOException {
        // Fills the size cache before writing, so a later size query returns the count of the
        // bytes actually written.
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            stream.writeUInt32(1, type_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        // Example: with type_ 5 present the size is 1 tag byte plus 1 varint byte, 2; with 300 it
        // is 1 plus 2, 3; with the bit off it is 0.
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = 0;
            if ((bitField0_ & 1) == 1) {
                memoizedSerializedSize = CodedOutputStream.computeUInt32Size(1, type_) + 0;
            }
            this.memoizedSerializedSize = memoizedSerializedSize;
        }
        return memoizedSerializedSize;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static GetMaskInfoReq$DataReq parseFrom(ByteString string) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(string);
    }

    public static GetMaskInfoReq$DataReq parseFrom(ByteString string, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(string, lite);
    }

    public static GetMaskInfoReq$DataReq parseFrom(byte[] bs) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bs);
    }

    public static GetMaskInfoReq$DataReq parseFrom(byte[] bs, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bs, lite);
    }

    public static GetMaskInfoReq$DataReq parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream);
    }

    public static GetMaskInfoReq$DataReq parseFrom(InputStream stream, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream, lite);
    }

    public static GetMaskInfoReq$DataReq parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(stream);
    }

    public static GetMaskInfoReq$DataReq parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(stream, lite);
    }

    public static GetMaskInfoReq$DataReq parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream);
    }

    public static GetMaskInfoReq$DataReq parseFrom(CodedInputStream stream, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream, lite);
    }

    public static b newBuilder() {
        return b.access$1200();
    }

    @Override
    public final b newBuilderForType() {
        return newBuilder();
    }

    public static b newBuilder(GetMaskInfoReq$DataReq req) {
        return newBuilder().a(req);
    }

    @Override
    public final b toBuilder() {
        return newBuilder(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original exception object,
        // checked or not, propagates unchanged; the RuntimeException return type only lets callers
        // write throw rethrow$(...).
        throw (T) thrown;
    }
}
