/*
 * Wraps a response made of two optional embedded messages as a protobuf lite message: an Im$Error
 * as field 1 and a DelGroupRes$DataRes as field 2. The stream constructor first sets both fields
 * to default instances. It then reads length-delimited fields into error_ and data_, and merges a
 * repeated occurrence into the one already read. Presence is tracked in bitField0_ (1 for error, 2
 * for data), and writeTo and getSerializedSize emit only the fields whose bits are set. Sizes and
 * the initialization check are cached after the first call. Builders come from
 * DelGroupResIdlBuilder.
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

import protobuf.ErrorBuilder;
import protobuf.Im$Error;

public final class DelGroupRes$DelGroupResIdl extends GeneratedMessageLite implements DelGroupResIdlOrBuilder {
    private static final DelGroupRes$DelGroupResIdl DEFAULT_INSTANCE;
    public static final int DATA_FIELD_NUMBER = 2;
    public static final int ERROR_FIELD_NUMBER = 1;
    public static Parser<DelGroupRes$DelGroupResIdl> PARSER = new DelGroupResIdlParser();
    private static final long serialVersionUID = 0;
    /**
     * Presence bits: 1 for error_ (field 1) and 2 for data_ (field 2).
     */
    int bitField0_;
    /**
     * Field 2; for a parsed message it holds DataRes's default instance until data is read.
     */
    DelGroupRes$DataRes data_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * Field 1; for a parsed message it holds Im$Error's default instance until an error is read.
     */
    Im$Error error_;

    private DelGroupRes$DelGroupResIdl(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Sets both fields to default instances before reading, so a field missing from the
            // input reads back as a default message rather than null.
            this.initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2
                            // = 10.
                            case 10: {
                                // Merge into an already read error, if any.
                                ErrorBuilder subBuilder = null;
                                // The bit is checked rather than the reference, because error_
                                // already holds a default instance before any error is read.
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder = this.error_.toBuilder();
                                }

                                this.error_ = input.readMessage(Im$Error.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    // Merging the new copy into a builder of the earlier one keeps
                                    // fields that the later copy leaves unset, which is how
                                    // protobuf combines an embedded field that occurs twice.
                                    subBuilder.mergeFrom(this.error_);
                                    this.error_ = subBuilder.buildPartial();
                                }

                                this.bitField0_ |= 1;
                                break;
                            }
                            // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18.
                            case 18: {
                                // Merge into already read data, if any.
                                DataResBuilder subBuilder = null;
                                if ((this.bitField0_ & 2) == 2) {
                                    subBuilder = this.data_.toBuilder();
                                }

                                // If the nested bytes carry no group id, hasData is still true
                                // here while getData().hasGroupId() is false.
                                this.data_ = input.readMessage(DelGroupRes$DataRes.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.data_);
                                    // buildPartial is used so the merged result is not passed
                                    // through an initialization check.
                                    this.data_ = subBuilder.buildPartial();
                                }

                                this.bitField0_ |= 2;
                                break;
                            }
                            default:
                                if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The exception carries this partly filled message, including any error_
                        // already read.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    this.makeExtensionsImmutable();
                    throw e;
                }
            }
            this.makeExtensionsImmutable();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Used by the builder; this constructor does not call initFields and only resets the caches.
     */
    DelGroupRes$DelGroupResIdl(GeneratedMessageLite$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    private DelGroupRes$DelGroupResIdl() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static DelGroupRes$DelGroupResIdl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DelGroupResIdlBuilder newBuilder() {
        return DelGroupResIdlBuilder.create();
    }

    public static DelGroupResIdlBuilder newBuilder(DelGroupRes$DelGroupResIdl prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static DelGroupRes$DelGroupResIdl parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PARSER.parseFrom(data));
    }

    public static DelGroupRes$DelGroupResIdl parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PARSER.parseFrom(data, extensionRegistry));
    }

    public static DelGroupRes$DelGroupResIdl parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PARSER.parseFrom(data));
    }

    public static DelGroupRes$DelGroupResIdl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PARSER.parseFrom(data, extensionRegistry));
    }

    public static DelGroupRes$DelGroupResIdl parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PARSER.parseFrom(input));
    }

    public static DelGroupRes$DelGroupResIdl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PARSER.parseFrom(input, extensionRegistry));
    }

    public static DelGroupRes$DelGroupResIdl parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PARSER.parseDelimitedFrom(input));
    }

    public static DelGroupRes$DelGroupResIdl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PARSER.parseDelimitedFrom(input, extensionRegistry));
    }

    public static DelGroupRes$DelGroupResIdl parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PARSER.parseFrom(input));
    }

    public static DelGroupRes$DelGroupResIdl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PARSER.parseFrom(input, extensionRegistry));
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final DelGroupRes$DelGroupResIdl getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Parser<DelGroupRes$DelGroupResIdl> getParserForType() {
        return PARSER;
    }

    public final boolean hasError() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * For a parsed message, returns Im$Error's default instance rather than null when field 1 was
     * absent.
     */
    public final Im$Error getError() {
        return this.error_;
    }

    public final boolean hasData() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * For a parsed message, returns DataRes's default instance rather than null when field 2 was
     * absent.
     */
    public final DelGroupRes$DataRes getData() {
        return this.data_;
    }

    /**
     * Called by the stream constructor before parsing and by the static block; it leaves
     * bitField0_ alone, so neither field is marked present.
     */
    private void initFields() {
        this.error_ = Im$Error.getDefaultInstance();
        this.data_ = DelGroupRes$DataRes.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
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
        // Computes and caches sizes first; writeMessage prefixes each nested message with its
        // length, taken from that message's getSerializedSize.
        this.getSerializedSize();
        // Field 1 is written before field 2, so the output is in ascending field order.
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.error_);
        }

        if ((this.bitField0_ & 2) == 2) {
            output.writeMessage(2, this.data_);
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
                // computeMessageSize counts the tag byte, the length varint and the nested bytes
                // together.
                size += CodedOutputStream.computeMessageSize(1, this.error_);
            }

            if ((this.bitField0_ & 2) == 2) {
                // A data_ holding groupId 5 is 2 bytes long, so field 2 adds 1 tag + 1 length + 2
                // = 4 bytes.
                size += CodedOutputStream.computeMessageSize(2, this.data_);
            }

            // Stored so that writeTo and enclosing messages reuse the value instead of summing
            // again.
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public final DelGroupResIdlBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final DelGroupResIdlBuilder toBuilder() {
        return newBuilder(this);
    }

    static {
        DEFAULT_INSTANCE = new DelGroupRes$DelGroupResIdl();
        // Both fields get default instances and no presence bits are set, so the default instance
        // serializes to zero bytes.
        DEFAULT_INSTANCE.initFields();
    }
}
