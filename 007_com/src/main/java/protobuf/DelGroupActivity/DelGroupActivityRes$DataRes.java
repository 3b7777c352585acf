/*
 * Holds one message of four optional fields (an int group id, a group name, an int activity id and
 * an int isEnd value) and converts it to and from the protocol buffer wire format. Parsing runs
 * through the private stream constructor, which sets a presence bit in bitField0_ for each field
 * it reads. The has methods test those bits, and writeTo and getSerializedSize emit only the
 * fields whose bit is set. The group name is kept as either a String or a ByteString, and its two
 * getters switch it lazily. Serialized size and initialization state are cached on first use, so
 * the fields must not change after that.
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

public final class DelGroupActivityRes$DataRes extends GeneratedMessageLite implements DelGroupActivityRes$DataResOrBuilder {
    public static final int ACTIVITYID_FIELD_NUMBER = 3;
    public static final int GROUPID_FIELD_NUMBER = 1;
    public static final int GROUPNAME_FIELD_NUMBER = 2;
    public static final int ISEND_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0L;
    /**
     * Every static parseFrom and parseDelimitedFrom overload below uses this object, and
     * getParserForType returns it.
     */
    public static Parser<DelGroupActivityRes$DataRes> PARSER = new g();
    /**
     * The private constructor sets no defaults, so the static block at the end fills them in.
     */
    private static final DelGroupActivityRes$DataRes DEFAULT_INSTANCE = new DelGroupActivityRes$DataRes();
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, where -1 means not yet computed; nothing in this class resets
     * it.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Presence bits: 1 is groupId, 2 is groupName, 4 is activityId and 8 is isEnd. A field whose
     * bit is clear is left out of the output even if its value is nonzero.
     */
    int bitField0_;
    int groupId_;
    /**
     * Holds either a String or a ByteString: parsing stores the raw bytes, and the getters convert
     * on demand.
     */
    Object groupName_;
    int activityId_;
    int isEnd_;

    DelGroupActivityRes$DataRes(GeneratedMessageLite$Builder builder) {
        super(builder);
    }

    private DelGroupActivityRes$DataRes() {
    }

    public static DelGroupActivityRes$DataRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final DelGroupActivityRes$DataRes getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    // Reads fields by tag until end of input or an unparseable tag; unknown tags are skipped.
    private DelGroupActivityRes$DataRes(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // Defaults go in first, so fields absent from the input read back as 0 or the empty
        // string.
        this.initFields();
        boolean done = false;

        try {
            while(!done) {
                try {
                    // A tag packs the field number and wire type as number * 8 + type. So 8 is
                    // field 1 varint, 18 is field 2 length-delimited (2 * 8 + 2), and 24 and 32
                    // are fields 3 and 4 varint. readTag returns 0 at end of input.
                    int tag = stream.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.groupId_ = stream.readInt32();
                            break;
                        case 18:
                            this.bitField0_ |= 2;
                            // The bytes are kept undecoded, and UTF-8 checking waits until
                            // getGroupName.
                            this.groupName_ = stream.readBytes();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.activityId_ = stream.readInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.isEnd_ = stream.readInt32();
                            break;
                        default:
                            // parseUnknownField returns false on an end-group tag, which ends this
                            // message.
                            if (!this.parseUnknownField(stream, registry, tag)) {
                                done = true;
                            }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching the partly filled message lets callers inspect the fields read
                    // before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O errors are rewrapped, so callers only ever see
                    // InvalidProtocolBufferException.
                    throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs on success and on failure alike, so an unfinished message handed out in an
            // exception also gets this call.
            this.makeExtensionsImmutable();
        }

    }

    public final Parser<DelGroupActivityRes$DataRes> getParserForType() {
        return PARSER;
    }

    public final boolean hasGroupId() {
        return (this.bitField0_ & 1) == 1;
    }

    public final int getGroupId() {
        return this.groupId_;
    }

    public final boolean hasGroupName() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Decodes the bytes, but caches the String only when they are valid UTF-8. Otherwise the
     * decoded text is returned while groupName_ keeps the raw bytes, so getGroupNameBytes and
     * writeTo still emit the input unchanged.
     */
    public final String getGroupName() {
        Object value = this.groupName_;
        String result;
        if (value instanceof String) {
            result = (String) value;
            return result;
        } else {
            result = ((ByteString) value).toStringUtf8();
            if (((ByteString)value).isValidUtf8()) {
                this.groupName_ = result;
            }

            return result;
        }
    }

    /**
     * Encodes a String once and caches the ByteString, so repeated serialization does not
     * re-encode it; a ByteString that is not valid UTF-8 is returned as parsed.
     */
    public final ByteString getGroupNameBytes() {
        Object value = this.groupName_;
        ByteString result;
        if (value instanceof String) {
            result = ByteString.copyFromUtf8((String)value);
            this.groupName_ = result;
        } else {
            result = (ByteString)value;
        }

        return result;
    }

    public final boolean hasActivityId() {
        return (this.bitField0_ & 4) == 4;
    }

    public final int getActivityId() {
        return this.activityId_;
    }

    public final boolean hasIsEnd() {
        return (this.bitField0_ & 8) == 8;
    }

    public final int getIsEnd() {
        return this.isEnd_;
    }

    /**
     * Both the stream constructor and the static block call this; the private no-arg constructor
     * does not.
     */
    private void initFields() {
        this.groupId_ = 0;
        this.groupName_ = "";
        this.activityId_ = 0;
        this.isEnd_ = 0;
    }

    /**
     * No field is required, so the first call stores 1 and every call returns true.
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
        // Computes and caches the size before any bytes are written; on first use this also
        // converts a String group name to its cached ByteString.
        this.getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.groupId_);
        }

        // Fields go out in field-number order, the same order in which getSerializedSize adds them
        // up.
        if ((this. bitField0_ & 2) == 2) {
            output.writeBytes(2, this.getGroupNameBytes());
        }

        if ((this.bitField0_ & 4) == 4) {
            output.writeInt32(3, this.activityId_);
        }

        if ((this.bitField0_ & 8) == 8) {
            output.writeInt32(4, this.isEnd_);
        }

    }

    /**
     * Example: with only groupId = 5 set, computeInt32Size gives 1 tag byte plus 1 varint byte, so
     * the result is 2. A negative int32 takes a 10-byte varint, giving 11.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeInt32Size(1, this.groupId_);
            }

            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.getGroupNameBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, this.activityId_);
            }

            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeInt32Size(4, this.isEnd_);
            }

            // From here on the cached value is returned, so later field changes would not be
            // reflected.
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Java serialization goes through the superclass's replacement object rather than writing
     * these fields directly.
     */
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static DelGroupActivityRes$DataRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DelGroupActivityRes$DataRes parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, registry);
    }

    public static DelGroupActivityRes$DataRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DelGroupActivityRes$DataRes parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, registry);
    }

    public static DelGroupActivityRes$DataRes parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static DelGroupActivityRes$DataRes parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, registry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream.
     */
    public static DelGroupActivityRes$DataRes parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static DelGroupActivityRes$DataRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, registry);
    }

    public static DelGroupActivityRes$DataRes parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static DelGroupActivityRes$DataRes parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, registry);
    }

    public static h newBuilder() {
        return h.access$1200();
    }

    public final h newBuilderForType() {
        return newBuilder();
    }

    public static h newBuilder(DelGroupActivityRes$DataRes prototype) {
        return newBuilder().a(prototype);
    }

    public final h toBuilder() {
        return newBuilder(this);
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists here, but
        // its constructor left the defaults unset.
        DEFAULT_INSTANCE.initFields();
    }
}
