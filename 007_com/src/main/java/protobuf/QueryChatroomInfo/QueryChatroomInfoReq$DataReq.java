/*
 * Holds one optional 32-bit integer as field number 1 and converts it to and from the protobuf
 * binary wire format. Every parseFrom and parseDelimitedFrom overload hands its input to the
 * shared parser, which builds instances through the private stream constructor. Writing goes
 * through writeTo, which sizes the message first. Bit 0 of bitField0_ records whether the field is
 * present, so a 0 that was sent can be told apart from one never set. The serialized size and the
 * initialization result are each worked out once and cached in fields that start at -1.
 */
package protobuf.QueryChatroomInfo;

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

public final class QueryChatroomInfoReq$DataReq extends GeneratedMessageLite implements c {

	/**
	 * -1 means not yet checked; otherwise 1 stands for true, which isInitialized stores on its
	 * first call.
	 */
	private byte memoizedIsInitialized;
	/**
	 * -1 means not yet computed; getSerializedSize fills it in, and every later call returns the
	 * stored value unchanged.
	 */
	private int memoizedSerializedSize;
	public static Parser<QueryChatroomInfoReq$DataReq> PARSER;
	private static final QueryChatroomInfoReq$DataReq DEFAULT_INSTANCE;
	private static final long serialVersionUID = 0L;
	int groupId_;
	/**
	 * Bit 0 marks field 1 as present; hasGroupId, writeTo and getSerializedSize all test it and
	 * ignore groupId_ while it is clear.
	 */
	int bitField0_;
	public static final int GROUPID_FIELD_NUMBER = 1;

	QueryChatroomInfoReq$DataReq(GeneratedMessageLite.Builder builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	private QueryChatroomInfoReq$DataReq() {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	public static QueryChatroomInfoReq$DataReq getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public QueryChatroomInfoReq$DataReq getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	private QueryChatroomInfoReq$DataReq(CodedInputStream stream, ExtensionRegistryLite lite) {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		// Starts at 0, so a stream without field 1 yields groupId 0 with hasGroupId false.
		this.groupId_ = 0;
		boolean done = false;

		try {
			try {
				while(!done) {
					try {
						// readTag returns 0 at end of input, which ends the loop.
						int tag = stream.readTag();
						switch(tag) {
						case 0:
							done = true;
							break;
						// Tag 8 is field 1 with varint wire type, (1 << 3) | 0; a repeated
						// occurrence overwrites the earlier value, so the last one wins.
						case 8:
							this.bitField0_ |= 1;
							this.groupId_ = stream.readInt32();
							break;
						default:
							// Any other tag is handed to the base class; a false return, as for an
							// end-group tag, stops the loop.
							if (!this.parseUnknownField(stream, lite, tag)) {
								done = true;
							}
							break;
						}
					} catch (InvalidProtocolBufferException e) {
						// Both failure paths attach the partly filled message so callers can see
						// what was read before the error; a plain IOException is rewrapped into
						// the one exception type the parse methods declare.
						throw e.setUnfinishedMessage(this);
					} catch (IOException e) {
						throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
					}
				}
			} finally {
				// Runs whether parsing finished normally or threw.
				this.makeExtensionsImmutable();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public Parser<QueryChatroomInfoReq$DataReq> getParserForType() {
		return PARSER;
	}

	public boolean hasGroupId() {
		return (this.bitField0_ & 1) == 1;
	}

	public int getGroupId() {
		return this.groupId_;
	}

	/**
	 * The message has no required fields, so the first call records 1 and every call returns true.
	 */
	public final boolean isInitialized() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		} else {
			this.memoizedIsInitialized = 1;
			return true;
		}
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the size cache before any bytes are written.
		this.getSerializedSize();
		if ((this.bitField0_ & 1) == 1) {
			output.writeInt32(1, this.groupId_);
		}

	}

	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		} else {
			size = 0;
			if ((this.bitField0_ & 1) == 1) {
				// Example: groupId 5 costs one tag byte plus one varint byte, 2 in all; a negative
				// int32 is sign-extended to a 10-byte varint, giving 11.
				size += CodedOutputStream.computeInt32Size(1, this.groupId_);
			}

			this.memoizedSerializedSize = size;
			return size;
		}
	}

	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	public static QueryChatroomInfoReq$DataReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static QueryChatroomInfoReq$DataReq parseFrom(ByteString data, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, lite);
	}

	public static QueryChatroomInfoReq$DataReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static QueryChatroomInfoReq$DataReq parseFrom(byte[] data, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, lite);
	}

	public static QueryChatroomInfoReq$DataReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static QueryChatroomInfoReq$DataReq parseFrom(InputStream input, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, lite);
	}

	public static QueryChatroomInfoReq$DataReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static QueryChatroomInfoReq$DataReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, lite);
	}

	public static QueryChatroomInfoReq$DataReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static QueryChatroomInfoReq$DataReq parseFrom(CodedInputStream input, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, lite);
	}

	public static b newBuilder() {
		return b.access$1200();
	}

	public b newBuilderForType() {
		return newBuilder();
	}

	public static b newBuilder(QueryChatroomInfoReq$DataReq prototype) {
		return newBuilder().a(prototype);
	}

	public b toBuilder() {
		return newBuilder(this);
	}

	// Rethrows any throwable without having to declare it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		// The default instance has groupId 0 with bit 0 clear, so hasGroupId reports false and it
		// serializes to zero bytes.
		PARSER = new a();
		DEFAULT_INSTANCE = new QueryChatroomInfoReq$DataReq();
		DEFAULT_INSTANCE.groupId_ = 0;
	}
}
