/*
 * Defines a payload message with three optional integer fields: msgId (int64, field 1), groupId
 * (int32, field 2) and recordId (int64, field 3). The private stream constructor reads
 * varint-tagged values and sets bits 0x1, 0x2 and 0x4 in bitField0_ to mark each field as present.
 * writeTo and getSerializedSize include only the fields whose bit is set. A shared default
 * instance with all values zero backs getDefaultInstance, and builders make changed copies.
 */
package protobuf.CommitGroupMsg;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;

public final class CommitGroupMsgRes$DataRes extends GeneratedMessageLite implements CommitGroupMsgResDataResOrBuilder {

	/**
	 * With wire type 0 (varint), these field numbers give the tags 8, 16 and 24 that the parsing
	 * switch matches.
	 */
	public static final int MSGID_FIELD_NUMBER = 1;
	public static final int GROUPID_FIELD_NUMBER = 2;
	public static final int RECORDID_FIELD_NUMBER = 3;
	public static Parser<CommitGroupMsgRes$DataRes> PARSER = new CommitGroupMsgResDataResParser();
	private static final CommitGroupMsgRes$DataRes DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new CommitGroupMsgRes$DataRes();
		DEFAULT_INSTANCE.initFields();
	}

	private static final long serialVersionUID = 0L;
	/**
	 * Bits 0x1, 0x2 and 0x4 mark msgId, groupId and recordId as present. Without these bits, an
	 * explicit 0 could not be told apart from an absent field.
	 */
	int bitField0_;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;
	/**
	 * Holds 0 when the field is absent; check hasMsgId to tell the two cases apart.
	 */
	long msgId_;
	int groupId_;
	long recordId_;
	CommitGroupMsgRes$DataRes(final GeneratedMessageLite.Builder builder) {
		super(builder);
	}
	private CommitGroupMsgRes$DataRes() {
	}

	public static CommitGroupMsgRes$DataRes getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Reads tags until tag 0 or until parseUnknownField returns false; tags other than 8, 16 and
	 * 24 go to parseUnknownField.
	 */
	@SuppressWarnings({ "unused" })
	private CommitGroupMsgRes$DataRes(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		try {
			// Zeroes all values first, so fields missing from the input read as 0.
			initFields();
			boolean done = false;
			while (!done) {
				try {
					final int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						default:
							if (!parseUnknownField(input, extensionRegistry, tag)) {
								done = true;
							}
							break;
						// If a scalar field repeats in the input, the later value overwrites the
						// earlier one; nested message fields are merged instead.
						case 8:
							bitField0_ |= 0x1;
							msgId_ = input.readInt64();
							break;
						case 16:
							bitField0_ |= 0x2;
							// readInt32 reads a varint and keeps its low 32 bits.
							groupId_ = input.readInt32();
							break;
						case 24:
							bitField0_ |= 0x4;
							recordId_ = input.readInt64();
							break;
					}
				} catch (final InvalidProtocolBufferException e) {
					throw e.setUnfinishedMessage(this);
				} catch (final java.io.IOException e2) {
					throw new InvalidProtocolBufferException(
						e2.getMessage()).setUnfinishedMessage(this);
				}
			}
		} finally {
			makeExtensionsImmutable();
		}
	}

	@Override
	public CommitGroupMsgRes$DataRes getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public Parser<CommitGroupMsgRes$DataRes> getParserForType() {
		return PARSER;
	}

	public boolean hasMsgId() {
		return (bitField0_ & 0x1) == 0x1;
	}
	public long getMsgId() {
		return msgId_;
	}
	public boolean hasGroupId() {
		return (bitField0_ & 0x2) == 0x2;
	}
	public int getGroupId() {
		return groupId_;
	}
	public boolean hasRecordId() {
		return (bitField0_ & 0x4) == 0x4;
	}
	public long getRecordId() {
		return recordId_;
	}
	private void initFields() {
		msgId_ = 0L;
		groupId_ = 0;
		recordId_ = 0L;
	}
	@Override
	public final boolean isInitialized() {
		boolean result = true;
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			result = (isInitialized == 1);
		} else {
			memoizedIsInitialized = 1;
		}
		return result;
	}
	@Override
	public void writeTo(final CodedOutputStream output) throws java.io.IOException {
		// Caches the size before any bytes are written.
		getSerializedSize();
		if ((bitField0_ & 0x1) == 0x1) {
			output.writeInt64(1, msgId_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			// A negative groupId is sign-extended on the wire, so it takes 10 varint bytes.
			output.writeInt32(2, groupId_);
		}
		if ((bitField0_ & 0x4) == 0x4) {
			output.writeInt64(3, recordId_);
		}
	}
	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if ((bitField0_ & 0x1) == 0x1) {
			// Example: msgId 300 takes 1 tag byte plus 2 varint bytes (300 is at least 128 but
			// below 16384), for 3 bytes in total.
			size += CodedOutputStream.computeInt64Size(1, msgId_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			// A negative groupId costs 11 bytes: 1 tag byte plus a 10-byte sign-extended varint.
			size += CodedOutputStream.computeInt32Size(2, groupId_);
		}
		if ((bitField0_ & 0x4) == 0x4) {
			size += CodedOutputStream.computeInt64Size(3, recordId_);
		}
		// Cached on first use and returned unchanged by every later call.
		memoizedSerializedSize = size;
		return size;
	}
	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}
	public static CommitGroupMsgRes$DataRes parseFrom(final ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static CommitGroupMsgRes$DataRes parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static CommitGroupMsgRes$DataRes parseFrom(final byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static CommitGroupMsgRes$DataRes parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static CommitGroupMsgRes$DataRes parseFrom(final InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static CommitGroupMsgRes$DataRes parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	/**
	 * Reads a varint length prefix first and then exactly that many message bytes.
	 */
	public static CommitGroupMsgRes$DataRes parseDelimitedFrom(final InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}
	public static CommitGroupMsgRes$DataRes parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	public static CommitGroupMsgRes$DataRes parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static CommitGroupMsgRes$DataRes parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	public static CommitGroupMsgResDataResBuilder newBuilder() {
		return CommitGroupMsgResDataResBuilder.newBuilderInstance();
	}
	@Override
	public CommitGroupMsgResDataResBuilder newBuilderForType() {
		return newBuilder();
	}
	public static CommitGroupMsgResDataResBuilder newBuilder(final CommitGroupMsgRes$DataRes prototype) {
		// Copies the prototype's present fields into a new builder.
		return newBuilder().mergeFrom(prototype);
	}
	@Override
	public CommitGroupMsgResDataResBuilder toBuilder() {
		return newBuilder(this);
	}
}
