/*
 * Wraps one embedded Im$Error message as field 4, with presence recorded in bit 0x1 of bitField0_.
 * Incoming bytes go from the static parse overloads to PARSER. The private stream constructor
 * reads each field 4 with Im$Error's own PARSER and merges repeated occurrences through an
 * ImErrorBuilder. writeTo and getSerializedSize check the same bit and delegate the nested bytes
 * through writeMessage and computeMessageSize. Both the default instance and a freshly parsed
 * message start error_ at Im$Error's default instance, so getError on either never yields null.
 */
package protobuf.ReportGroup;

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
import protobuf.ImErrorBuilder;

public  final class ReportGroupRes$ReportGroupResIdl extends
        GeneratedMessageLite implements
        ReportGroupResIdlOrBuilder {
    // Use ReportGroupResIdl.newBuilder() to construct.
    ReportGroupRes$ReportGroupResIdl(GeneratedMessageLite$Builder builder) {
        super(builder);

    }
    private ReportGroupRes$ReportGroupResIdl() {

    }

    /**
     * Shared empty message; error_ is set to Im$Error's default instance rather than null, while
     * hasError stays false.
     */
    private static final ReportGroupRes$ReportGroupResIdl DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ReportGroupRes$ReportGroupResIdl();
        DEFAULT_INSTANCE.error_ = Im$Error.getDefaultInstance();
    }

    public static ReportGroupRes$ReportGroupResIdl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ReportGroupRes$ReportGroupResIdl getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private ReportGroupRes$ReportGroupResIdl(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
            // Starts error_ at the empty Im$Error, so a message without field 4 still returns a
            // non-null value from getError.
            error_ = Im$Error.getDefaultInstance();
        boolean done;
        try {

            done = false;

        
            while (done == false) {
                // readTag yields 0 at the end of the input, which stops the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Any tag other than 34 goes to parseUnknownField; a false return, as for an
                    // end-group tag, stops the loop. Placing this case first does not matter,
                    // because every branch breaks.
                    default: {
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 34 is field 4 with length-delimited wire type (4 << 3 | 2), which still
                    // fits in one tag byte. On a repeat occurrence, the earlier error_ is copied
                    // into a builder and the newly read message is merged into it before
                    // rebuilding.
                    case 34: {
                        ImErrorBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                            subBuilder = error_.toBuilder();
                        }
                        error_ = input.readMessage(Im$Error.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(error_);
                            error_ = subBuilder.build();
                        }
                        // Sets the bit only after the read, so the check above sees earlier
                        // occurrences only.
                        bitField0_ |= 0x00000001;
                        break;
                    }

                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly built message, including any error_ already read, to the thrown
            // exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Rewraps plain I/O failures as InvalidProtocolBufferException, keeping the original
            // message.
            throw new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
        } finally {

            makeExtensionsImmutable();
        }
    }

    /**
     * Every static parseFrom and parseDelimitedFrom overload below delegates to this instance.
     */
    public static Parser<ReportGroupRes$ReportGroupResIdl> PARSER =
            new ReportGroupResIdlParser();

    public final Parser<ReportGroupRes$ReportGroupResIdl> getParserForType() {
        return PARSER;
    }

    /**
     * Bit 0x1 records whether field 4 arrived. Without it, getError cannot tell a sent empty error
     * from an absent one, since both hold an empty message.
     */
    int bitField0_;
    public static final int ERROR_FIELD_NUMBER = 4;
    Im$Error error_;
    public final boolean hasError() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public final Im$Error getError() {
        return error_;
    }

    private byte memoizedIsInitialized = -1;
    /**
     * Caches the result as -1 (unknown) or 1 (true). No field is required and error_ is not
     * consulted, so this always returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    public final void writeTo(CodedOutputStream output)
                        throws IOException {
        // Computes and caches this message's size first. writeMessage then prefixes the nested
        // bytes with error_'s own size.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeMessage(4, error_);
        }
    }

    /**
     * Holds the byte count, or -1 until it is first computed. Nothing here resets it, so error_
     * and bitField0_ must be final before the first call.
     */
    private int memoizedSerializedSize = -1;
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // computeMessageSize counts the tag, a varint length and error_'s bytes. A 3-byte
            // error makes field 4 take 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream
                .computeMessageSize(4, error_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    protected final Object writeReplace()
            throws ObjectStreamException {
        // Sends Java serialization through the superclass replacement object.
        return super.writeReplace();
    }

    public static  ReportGroupRes$ReportGroupResIdl parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static  ReportGroupRes$ReportGroupResIdl parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static  ReportGroupRes$ReportGroupResIdl parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static  ReportGroupRes$ReportGroupResIdl parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static  ReportGroupRes$ReportGroupResIdl parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static  ReportGroupRes$ReportGroupResIdl parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static  ReportGroupRes$ReportGroupResIdl parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static  ReportGroupRes$ReportGroupResIdl parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static  ReportGroupRes$ReportGroupResIdl parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static  ReportGroupRes$ReportGroupResIdl parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Builders come from ReportGroupResIdlBuilder.create. The prototype overload merges a message
     * in, and toBuilder applies that to this instance.
     */
    public static ReportGroupResIdlBuilder newBuilder() {
        return ReportGroupResIdlBuilder.create();
    }
    public final ReportGroupResIdlBuilder newBuilderForType() { return newBuilder(); }

    public static ReportGroupResIdlBuilder newBuilder(ReportGroupRes$ReportGroupResIdl prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public final ReportGroupResIdlBuilder toBuilder() { return newBuilder(this); }

  
}
