/*
 * Wraps a single nested DataReq as field 1 of a protobuf lite request. PARSER and the static
 * parseFrom overloads lead to the private stream constructor. That constructor reads the nested
 * bytes with DataReq.PARSER and records presence in bit 1 of bitField0_. writeTo and
 * getSerializedSize write and count field 1 only when that bit is set, and the size is cached
 * after the first call. On parsed messages and on the default instance, data_ starts as DataReq's
 * default instance, so getData does not return null there.
 */
package protobuf.DelGroupMsgs;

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

public final class DelGroupMsgsReqIdl extends GeneratedMessageLite implements DelGroupMsgsReqIdlOrBuilder {

    public static final int DATA_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    public static Parser<DelGroupMsgsReqIdl> PARSER = new DelGroupMsgsReqIdlParser();
    private static final DelGroupMsgsReqIdl defaultInstance = new DelGroupMsgsReqIdl();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Presence is tracked by bitField0_, not by a null check, since parsed and default instances
     * always hold some DataReq here.
     */
    DataReq data_;
    int bitField0_;

    static {
        // This call triggers DataReq's class initialisation, so its default instance is fully
        // built before it is stored.
        defaultInstance.data_ = DataReq.getDefaultInstance();
    }

    DelGroupMsgsReqIdl(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    private DelGroupMsgsReqIdl() {}

    public static DelGroupMsgsReqIdl getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final DelGroupMsgsReqIdl getDefaultInstanceForType() {
        return defaultInstance;
    }

    // Reads fields until the end of input; a repeated data field is merged into the earlier one.
    private DelGroupMsgsReqIdl(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        super();
        // Set before the loop, so a message without field 1 still returns DataReq's default from
        // getData.
        this.data_ = DataReq.getDefaultInstance();
        boolean done = false;
        try {
            while (!done) {
                int readTag = codedInputStream.readTag();
                switch (readTag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1, length-delimited ((1 << 3) | 2).
                    case 10:
                        DataReqBuilder dataReqBuilder = null;
                        // Only a second or later occurrence takes this branch, because the bit is
                        // set after the read; the first occurrence is assigned directly.
                        if ((this.bitField0_ & 1) == 1) {
                            dataReqBuilder = this.data_.toBuilder();
                        }
                        // Reads a length prefix, then parses exactly that many bytes as a DataReq
                        // with the given registry.
                        this.data_ = codedInputStream.readMessage(DataReq.PARSER, extensionRegistryLite);
                        if (dataReqBuilder != null) {
                            dataReqBuilder.mergeFrom(this.data_);
                            this.data_ = dataReqBuilder.build();
                        }
                        this.bitField0_ |= 1;
                        break;
                    default:
                        if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers can see what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are rewrapped into the protobuf exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    @Override
    public final Parser<DelGroupMsgsReqIdl> getParserForType() {
        return PARSER;
    }

    /**
     * Getting DataReq's default back from getData does not tell an absent field from an empty one;
     * this bit does.
     */
    public final boolean hasData() {
        return (this.bitField0_ & 1) == 1;
    }

    public final DataReq getData() {
        return this.data_;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, and the memo is only ever set to 1, so this returns true in every
        // case.
        boolean initialized = true;
        byte memoized = this.memoizedIsInitialized;
        if (memoized != -1) {
            if (memoized == 1) {
                initialized = true;
            } else {
                initialized = false;
            }
        } else {
            this.memoizedIsInitialized = 1;
        }
        return initialized;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fills this message's size cache before writing; computeMessageSize also makes data_
        // compute and cache its own size.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            // Writes the tag, then the nested length taken from its size, then the nested bytes.
            codedOutputStream.writeMessage(1, this.data_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            int computedSize = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Example: a nested DataReq of 6 bytes costs 1 tag byte, 1 length byte and 6 body
                // bytes, 8 in all.
                computedSize = 0 + CodedOutputStream.computeMessageSize(1, this.data_);
            }
            size = computedSize;
            // Never reset, so data_ must not be replaced after the first size call.
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        // Java serialization writes whatever object the superclass substitutes here, not this
        // instance.
        return super.writeReplace();
    }

    public static DelGroupMsgsReqIdl parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static DelGroupMsgsReqIdl parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static DelGroupMsgsReqIdl parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static DelGroupMsgsReqIdl parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    public static DelGroupMsgsReqIdl parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static DelGroupMsgsReqIdl parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    /**
     * Expects a varint length prefix before the message bytes, so several messages can share one
     * stream.
     */
    public static DelGroupMsgsReqIdl parseDelimitedFrom(InputStream inputStream)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static DelGroupMsgsReqIdl parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static DelGroupMsgsReqIdl parseFrom(CodedInputStream codedInputStream)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static DelGroupMsgsReqIdl parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static DelGroupMsgsReqIdlBuilder newBuilder() {
        return DelGroupMsgsReqIdlBuilder.create();
    }

    @Override
    public final DelGroupMsgsReqIdlBuilder newBuilderForType() {
        return newBuilder();
    }

    public static DelGroupMsgsReqIdlBuilder newBuilder(DelGroupMsgsReqIdl delGroupMsgsReqIdl) {
        return newBuilder().mergeFrom(delGroupMsgsReqIdl);
    }

    @Override
    public final DelGroupMsgsReqIdlBuilder toBuilder() {
        // Returns a builder that newBuilder(this) has preloaded with this message through
        // mergeFrom.
        return newBuilder(this);
    }
}
