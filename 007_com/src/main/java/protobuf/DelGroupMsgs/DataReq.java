/*
 * Holds a request with an int32 group id as field 1 and a message-id string as field 2, in
 * protobuf lite wire format. PARSER and the static parseFrom overloads lead to the private stream
 * constructor. That constructor reads tags into the fields and records each field it sees in
 * bitField0_. writeTo and getSerializedSize emit only the fields whose presence bit is set. The
 * msgIds_ slot holds either a String or a ByteString and is swapped between the two on access. The
 * serialized size is computed once and cached, so fields must not change after it is first read.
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

public final class DataReq extends GeneratedMessageLite implements DataReqOrBuilder {

    public static final int GROUPID_FIELD_NUMBER = 1;
    public static final int MSGIDS_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * Used by every static parse method here, and by DelGroupMsgsReqIdl to read this message as
     * its nested field 1.
     */
    public static Parser<DataReq> PARSER = new DataReqParser();
    /**
     * Shared empty instance: the private no-arg constructor sets nothing, so the static block must
     * run initFields, or msgIds_ would stay null.
     */
    private static final DataReq defaultInstance = new DataReq();
    /**
     * -1 means not yet computed; isInitialized only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize replaces it on first call.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Presence bits: 1 marks groupId_ as set and 2 marks msgIds_; an unset field is neither
     * written nor counted in the size.
     */
    int bitField0_;
    int groupId_;
    /**
     * Holds a String or a ByteString; the two getters convert it and cache the result in place.
     */
    Object msgIds_;

    static {
        defaultInstance.initFields();
    }

    DataReq(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    private DataReq() {}

    public static DataReq getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final DataReq getDefaultInstanceForType() {
        return defaultInstance;
    }

    // Reads fields until the end of input or an unknown field that cannot be skipped.
    private DataReq(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        super();
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int readTag = codedInputStream.readTag();
                switch (readTag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with varint wire type ((1 << 3) | 0); a repeated occurrence
                    // overwrites the earlier value.
                    case 8:
                        // The bit is set even when the value read is 0, so an explicit default
                        // counts as present and is written back out.
                        this.bitField0_ |= 1;
                        this.groupId_ = codedInputStream.readInt32();
                        break;
                    // Tag 18 is field 2, length-delimited ((2 << 3) | 2); the raw bytes are kept
                    // and decoded only when getMsgIds is called.
                    case 18:
                        this.bitField0_ |= 2;
                        this.msgIds_ = codedInputStream.readBytes();
                        break;
                    default:
                        // parseUnknownField returns false on an end-group tag, which ends this
                        // message.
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
            // Plain I/O failures are rewrapped, so callers handle a single exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    @Override
    public final Parser<DataReq> getParserForType() {
        return PARSER;
    }

    public final boolean hasGroupId() {
        return (this.bitField0_ & 1) == 1;
    }

    public final int getGroupId() {
        return this.groupId_;
    }

    public final boolean hasMsgIds() {
        return (this.bitField0_ & 2) == 2;
    }

    public final String getMsgIds() {
        Object obj = this.msgIds_;
        // Already decoded, so the cached String is returned as is.
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        // Only valid UTF-8 is cached as a String. Invalid bytes stay as the original ByteString,
        // so getMsgIdsBytes and writeTo still emit them unchanged, while this call returns the
        // lossy decoded text.
        if (byteString.isValidUtf8()) {
            this.msgIds_ = stringUtf8;
        }
        return stringUtf8;
    }

    public final ByteString getMsgIdsBytes() {
        Object obj = this.msgIds_;
        if (obj instanceof String) {
            // Encodes once and keeps the bytes, so later serialization does not re-encode; the
            // next getMsgIds decodes again.
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.msgIds_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    private void initFields() {
        this.groupId_ = 0;
        // An empty String rather than null keeps both getters working when field 2 is absent.
        this.msgIds_ = "";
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
        // Computes and caches the size before any bytes are written; the returned value is not
        // needed here.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeInt32(1, this.groupId_);
        }
        if ((this.bitField0_ & 2) == 2) {
            // Goes through getMsgIdsBytes, which may switch msgIds_ to a ByteString as a side
            // effect.
            codedOutputStream.writeBytes(2, getMsgIdsBytes());
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            int computedSize = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Example: groupId_ 5 and msgIds_ "ab" give 2 bytes here (tag plus a one-byte
                // varint) and 4 for field 2 (tag, length 2, two bytes), 6 in all. A negative
                // groupId_ is sign-extended to a 10-byte varint, so field 1 then costs 11.
                computedSize = 0 + CodedOutputStream.computeInt32Size(1, this.groupId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                computedSize += CodedOutputStream.computeBytesSize(2, getMsgIdsBytes());
            }
            size = computedSize;
            // Cached with no reset path, so a message must not be altered after its size is first
            // read.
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

    public static DataReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static DataReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static DataReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static DataReq parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    public static DataReq parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static DataReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first, so several messages can follow one another on one
     * stream.
     */
    public static DataReq parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static DataReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static DataReq parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static DataReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static DataReqBuilder newBuilder() {
        return DataReqBuilder.create();
    }

    @Override
    public final DataReqBuilder newBuilderForType() {
        return newBuilder();
    }

    public static DataReqBuilder newBuilder(DataReq dataReq) {
        return newBuilder().mergeFrom(dataReq);
    }

    @Override
    public final DataReqBuilder toBuilder() {
        // Returns a builder that newBuilder(this) has preloaded with this message's fields through
        // mergeFrom.
        return newBuilder(this);
    }
}
