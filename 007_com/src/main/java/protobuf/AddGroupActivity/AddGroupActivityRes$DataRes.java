/*
 * Holds the data part of the response: a group id, group name, activity title, activity time and
 * activity area at fields 1 to 5, each with a presence bit in bitField0_. The stream constructor
 * reads each field by tag and keeps the three text fields as raw ByteString. The String getters
 * decode these bytes as UTF-8 on first use and cache the String when the bytes are valid; the
 * Bytes getters turn a cached String back into a ByteString. writeTo and getSerializedSize emit
 * only fields whose bit is set, and they read text through the Bytes getters. The size is cached
 * because nothing here changes a field after construction, so changes go through DataResBuilder.
 */
package protobuf.AddGroupActivity;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class AddGroupActivityRes$DataRes extends
        GeneratedMessageLite implements
        DataResOrBuilder {
    AddGroupActivityRes$DataRes(GeneratedMessageLite.Builder builder) {
        super(builder);
    }
    private AddGroupActivityRes$DataRes() {
    }

    private static final long serialVersionUID = 0L;

    public static final int GROUPID_FIELD_NUMBER = 1;
    /**
     * Read and written as a signed 32-bit varint.
     */
    int groupId_;

    public static final int GROUPNAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. The getters swap between the two forms and cache the
     * result, so any code that reads this field directly must check its type first.
     */
    Object groupName_;

    public static final int GACTIVITYTITLE_FIELD_NUMBER = 3;
    Object gActivityTitle_;

    public static final int GACTIVITYTIME_FIELD_NUMBER = 4;
    /**
     * Read and written as a signed 64-bit varint.
     */
    long gActivityTime_;

    public static final int GACTIVITYAREA_FIELD_NUMBER = 5;
    Object gActivityArea_;

    private AddGroupActivityRes$DataRes(CodedInputStream input,
                                       ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Sets the defaults first, so a field missing from the input keeps its zero or
        // empty-string default.
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        // If field 1 appears more than once, each value overwrites the previous
                        // one, so the last value read wins.
                        groupId_ = input.readInt32();
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000002;
                        // Keeps the raw bytes without checking the UTF-8 here; decoding waits
                        // until getGroupName is called.
                        groupName_ = input.readBytes();
                        break;
                    }
                    // Tag 26 is field 3, length-delimited: 3 << 3 | 2 = 26.
                    case 26: {
                        bitField0_ |= 0x00000004;
                        gActivityTitle_ = input.readBytes();
                        break;
                    }
                    // Tag 32 is field 4 as a varint: 4 << 3 | 0 = 32.
                    case 32: {
                        bitField0_ |= 0x00000008;
                        gActivityTime_ = input.readInt64();
                        break;
                    }
                    // Tag 42 is field 5, length-delimited: 5 << 3 | 2 = 42.
                    case 42: {
                        bitField0_ |= 0x00000010;
                        gActivityArea_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }
    public static Parser<AddGroupActivityRes$DataRes> PARSER =
            new com.google.protobuf.AbstractParser<AddGroupActivityRes$DataRes>() {
                public AddGroupActivityRes$DataRes parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new AddGroupActivityRes$DataRes(input, extensionRegistry);
                }
            };

    @Override
    public Parser<AddGroupActivityRes$DataRes> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x1 groupId, 0x2 groupName, 0x4 activity title, 0x8 activity time and 0x10
     * activity area.
     */
    int bitField0_;

    public boolean hasGroupId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getGroupId() {
        return groupId_;
    }

    public boolean hasGroupName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Decodes the stored bytes as UTF-8 on the first call. Invalid sequences come back with
     * replacement characters, and invalid bytes are not cached, so each later call decodes them
     * again.
     */
    public String getGroupName() {
        Object ref = groupName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Leaving invalid bytes as a ByteString lets getGroupNameBytes return the exact
            // original bytes instead of re-encoding the replacement characters.
            if (bs.isValidUtf8()) {
                groupName_ = s;
            }
            return s;
        }
    }

    /**
     * Encodes a cached String as UTF-8 and stores the ByteString in its place. A later
     * getGroupName call then decodes it again, so the stored form swaps each time the two getters
     * are used in turn.
     */
    public ByteString getGroupNameBytes() {
        Object ref = groupName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            groupName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }


    public boolean hasGActivityTitle() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * Works the same way as getGroupName, lazily decoding and caching field 3 in gActivityTitle_.
     */
    public String getGActivityTitle() {
        Object ref = gActivityTitle_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                gActivityTitle_ = s;
            }
            return s;
        }
    }

    /**
     * Works the same way as getGroupNameBytes, on field 3.
     */
    public ByteString getGActivityTitleBytes() {
        Object ref = gActivityTitle_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            gActivityTitle_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }


    public boolean hasGActivityTime() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * Returns 0 when field 4 was absent; use hasGActivityTime to tell that case apart from a real
     * zero.
     */
    public long getGActivityTime() {
        return gActivityTime_;
    }


    public boolean hasGActivityArea() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * Works the same way as getGroupName, lazily decoding and caching field 5 in gActivityArea_.
     */
    public String getGActivityArea() {
        Object ref = gActivityArea_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                gActivityArea_ = s;
            }
            return s;
        }
    }

    /**
     * Works the same way as getGroupNameBytes, on field 5.
     */
    public ByteString getGActivityAreaBytes() {
        Object ref = gActivityArea_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            gActivityArea_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Sets zero numbers and empty strings. It runs before parsing and, through the static block,
     * for DEFAULT_INSTANCE.
     */
    private void initFields() {
        groupId_ = 0;
        groupName_ = "";
        gActivityTitle_ = "";
        gActivityTime_ = 0L;
        gActivityArea_ = "";
    }

    /**
     * -1 means not yet computed. No path here stores 0, so isInitialized always ends up returning
     * true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size memo first. Through the Bytes getters, this also turns any cached String
        // in a set text field into the ByteString that the writes below use.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, groupId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // Uses the Bytes getter so that a String cached by getGroupName is written as its
            // UTF-8 bytes.
            output.writeBytes(2, getGroupNameBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getGActivityTitleBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // Field 4 is written as an int64 varint; a negative time always takes 10 varint bytes.
            output.writeInt64(4, gActivityTime_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getGActivityAreaBytes());
        }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // For example, groupId 300 takes 1 tag byte plus a 2-byte varint, 3 bytes in all. A
            // negative int32 is sign-extended to 64 bits and takes 10 varint bytes plus the tag.
            size += CodedOutputStream.computeInt32Size(1, groupId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // Length-delimited: the tag, a varint length, then the bytes. A 4-byte name adds 1 + 1
            // + 4 = 6.
            size += CodedOutputStream.computeBytesSize(2, getGroupNameBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeBytesSize(3, getGActivityTitleBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeInt64Size(4, gActivityTime_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeBytesSize(5, getGActivityAreaBytes());
        }
        // Stores the size, so later calls and writeTo reuse it without walking the fields again.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Empty instance returned by getDefaultInstance. The no-arg constructor skips initFields, so
     * the static block fills in the defaults.
     */
    private static final
    AddGroupActivityRes$DataRes DEFAULT_INSTANCE =  new
            AddGroupActivityRes$DataRes();


    public AddGroupActivityRes$DataRes getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static AddGroupActivityRes$DataRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Hands Java serialization to the superclass's replacement object.
     */
    @java.lang.Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static AddGroupActivityRes$DataRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static AddGroupActivityRes$DataRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AddGroupActivityRes$DataRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static AddGroupActivityRes$DataRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AddGroupActivityRes$DataRes parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static AddGroupActivityRes$DataRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes as one DataRes.
     */
    public static AddGroupActivityRes$DataRes parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static AddGroupActivityRes$DataRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static AddGroupActivityRes$DataRes parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static AddGroupActivityRes$DataRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static DataResBuilder newBuilder() {
        return DataResBuilder.createBuilder();
    }
    public DataResBuilder newBuilderForType() {
        return newBuilder();
    }
    /**
     * Returns a fresh builder with the prototype's set fields merged in; toBuilder uses it with
     * this message.
     */
    public static DataResBuilder newBuilder(AddGroupActivityRes$DataRes prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public DataResBuilder toBuilder() {
        return newBuilder(this);
    }


}
