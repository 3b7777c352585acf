/*
 * Holds a two-field protobuf-lite message: an int32 group id as field 1 and an int32 report type
 * as field 2, each with a presence bit in bitField0_. Every static parseFrom and
 * parseDelimitedFrom overload hands its bytes to PARSER. The private stream constructor reads
 * tags, stores the values and sets the bits. writeTo and getSerializedSize check the same bits, so
 * only fields marked present are written or counted. Builders come from newBuilder, and toBuilder
 * copies an existing message into one.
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

public  final class ReportGroupReq$DataReq extends
        GeneratedMessageLite implements
        DataReqOrBuilder {
    // Use DataReq.newBuilder() to construct.
    ReportGroupReq$DataReq(GeneratedMessageLite$Builder builder) {
        super(builder);

    }
    private ReportGroupReq$DataReq() {

    }

    /**
     * Shared empty message returned by both default-instance methods; its bitField0_ stays 0, so
     * both has methods report false and both getters return 0.
     */
    private static final ReportGroupReq$DataReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ReportGroupReq$DataReq();
        // Sets both values to 0; bitField0_ is left at 0, so neither field counts as present.
        DEFAULT_INSTANCE.clear();
    }

    public static ReportGroupReq$DataReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ReportGroupReq$DataReq getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private ReportGroupReq$DataReq(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Zeroes both values before reading, so a field missing from the input reads as 0 with its
        // presence bit unset.
        clear();
        boolean done;
        try {

            done = false;

        
            while (done == false) {
                // readTag returns 0 at the end of the input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Handles any tag other than 8 or 16 through parseUnknownField; a false
                    // return, as for an end-group tag, stops the loop. Placing default ahead of
                    // the other cases changes nothing, because every branch breaks.
                    default: {
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with varint wire type (1 << 3 | 0). The bit is set even
                    // when the value read is 0, so an explicit 0 still counts as present. A second
                    // field 1 in the input overwrites the first.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        groupId_ = input.readInt32();
                        break;
                    }
                    // Tag 16 is field 2 with varint wire type (2 << 3 | 0), and its presence is
                    // tracked by bit 0x2.
                    case 16: {
                        bitField0_ |= 0x00000002;
                        reportType_ = input.readInt32();
                        break;
                    }

                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so callers can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Rewraps any other I/O failure as InvalidProtocolBufferException with the same
            // message, so the parse paths throw one exception type.
            throw new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
        } finally {

            makeExtensionsImmutable();
        }
    }

    /**
     * Every static parse overload below delegates to this instance. ReportGroupReqIdl also uses it
     * to read its embedded field.
     */
    public static Parser<ReportGroupReq$DataReq> PARSER =
            new DataReqParser();

    public final Parser<ReportGroupReq$DataReq> getParserForType() {
        return PARSER;
    }

    /**
     * Bit 0x1 marks groupId_ and bit 0x2 marks reportType_. A has method tests its bit, while the
     * getter returns the stored value either way, which is 0 when the field is unset.
     */
    int bitField0_;
    public static final int GROUPID_FIELD_NUMBER = 1;
    int groupId_;
    public final boolean hasGroupId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public final int getGroupId() {
        return groupId_;
    }

    public static final int REPORTTYPE_FIELD_NUMBER = 2;
    int reportType_;
    public final boolean hasReportType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public final int getReportType() {
        return reportType_;
    }

    private void clear() {
        groupId_ = 0;
        reportType_ = 0;
    }
    /**
     * Caches the check as -1 (not yet computed) or 1 (true). Because no field is required, the
     * first call stores 1, so every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    public final void writeTo(CodedOutputStream output)
                        throws IOException {
        // Fills the size cache before any bytes are written; the returned value is not used here.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, groupId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, reportType_);
        }
    }

    /**
     * Holds the byte count, or -1 until it is first computed. Nothing in this class resets it, so
     * the fields must not change after the first call.
     */
    private int memoizedSerializedSize = -1;
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // computeInt32Size counts the one-byte tag plus the varint value. A groupId_ of 5
            // gives 1 + 1 = 2 bytes. A negative value is sign-extended to a 10-byte varint, giving
            // 11.
            size += CodedOutputStream
                .computeInt32Size(1, groupId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                .computeInt32Size(2, reportType_);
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

    public static  ReportGroupReq$DataReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static  ReportGroupReq$DataReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static  ReportGroupReq$DataReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static  ReportGroupReq$DataReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static  ReportGroupReq$DataReq parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static  ReportGroupReq$DataReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static  ReportGroupReq$DataReq parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static  ReportGroupReq$DataReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static  ReportGroupReq$DataReq parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static  ReportGroupReq$DataReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Builders come from DataReqBuilder.create. newBuilder(prototype) merges a message into a
     * fresh builder, and toBuilder applies that to this instance.
     */
    public static DataReqBuilder newBuilder() {
        return DataReqBuilder.create();
    }
    public final DataReqBuilder newBuilderForType() { return newBuilder(); }

    public static DataReqBuilder newBuilder(ReportGroupReq$DataReq prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public final DataReqBuilder toBuilder() { return newBuilder(this); }

  
}
