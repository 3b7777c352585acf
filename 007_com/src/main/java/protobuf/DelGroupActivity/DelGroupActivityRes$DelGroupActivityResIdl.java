/*
 * Wraps a response of two optional nested messages, an Im$Error in field 1 and a DataRes in field
 * 2, and converts it to and from the protocol buffer wire format. The private stream constructor
 * reads each nested message with that type's PARSER, folds a second occurrence into the first, and
 * records presence in bitField0_. An absent field still reads back as its type's default instance
 * rather than null, and hasError and hasData tell the two cases apart. writeTo and
 * getSerializedSize emit only present fields. The size is cached on first use, so neither the
 * wrapper nor its nested messages should change afterwards.
 */
package protobuf.DelGroupActivity;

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

import protobuf.Im$Error;

public final class DelGroupActivityRes$DelGroupActivityResIdl extends GeneratedMessageLite implements l {
    public static final int DATA_FIELD_NUMBER = 2;
    public static final int ERROR_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Every static parse overload and getParserForType use this object.
     */
    public static Parser<DelGroupActivityRes$DelGroupActivityResIdl> PARSER = new j();
    /**
     * The private no-arg constructor leaves both fields null until the static block at the end
     * runs initFields.
     */
    private static final DelGroupActivityRes$DelGroupActivityResIdl DEFAULT_INSTANCE = new DelGroupActivityRes$DelGroupActivityResIdl();
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    Im$Error error_;
    /**
     * Presence bits: 1 is error_ and 2 is data_.
     */
    int bitField0_;
    DelGroupActivityRes$DataRes data_;

    DelGroupActivityRes$DelGroupActivityResIdl(GeneratedMessageLite$Builder builder) {
        super(builder);
    }

    private DelGroupActivityRes$DelGroupActivityResIdl() {
    }

    public static DelGroupActivityRes$DelGroupActivityResIdl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final DelGroupActivityRes$DelGroupActivityResIdl getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    // Reads fields by tag; a repeated message field is merged into the one already read.
    private DelGroupActivityRes$DelGroupActivityResIdl(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // Defaults go in first, so input lacking either field yields the default instance instead
        // of null.
        this.initFields();
        boolean done = false;

        try {
            while(!done) {
                try {
                    // Both nested fields are length-delimited: 10 is field 1 (1 * 8 + 2) and 18 is
                    // field 2 (2 * 8 + 2), while 0 marks end of input.
                    int tag = stream.readTag();
                    protobuf.e errorBuilder;
                    h dataBuilder;
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            errorBuilder = null;
                            // The builder must be taken from the earlier value before readMessage
                            // overwrites error_, or that occurrence would be lost. The bit is set
                            // only after the read, so on the first occurrence this test is false.
                            if ((this.bitField0_ & 1) == 1) {
                                errorBuilder = this.error_.toBuilder();
                            }

                            this.error_ = stream.readMessage(Im$Error.PARSER, registry);
                            if (errorBuilder != null) {
                                errorBuilder.a(this.error_);
                                this.error_ = errorBuilder.a();
                            }

                            this.bitField0_ |= 1;
                            break;
                        case 18:
                            dataBuilder = null;
                            // Same order as for error_: the earlier DataRes is captured before it
                            // is replaced.
                            if ((this.bitField0_ & 2) == 2) {
                                dataBuilder = this.data_.toBuilder();
                            }

                            // DataRes.PARSER reads the nested bytes, bounded by the length prefix
                            // that readMessage handles.
                            this.data_ = stream.readMessage(DelGroupActivityRes$DataRes.PARSER, registry);
                            if (dataBuilder != null) {
                                dataBuilder.a(this.data_);
                                this.data_ = dataBuilder.a();
                            }

                            this.bitField0_ |= 2;
                            break;
                        default:
                            // Unknown tags are skipped, and a false result from parseUnknownField
                            // ends this message.
                            if (!this.parseUnknownField(stream, registry, tag)) {
                                done = true;
                            }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled wrapper travels with the exception.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs whether parsing succeeded or threw.
            this.makeExtensionsImmutable();
        }

    }

    public final Parser<DelGroupActivityRes$DelGroupActivityResIdl> getParserForType() {
        return PARSER;
    }

    public final boolean hasError() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Returns the default instance, not null, when hasError is false.
     */
    public final Im$Error getError() {
        return this.error_;
    }

    public final boolean hasData() {
        return (this.bitField0_ & 2) == 2;
    }

    public final DelGroupActivityRes$DataRes getData() {
        return this.data_;
    }

    /**
     * The default instances of both nested types must already exist when this runs from the stream
     * constructor or the static block.
     */
    private void initFields() {
        this.error_ = Im$Error.getDefaultInstance();
        this.data_ = DelGroupActivityRes$DataRes.getDefaultInstance();
    }

    /**
     * Neither nested field is checked, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        boolean result;
        if (initialized != -1) {
            result = initialized == 1;
            return result;
        } else {
            this.memoizedIsInitialized = 1;
            result = true;
            return result;
        }
    }

    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computing the size first caches it here and in each present nested message; writeMessage
        // then writes that nested size as the length prefix.
        this.getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.error_);
        }

        if ((this.bitField0_ & 2) == 2) {
            output.writeMessage(2, this.data_);
        }

    }

    /**
     * Example: if only data_ is set and it holds just groupId = 5, its own size is 2.
     * computeMessageSize then adds 1 tag byte and 1 length byte, for 4 in all.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeMessageSize(1, this.error_);
            }

            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.data_);
            }

            // Cached for good, along with the nested sizes computed above.
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static DelGroupActivityRes$DelGroupActivityResIdl parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DelGroupActivityRes$DelGroupActivityResIdl parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, registry);
    }

    public static DelGroupActivityRes$DelGroupActivityResIdl parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DelGroupActivityRes$DelGroupActivityResIdl parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, registry);
    }

    public static DelGroupActivityRes$DelGroupActivityResIdl parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static DelGroupActivityRes$DelGroupActivityResIdl parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, registry);
    }

    /**
     * Expects a varint length prefix before the message bytes.
     */
    public static DelGroupActivityRes$DelGroupActivityResIdl parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static DelGroupActivityRes$DelGroupActivityResIdl parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, registry);
    }

    public static DelGroupActivityRes$DelGroupActivityResIdl parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static DelGroupActivityRes$DelGroupActivityResIdl parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, registry);
    }

    public static k newBuilder() {
        return k.access$1200();
    }

    public final k newBuilderForType() {
        return newBuilder();
    }

    public static k newBuilder(DelGroupActivityRes$DelGroupActivityResIdl prototype) {
        return newBuilder().a(prototype);
    }

    public final k toBuilder() {
        return newBuilder(this);
    }

    static {
        // Fills DEFAULT_INSTANCE's fields with the nested default instances, because its
        // constructor left them null.
        DEFAULT_INSTANCE.initFields();
    }
}
