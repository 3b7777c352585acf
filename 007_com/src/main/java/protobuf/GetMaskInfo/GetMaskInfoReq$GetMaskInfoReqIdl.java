/*
 * Wraps one optional nested GetMaskInfoReq$DataReq message, field 1, using the same lite protobuf
 * decode and encode cycle as that class. The stream constructor starts data_ at the nested default
 * instance. For each field-1 occurrence it parses the nested bytes with the nested PARSER. A
 * repeated occurrence is combined with the value read earlier instead of replacing it. Bit 0 of
 * bitField0_ tracks presence for hasData, writeTo and getSerializedSize, and the outer size
 * includes the nested size, which each message caches on its own.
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

public final class GetMaskInfoReq$GetMaskInfoReqIdl extends
        GeneratedMessageLite implements
        f {
    public static final int DATA_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared by the static parse overloads and by getParserForType.
     */
    public static Parser<GetMaskInfoReq$GetMaskInfoReqIdl> PARSER = new d();
    /**
     * Given the nested default as data_ in the static block below, so getData on it returns a
     * message while hasData is false.
     */
    private static final GetMaskInfoReq$GetMaskInfoReqIdl DEFAULT_INSTANCE = new GetMaskInfoReq$GetMaskInfoReqIdl();
    /**
     * -1 marks not yet computed, as in the nested class; these initializers run for both
     * constructors.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    GetMaskInfoReq$DataReq data_;
    /**
     * Bit 0 records whether field 1 was present in the input.
     */
    int bitField0_;

    static {
        DEFAULT_INSTANCE.data_ = GetMaskInfoReq$DataReq.getDefaultInstance();
    }

    GetMaskInfoReq$GetMaskInfoReqIdl(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    private GetMaskInfoReq$GetMaskInfoReqIdl() {}

    public static GetMaskInfoReq$GetMaskInfoReqIdl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final GetMaskInfoReq$GetMaskInfoReqIdl getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private GetMaskInfoReq$GetMaskInfoReqIdl(CodedInputStream stream, ExtensionRegistryLite lite) {
        try {
            // Starting at the nested default means getData returns a non-null message when field 1
            // never appears.
            data_ = GetMaskInfoReq$DataReq.getDefaultInstance();
            int done = 0;
            // Same loop shape as the nested class: tag 0 ends the input, and an unrecognised tag
            // ends it only when parseUnknownField returns false.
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
                            // field 1 (data), length-delimited; merged into an existing value
                            case 10:
                                {
                                    b subBuilder;
                                    // A second field-1 occurrence in the same input reaches this
                                    // branch with bit 0 already set; the earlier value is captured
                                    // through toBuilder() before data_ is overwritten, or it would
                                    // be lost.
                                    if ((bitField0_ & 1) == 1) {
                                        subBuilder = data_.toBuilder();
                                    } else {
                                        subBuilder = null;
                                    }
                                    // readMessage reads the length prefix and confines the nested
                                    // parse to that many bytes, so nested tags cannot consume
                                    // outer fields.
                                    data_ = stream.readMessage(GetMaskInfoReq$DataReq.PARSER, lite);
                                    if (subBuilder != null) {
                                        subBuilder.a(data_);
                                        data_ = subBuilder.b();
                                    }
                                    // Set only after the read succeeds, so a nested parse that
                                    // throws leaves the bit as it was.
                                    bitField0_ |= 1;
                                    continue;
                                }
                            default:
                                if (!parseUnknownField(stream, lite, readTag)) {
                                    done = 1;
                                }
                                continue;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled outer message so the caller can see what was
                        // decoded before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Converts plain I/O errors so that parse failures surface as
                        // InvalidProtocolBufferException.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // Freezes extensions on the failure path as well as on the normal exit.
                    makeExtensionsImmutable();
                    throw e;
                }
            }
        } catch (Throwable undeclared$) {
            // Lets the caught exception escape although the constructor declares no checked
            // exceptions.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final Parser<GetMaskInfoReq$GetMaskInfoReqIdl> getParserForType() {
        return PARSER;
    }

    public final boolean hasData() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public final GetMaskInfoReq$DataReq getData() {
        return data_;
    }

    @Override
    public final boolean isInitialized() {
        // The nested message has no required fields either, so data_ needs no check; the first
        // call caches 1 and returns true.
        boolean initialized = true;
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
        // Computing the outer size first also makes data_ cache its own size, which writeMessage
        // then uses for the length prefix.
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            stream.writeMessage(1, data_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = 0;
            // Example: a data_ holding type_ 5 is 2 bytes, so field 1 costs 1 tag byte, 1 length
            // byte and 2 content bytes, 4 in all; a present but empty data_ costs 2.
            if ((bitField0_ & 1) == 1) {
                memoizedSerializedSize = CodedOutputStream.computeMessageSize(1, data_) + 0;
            }
            this.memoizedSerializedSize = memoizedSerializedSize;
        }
        return memoizedSerializedSize;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static GetMaskInfoReq$GetMaskInfoReqIdl parseFrom(ByteString string) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(string);
    }

    public static GetMaskInfoReq$GetMaskInfoReqIdl parseFrom(ByteString string, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(string, lite);
    }

    public static GetMaskInfoReq$GetMaskInfoReqIdl parseFrom(byte[] bs) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bs);
    }

    public static GetMaskInfoReq$GetMaskInfoReqIdl parseFrom(byte[] bs, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bs, lite);
    }

    public static GetMaskInfoReq$GetMaskInfoReqIdl parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream);
    }

    public static GetMaskInfoReq$GetMaskInfoReqIdl parseFrom(InputStream stream, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream, lite);
    }

    public static GetMaskInfoReq$GetMaskInfoReqIdl parseDelimitedFrom(InputStream stream)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(stream);
    }

    public static GetMaskInfoReq$GetMaskInfoReqIdl parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(stream, lite);
    }

    public static GetMaskInfoReq$GetMaskInfoReqIdl parseFrom(CodedInputStream stream)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream);
    }

    public static GetMaskInfoReq$GetMaskInfoReqIdl parseFrom(CodedInputStream stream, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(stream, lite);
    }

    public static e newBuilder() {
        return e.access$1200();
    }

    @Override
    public final e newBuilderForType() {
        return newBuilder();
    }

    public static e newBuilder(GetMaskInfoReq$GetMaskInfoReqIdl idl) {
        return newBuilder().a(idl);
    }

    @Override
    public final e toBuilder() {
        return newBuilder(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // As in the nested class, the unchecked cast lets the caught exception propagate as it is.
        throw (T) thrown;
    }
}
