/*
 * Wraps one embedded DataReq as field 1, with presence tracked by bit 0x1 of bitField0_. The
 * static parse overloads hand their bytes to PARSER. The private stream constructor reads each
 * occurrence of field 1 with DataReq's own PARSER and folds repeated occurrences together through
 * a DataReq builder. Writing and sizing check the same bit and delegate the nested bytes to
 * DataReq through writeMessage and computeMessageSize. Both the default instance and a freshly
 * parsed message start data_ at DataReq's default instance, so getData on either never yields
 * null.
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

public  final class ReportGroupReq$ReportGroupReqIdl extends
        GeneratedMessageLite implements
        ReportGroupReqIdlOrBuilder {
    // Use ReportGroupReqIdl.newBuilder() to construct.
    ReportGroupReq$ReportGroupReqIdl(GeneratedMessageLite$Builder builder) {
        super(builder);

    }
    private ReportGroupReq$ReportGroupReqIdl() {

    }

    /**
     * Shared empty message. Its data_ points at DataReq's empty default rather than null, while
     * hasData stays false.
     */
    private static final ReportGroupReq$ReportGroupReqIdl DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ReportGroupReq$ReportGroupReqIdl();
        DEFAULT_INSTANCE.data_ = ReportGroupReq$DataReq.getDefaultInstance();
    }

    public static ReportGroupReq$ReportGroupReqIdl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ReportGroupReq$ReportGroupReqIdl getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private ReportGroupReq$ReportGroupReqIdl(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
            // Starts data_ at the empty DataReq, so a message without field 1 still returns a
            // non-null value from getData.
            data_ = ReportGroupReq$DataReq.getDefaultInstance();
        boolean done;
        try {

            done = false;

        
            while (done == false) {
                // readTag returns 0 once the input is exhausted, which ends the loop through case
                // 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags other than 10 go to parseUnknownField; a false return, as for an
                        // end-group tag, stops parsing.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2). If field 1
                    // was seen before, the earlier value is copied into a builder. The newly read
                    // DataReq is then merged into that builder and rebuilt, so the new value does
                    // not simply replace the old one.
                    case 10: {
                        DataReqBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                            subBuilder = data_.toBuilder();
                        }
                        data_ = input.readMessage(ReportGroupReq$DataReq.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(data_);
                            data_ = subBuilder.build();
                        }
                        // Sets the bit only after the read, so the check above reacts to earlier
                        // occurrences only.
                        bitField0_ |= 0x00000001;
                        break;
                    }

                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly built message, including any data_ already read, to the thrown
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
    public static Parser<ReportGroupReq$ReportGroupReqIdl> PARSER =
            new ReportGroupReqIdlParser();

    public final Parser<ReportGroupReq$ReportGroupReqIdl> getParserForType() {
        return PARSER;
    }

    /**
     * Bit 0x1 records whether field 1 was present. Without it, getData cannot tell a sent empty
     * DataReq from an absent one, since both hold an empty message.
     */
    int bitField0_;
    public static final int DATA_FIELD_NUMBER = 1;
    ReportGroupReq$DataReq data_;
    public final boolean hasData() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public final ReportGroupReq$DataReq getData() {
        return data_;
    }

    private byte memoizedIsInitialized = -1;
    /**
     * Caches the result as -1 (unknown) or 1 (true). No field is required and data_ is not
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
        // bytes with data_'s own serialized size.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, data_);
        }
    }

    /**
     * Holds the byte count, or -1 until it is first computed. Nothing here clears it, so data_ and
     * bitField0_ must be settled before the first call.
     */
    private int memoizedSerializedSize = -1;
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // computeMessageSize counts the tag, a varint length and data_'s bytes. A DataReq
            // holding only groupId 5 is 2 bytes, so field 1 here takes 1 + 1 + 2 = 4 bytes.
            size += CodedOutputStream
                .computeMessageSize(1, data_);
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

    public static  ReportGroupReq$ReportGroupReqIdl parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static  ReportGroupReq$ReportGroupReqIdl parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static  ReportGroupReq$ReportGroupReqIdl parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static  ReportGroupReq$ReportGroupReqIdl parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static  ReportGroupReq$ReportGroupReqIdl parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static  ReportGroupReq$ReportGroupReqIdl parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static  ReportGroupReq$ReportGroupReqIdl parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static  ReportGroupReq$ReportGroupReqIdl parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static  ReportGroupReq$ReportGroupReqIdl parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static  ReportGroupReq$ReportGroupReqIdl parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Builders come from ReportGroupReqIdlBuilder.create. The prototype overload merges a message
     * in, and toBuilder applies that to this instance.
     */
    public static ReportGroupReqIdlBuilder newBuilder() {
        return ReportGroupReqIdlBuilder.create();
    }
    public final ReportGroupReqIdlBuilder newBuilderForType() { return newBuilder(); }

    public static ReportGroupReqIdlBuilder newBuilder(ReportGroupReq$ReportGroupReqIdl prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public final ReportGroupReqIdlBuilder toBuilder() { return newBuilder(this); }

  
}
