/*
 * Defines a response message that carries two optional nested messages: an error as field 1 and a
 * CommitGroupMsgRes$DataRes payload as field 2. The private stream constructor reads tags one by
 * one and sets a presence bit in bitField0_ for each field it sees. writeTo and getSerializedSize
 * then emit only the fields whose bit is set. A shared default instance, whose fields hold the
 * nested types' defaults, backs getDefaultInstance. newBuilder and toBuilder hand out builders for
 * making changed copies.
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

import protobuf.Im$Error;
import protobuf.ImErrorBuilder;

public final class CommitGroupMsgRes$CommitGroupMsgResIdl extends GeneratedMessageLite implements CommitGroupMsgResIdlOrBuilder {

	/**
	 * Field numbers combine with wire type 2 (length-delimited) into the tags matched while
	 * parsing: 1<<3|2 = 10 for error and 2<<3|2 = 18 for data.
	 */
	public static final int ERROR_FIELD_NUMBER = 1;
	public static final int DATA_FIELD_NUMBER = 2;
	/**
	 * Every static parseFrom and parseDelimitedFrom overload below delegates to this parser.
	 */
	public static Parser<CommitGroupMsgRes$CommitGroupMsgResIdl> PARSER = new CommitGroupMsgResIdlParser();
	private static final CommitGroupMsgRes$CommitGroupMsgResIdl DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new CommitGroupMsgRes$CommitGroupMsgResIdl();
		// initFields makes the default instance's fields point at the nested default messages
		// rather than null.
		DEFAULT_INSTANCE.initFields();
	}

	private static final long serialVersionUID = 0L;
	/**
	 * Bit 0x1 marks error as present and bit 0x2 marks data; hasError, hasData, writeTo and
	 * getSerializedSize all test these bits.
	 */
	int bitField0_;
	/**
	 * -1 means not yet checked; the only value ever stored is 1.
	 */
	private byte memoizedIsInitialized = -1;
	/**
	 * -1 means the size has not been computed yet.
	 */
	private int memoizedSerializedSize = -1;
	Im$Error error_;
	CommitGroupMsgRes$DataRes data_;
	CommitGroupMsgRes$CommitGroupMsgResIdl(final GeneratedMessageLite.Builder builder) {
		super(builder);
	}
	/**
	 * Only used by the static block to build DEFAULT_INSTANCE.
	 */
	private CommitGroupMsgRes$CommitGroupMsgResIdl() {
	}

	public static CommitGroupMsgRes$CommitGroupMsgResIdl getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Reads tags until tag 0 (end of input) or until parseUnknownField returns false; any tag
	 * other than 10 or 18 is handed to parseUnknownField.
	 */
	@SuppressWarnings({ "unused" })
	private CommitGroupMsgRes$CommitGroupMsgResIdl(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		try {
			// Runs before reading so that fields absent from the input hold default messages
			// instead of null.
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
						case 10: {
							ImErrorBuilder subBuilder = null;
							// If error already appeared earlier in the input, the new occurrence
							// is merged into the earlier value instead of replacing it. For
							// example, two error entries that set different subfields end up
							// combined.
							if ((bitField0_ & 0x1) == 0x1) {
								subBuilder = error_.toBuilder();
							}
							error_ = input.readMessage(Im$Error.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(error_);
								error_ = subBuilder.buildPartial();
							}
							// The presence bit is set only after the nested message has been read
							// without an exception.
							bitField0_ |= 0x1;
							break;
						}
						case 18: {
							CommitGroupMsgResDataResBuilder subBuilder = null;
							// Same merge-on-repeat rule as error, applied to the data field.
							if ((bitField0_ & 0x2) == 0x2) {
								subBuilder = data_.toBuilder();
							}
							data_ = input.readMessage(CommitGroupMsgRes$DataRes.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(data_);
								data_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x2;
							break;
						}
					}
				} catch (final InvalidProtocolBufferException e) {
					// Attaches this partly filled message, so a caller catching the exception can
					// see the fields read before the failure.
					throw e.setUnfinishedMessage(this);
				} catch (final java.io.IOException e2) {
					throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
				}
			}
		} finally {
			// Runs whether parsing finishes or throws.
			makeExtensionsImmutable();
		}
	}

	@Override
	public CommitGroupMsgRes$CommitGroupMsgResIdl getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public Parser<CommitGroupMsgRes$CommitGroupMsgResIdl> getParserForType() {
		return PARSER;
	}

	public boolean hasError() {
		return (bitField0_ & 0x1) == 0x1;
	}
	public Im$Error getError() {
		return error_;
	}
	public boolean hasData() {
		return (bitField0_ & 0x2) == 0x2;
	}
	public CommitGroupMsgRes$DataRes getData() {
		return data_;
	}
	private void initFields() {
		error_ = Im$Error.getDefaultInstance();
		data_ = CommitGroupMsgRes$DataRes.getDefaultInstance();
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
		// Computes and caches the size first, so it is known before any bytes are written.
		getSerializedSize();
		// Fields are written in field-number order, and only if present.
		if ((bitField0_ & 0x1) == 0x1) {
			output.writeMessage(1, error_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			output.writeMessage(2, data_);
		}
	}
	@Override
	public int getSerializedSize() {
		// The cached size stays valid only while the fields are not changed after the first
		// computation.
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if ((bitField0_ & 0x1) == 0x1) {
			// computeMessageSize counts the tag, the length prefix and the nested message body.
			size += CodedOutputStream.computeMessageSize(1, error_);
		}
		if ((bitField0_ & 0x2) == 0x2) {
			size += CodedOutputStream.computeMessageSize(2, data_);
		}
		memoizedSerializedSize = size;
		return size;
	}
	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}
	public static CommitGroupMsgRes$CommitGroupMsgResIdl parseFrom(final ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static CommitGroupMsgRes$CommitGroupMsgResIdl parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static CommitGroupMsgRes$CommitGroupMsgResIdl parseFrom(final byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static CommitGroupMsgRes$CommitGroupMsgResIdl parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static CommitGroupMsgRes$CommitGroupMsgResIdl parseFrom(final InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static CommitGroupMsgRes$CommitGroupMsgResIdl parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	/**
	 * Expects a varint length prefix before the message bytes.
	 */
	public static CommitGroupMsgRes$CommitGroupMsgResIdl parseDelimitedFrom(final InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}
	public static CommitGroupMsgRes$CommitGroupMsgResIdl parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	public static CommitGroupMsgRes$CommitGroupMsgResIdl parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static CommitGroupMsgRes$CommitGroupMsgResIdl parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	public static CommitGroupMsgResIdlBuilder newBuilder() {
		return CommitGroupMsgResIdlBuilder.newBuilderInstance();
	}
	@Override
	public CommitGroupMsgResIdlBuilder newBuilderForType() {
		return newBuilder();
	}
	public static CommitGroupMsgResIdlBuilder newBuilder(final CommitGroupMsgRes$CommitGroupMsgResIdl prototype) {
		// Starts from an empty builder and copies the prototype's fields into it with mergeFrom.
		return newBuilder().mergeFrom(prototype);
	}
	@Override
	public CommitGroupMsgResIdlBuilder toBuilder() {
		return newBuilder(this);
	}
}
