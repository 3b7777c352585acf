/*
 * Holds a request message with one optional nested field, number 1, typed as the DataReq message,
 * and moves it to and from the protobuf binary wire format. Reading goes through the stream
 * constructor, and writing goes through writeTo and getSerializedSize; both sides check presence
 * bit 0x1 in bitField0_. The serialized size is computed once and cached, so the message must not
 * change after it is built. A shared default instance holding an empty DataReq stands in wherever
 * no value was given.
 */
package protobuf.CommitPersonalMsg;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.io.ObjectStreamException;

public final class CommitPersonalMsgReq$CommitPersonalMsgReqIdl extends GeneratedMessageLite implements
        c {
    /**
     * Presence bits. Bit 0x1 is set only when field 1 was read or assigned, and hasData, writeTo
     * and getSerializedSize all test it.
     */
    int bitField0_;
    public static final int DATA_FIELD_NUMBER = 1;
    /**
     * Not null on the default instance or on a parsed one, because both start from the DataReq
     * default. getData returns this value even when hasData is false.
     */
    CommitPersonalMsgReq$DataReq data_;

    public static Parser<CommitPersonalMsgReq$CommitPersonalMsgReqIdl> PARSER = new
            a();

    private static final CommitPersonalMsgReq$CommitPersonalMsgReqIdl defaultInstance;

    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * -1 means the size has not been computed yet. Any other value is returned as is, so changing
     * a field after the first size call would leave this value stale.
     */
    private int memoizedSerializedSize = -1;

    private static final long serialVersionUID = 0L;

    static {
        // The private no-arg constructor leaves data_ null, so the static block fills it with the
        // DataReq default before the instance is handed out.
        defaultInstance = new CommitPersonalMsgReq$CommitPersonalMsgReqIdl();
        defaultInstance.data_ = CommitPersonalMsgReq$DataReq
                .getDefaultInstance();
    }

    private CommitPersonalMsgReq$CommitPersonalMsgReqIdl(CodedInputStream input,
                                                         ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the default so that a stream with no field 1 still yields a non-null data_.
        data_ = CommitPersonalMsgReq$DataReq.getDefaultInstance();
        boolean done = false;
        try {
            while (!done) {
                // Tag 0 means end of input. Tag 10 is field 1 with wire type 2 (length-delimited),
                // since (1 << 3) | 2 = 10.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // Merge into an already-read data field instead of replacing it
                        e subBuilder = null;
                        // Only a second or later occurrence of field 1 finds the bit set, so the
                        // first read keeps data_ exactly as parsed and skips the subBuilder step.
                        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                            subBuilder = data_
                                    .toBuilder();
                        }
                        data_ = input
                                .readMessage(
                                        CommitPersonalMsgReq$DataReq.PARSER,
                                        extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.a(data_);
                            data_ = subBuilder.b();
                        }
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    default: {
                        // Unrecognized tags go to the base class. A false return, given for an
                        // end-group tag, ends the loop.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly built message to the exception, so a caller can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain I/O failures are rewrapped, so callers only ever see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike.
            makeExtensionsImmutable();
        }
    }
    CommitPersonalMsgReq$CommitPersonalMsgReqIdl(GeneratedMessageLite.Builder builder) {
        super(builder);
    }
    private CommitPersonalMsgReq$CommitPersonalMsgReqIdl() {
    }

    public static CommitPersonalMsgReq$CommitPersonalMsgReqIdl getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final CommitPersonalMsgReq$CommitPersonalMsgReqIdl getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Parser<CommitPersonalMsgReq$CommitPersonalMsgReqIdl> getParserForType() {
        return PARSER;
    }

    /**
     * A false result still leaves getData returning the DataReq default rather than null.
     */
    public final boolean hasData() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public final CommitPersonalMsgReq$DataReq getData() {
        return data_;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        // No field is required, so there is nothing to check. The answer is always true and is
        // cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fills the size cache before any bytes are written. Only field 1 is written, and only
        // when its bit is set.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, data_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Counts the tag byte, the length varint and the nested size. For a 5-byte DataReq
            // that is 1 + 1 + 5 = 7.
            size += CodedOutputStream
                    .computeMessageSize(1, data_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace()
            throws ObjectStreamException {
        // Java serialization writes the object returned by the superclass hook in place of this
        // instance.
        return super.writeReplace();
    }

    /**
     * Every parse overload delegates to PARSER. They differ only in the input source and in
     * whether an extension registry is passed along.
     */
    public static CommitPersonalMsgReq$CommitPersonalMsgReqIdl parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CommitPersonalMsgReq$CommitPersonalMsgReqIdl parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(
                data, extensionRegistry);
    }

    public static CommitPersonalMsgReq$CommitPersonalMsgReqIdl parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CommitPersonalMsgReq$CommitPersonalMsgReqIdl parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CommitPersonalMsgReq$CommitPersonalMsgReqIdl parseFrom(
            InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static CommitPersonalMsgReq$CommitPersonalMsgReqIdl parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(
                input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can share
     * one stream. Returns null if the stream is already at its end.
     */
    public static CommitPersonalMsgReq$CommitPersonalMsgReqIdl parseDelimitedFrom(
            InputStream input) throws InvalidProtocolBufferException {
        return PARSER
                .parseDelimitedFrom(input);
    }

    public static CommitPersonalMsgReq$CommitPersonalMsgReqIdl parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static CommitPersonalMsgReq$CommitPersonalMsgReqIdl parseFrom(
            CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static CommitPersonalMsgReq$CommitPersonalMsgReqIdl parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(
                input, extensionRegistry);
    }

    /**
     * Returns the result of b.access$1200(); newBuilderForType and the overload below both start
     * from here.
     */
    public static b newBuilder() {
        return b.access$1200();
    }

    @Override
    public final b newBuilderForType() {
        return newBuilder();
    }

    public static b newBuilder(
            CommitPersonalMsgReq$CommitPersonalMsgReqIdl prototype) {
        // Starts from newBuilder() and passes the prototype to a. toBuilder calls this with the
        // current instance.
        return newBuilder().a(prototype);
    }

    @Override
    public final b toBuilder() {
        return newBuilder(this);
    }
}
