/*
 * Carries six optional fields, numbered 1 to 6: int32 fields 1, 3 and 5, int64 fields 2 and 6, and
 * a UTF-8 text field 4, all in protobuf wire format. The stream constructor sets one presence bit
 * per field in bitField0_ as tags are read. The has methods, writeTo and getSerializedSize test
 * those bits, so only present fields are written. Field 4 is stored as either a String or a
 * ByteString and is converted on demand by its two getters. The serialized size and the
 * initialization result are cached after first use. A shared default instance with zero values and
 * empty content serves when nothing is set.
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

public final class CommitPersonalMsgReq$DataReq extends
        GeneratedMessageLite implements f {
    /**
     * Bits 0x01 through 0x20 mark fields 1 to 6 in order. For example, a message with only fields
     * 2 and 4 has bitField0_ = 0x02 | 0x08 = 0x0A.
     */
    int bitField0_;
    public static final int GROUPID_FIELD_NUMBER = 1;
    int groupId_;

    public static final int TOUID_FIELD_NUMBER = 2;
    long toUid_;

    public static final int MSGTYPE_FIELD_NUMBER = 3;
    int msgType_;

    public static final int CONTENT_FIELD_NUMBER = 4;
    // Holds either a String or the raw ByteString, converted lazily on access
    Object content_;

    public static final int DURATION_FIELD_NUMBER = 5;
    int duration_;

    public static final int RECORDID_FIELD_NUMBER = 6;
    long recordId_;

    public static Parser<CommitPersonalMsgReq$DataReq> PARSER = new d();

    private static final CommitPersonalMsgReq$DataReq defaultInstance;

    private byte memoizedIsInitialized = -1;

    private int memoizedSerializedSize = -1;

    private static final long serialVersionUID = 0L;

    static {
        defaultInstance = new CommitPersonalMsgReq$DataReq();
        // initFields must run so that content_ is the empty String rather than null. Otherwise
        // getContent on the default instance would reach toStringUtf8 on a null reference and
        // throw.
        defaultInstance.initFields();
    }

    private CommitPersonalMsgReq$DataReq(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Gives absent fields their zero values before any tag is read, so an empty stream yields
        // the same values as the default instance.
        initFields();
        boolean done = false;
        try {
            while (!done) {
                // Tags combine field number and wire type. 8, 16, 24, 40 and 48 are fields 1, 2,
                // 3, 5 and 6 as varints (n << 3), while 34 is field 4 length-delimited, (4 << 3) |
                // 2.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        bitField0_ |= 0x00000001;
                        // A repeated tag simply overwrites the earlier value, so the last one in
                        // the stream wins. The same holds for every scalar case below.
                        groupId_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        toUid_ = input.readInt64();
                        break;
                    }
                    case 24: {
                        bitField0_ |= 0x00000004;
                        msgType_ = input.readInt32();
                        break;
                    }
                    case 34: {
                        bitField0_ |= 0x00000008;
                        // Kept as raw bytes with no UTF-8 check here. Invalid text only shows up
                        // when getContent decodes it.
                        content_ = input.readBytes();
                        break;
                    }
                    case 40: {
                        bitField0_ |= 0x00000010;
                        duration_ = input.readInt32();
                        break;
                    }
                    case 48: {
                        bitField0_ |= 0x00000020;
                        recordId_ = input.readInt64();
                        break;
                    }
                    default: {
                        // Unknown tags go to the base class; a false return ends parsing.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partial message so callers can see the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }
    CommitPersonalMsgReq$DataReq(GeneratedMessageLite.Builder builder) {
        super(builder);
    }
    private CommitPersonalMsgReq$DataReq() {
    }

    public static CommitPersonalMsgReq$DataReq getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final CommitPersonalMsgReq$DataReq getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Parser<CommitPersonalMsgReq$DataReq> getParserForType() {
        return PARSER;
    }

    /**
     * The has methods tell an unset field apart from one set to zero, since getGroupId returns 0
     * in both cases. A present zero is still written, as 2 bytes for field 1.
     */
    public final boolean hasGroupId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public final int getGroupId() {
        return groupId_;
    }

    public final boolean hasToUid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public final long getToUid() {
        return toUid_;
    }

    public final boolean hasMsgType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public final int getMsgType() {
        return msgType_;
    }

    public final boolean hasContent() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * Decodes on demand and caches the String only when the bytes are valid UTF-8. For example,
     * content bytes of 0xFF decode to text holding a replacement character. content_ keeps the
     * original byte, so getContentBytes and writeTo still send it unchanged.
     */
    public final String getContent() {
        Object ref = content_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                content_ = s;
            }
            return s;
        }
    }
    /**
     * Encodes a String to UTF-8 once and keeps the ByteString, so later writes and size counts
     * reuse it. After this call content_ holds bytes, and a later getContent decodes them again.
     */
    public final ByteString getContentBytes() {
        Object ref = content_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            content_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public final boolean hasDuration() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public final int getDuration() {
        return duration_;
    }

    public final boolean hasRecordId() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public final long getRecordId() {
        return recordId_;
    }

    /**
     * Sets the zero values the getters return when a field is absent. content_ starts as the empty
     * String, not as a ByteString.
     */
    private void initFields() {
        groupId_ = 0;
        toUid_ = 0L;
        msgType_ = 0;
        content_ = "";
        duration_ = 0;
        recordId_ = 0L;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;

        // No field is required, so the check always passes and 1 is cached.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Computes and caches the size first, as in the outer message. Fields are then written in
        // number order, 1 to 6, each only if its bit is set.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, groupId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt64(2, toUid_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, msgType_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // Uses getContentBytes, so a String value is encoded once and shared with the size
            // computation.
            output.writeBytes(4, getContentBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, duration_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeInt64(6, recordId_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not computed. Once set, the cached size does not reflect later field changes.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Int32 varints take 1 to 5 bytes for non-negative values but 10 for negatives, which
            // are sign-extended. For example, groupId 5 costs 1 tag byte + 1 value byte = 2, while
            // groupId -1 costs 11.
            size += CodedOutputStream
                    .computeInt32Size(1, groupId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // Int64 values are varints too. toUid 300 needs a 2-byte varint, so with its tag it
            // takes 3 bytes.
            size += CodedOutputStream
                    .computeInt64Size(2, toUid_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeInt32Size(3, msgType_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // Adds the tag, the length varint and the payload; 3 bytes of content cost 1 + 1 + 3 =
            // 5.
            size += CodedOutputStream
                    .computeBytesSize(4, getContentBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeInt32Size(5, duration_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeInt64Size(6, recordId_);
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
     * whether an extension registry is supplied.
     */
    public static CommitPersonalMsgReq$DataReq parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CommitPersonalMsgReq$DataReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data,
                extensionRegistry);
    }

    public static CommitPersonalMsgReq$DataReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CommitPersonalMsgReq$DataReq parseFrom(byte[] data,
                                    ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CommitPersonalMsgReq$DataReq parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static CommitPersonalMsgReq$DataReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input,
                extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message body. Returns null if the stream is already
     * at its end.
     */
    public static CommitPersonalMsgReq$DataReq parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static CommitPersonalMsgReq$DataReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static CommitPersonalMsgReq$DataReq parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static CommitPersonalMsgReq$DataReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input,
                extensionRegistry);
    }

    public static e newBuilder() {
        return e.access$1200();
    }

    @Override
    public final e newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from newBuilder() and passes the prototype to a. toBuilder calls this with the
     * current instance.
     */
    public static e newBuilder(CommitPersonalMsgReq$DataReq prototype) {
        return newBuilder().a(prototype);
    }

    @Override
    public final e toBuilder() {
        return newBuilder(this);
    }
}
