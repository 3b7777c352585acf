/*
 * Wraps one optional nested DataReq message as field 1 and converts it to and from the protobuf
 * binary wire format. All parseFrom and parseDelimitedFrom overloads delegate to the shared
 * parser, which builds instances through the private stream constructor. That constructor reads
 * the nested bytes with DataReq's own parser and combines repeated occurrences through a builder.
 * Bit 0 of bitField0_ tracks whether the field is present. The serialized size and the
 * initialization result are cached after their first computation.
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

public final class QueryChatroomInfoReq$QueryChatroomInfoReqIdl extends GeneratedMessageLite implements f {

	private byte memoizedIsInitialized;
	private int memoizedSerializedSize;
	public static Parser<QueryChatroomInfoReq$QueryChatroomInfoReqIdl> PARSER;
	private static final QueryChatroomInfoReq$QueryChatroomInfoReqIdl DEFAULT_INSTANCE;
	private static final long serialVersionUID = 0L;
	/**
	 * Read this only together with hasData, since an absent field still leaves DataReq's default
	 * instance here.
	 */
	QueryChatroomInfoReq$DataReq data_;
	/**
	 * Bit 0 marks field 1 as present; hasData, writeTo and getSerializedSize test it.
	 */
	int bitField0_;
	public static final int DATA_FIELD_NUMBER = 1;

	QueryChatroomInfoReq$QueryChatroomInfoReqIdl(GeneratedMessageLite.Builder builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	private QueryChatroomInfoReq$QueryChatroomInfoReqIdl() {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	public static QueryChatroomInfoReq$QueryChatroomInfoReqIdl getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public QueryChatroomInfoReq$QueryChatroomInfoReqIdl getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	private QueryChatroomInfoReq$QueryChatroomInfoReqIdl(CodedInputStream stream, ExtensionRegistryLite lite) {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		// Pre-set so a stream lacking field 1 leaves an empty nested message rather than null.
		this.data_ = QueryChatroomInfoReq$DataReq.getDefaultInstance();
		boolean done = false;

		try {
			try {
				while(!done) {
					try {
						int tag = stream.readTag();
						b dataBuilder;
						switch(tag) {
						case 0:
							done = true;
							break;
						// Tag 10 is field 1 with length-delimited wire type, (1 << 3) | 2.
						case 10:
							dataBuilder = null;
							// When field 1 already appeared earlier in the stream, the earlier
							// value is captured as a builder before the new occurrence is read.
							if ((this.bitField0_ & 1) == 1) {
								dataBuilder = this.data_.toBuilder();
							}

							// readMessage reads the length prefix, then parses exactly that many
							// bytes with DataReq's parser, so the nested read cannot run past its
							// own field.
							this.data_ = stream.readMessage(QueryChatroomInfoReq$DataReq.PARSER, lite);
							// The newly read message is passed to the builder holding the earlier
							// value, and the builder's result becomes data_.
							if (dataBuilder != null) {
								dataBuilder.a(this.data_);
								this.data_ = dataBuilder.b();
							}

							// Set only after the read, so a failure inside readMessage leaves bit
							// 0 as it was.
							this.bitField0_ |= 1;
							break;
						default:
							if (!this.parseUnknownField(stream, lite, tag)) {
								done = true;
							}
							break;
						}
					} catch (InvalidProtocolBufferException e) {
						// The partly built message travels with the exception; an IOException is
						// rewrapped into the declared exception type.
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

	public Parser<QueryChatroomInfoReq$QueryChatroomInfoReqIdl> getParserForType() {
		return PARSER;
	}

	public boolean hasData() {
		return (this.bitField0_ & 1) == 1;
	}

	public QueryChatroomInfoReq$DataReq getData() {
		return this.data_;
	}

	/**
	 * The nested message is not checked here; the first call stores 1 and every call returns true.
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
		// writeMessage needs the nested message's length prefix, so sizes are computed and cached
		// before any bytes are written.
		this.getSerializedSize();
		if ((this.bitField0_ & 1) == 1) {
			output.writeMessage(1, this.data_);
		}

	}

	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		} else {
			size = 0;
			if ((this.bitField0_ & 1) == 1) {
				// Example: a DataReq holding groupId 5 takes 2 bytes, so this adds one tag byte,
				// one length byte and those 2 bytes, 4 in all.
				size += CodedOutputStream.computeMessageSize(1, this.data_);
			}

			this.memoizedSerializedSize = size;
			return size;
		}
	}

	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	public static QueryChatroomInfoReq$QueryChatroomInfoReqIdl parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static QueryChatroomInfoReq$QueryChatroomInfoReqIdl parseFrom(ByteString data, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, lite);
	}

	public static QueryChatroomInfoReq$QueryChatroomInfoReqIdl parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static QueryChatroomInfoReq$QueryChatroomInfoReqIdl parseFrom(byte[] data, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, lite);
	}

	public static QueryChatroomInfoReq$QueryChatroomInfoReqIdl parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static QueryChatroomInfoReq$QueryChatroomInfoReqIdl parseFrom(InputStream input, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, lite);
	}

	public static QueryChatroomInfoReq$QueryChatroomInfoReqIdl parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static QueryChatroomInfoReq$QueryChatroomInfoReqIdl parseDelimitedFrom(InputStream input, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, lite);
	}

	public static QueryChatroomInfoReq$QueryChatroomInfoReqIdl parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static QueryChatroomInfoReq$QueryChatroomInfoReqIdl parseFrom(CodedInputStream input, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, lite);
	}

	public static e newBuilder() {
		return e.access$1200();
	}

	public e newBuilderForType() {
		return newBuilder();
	}

	public static e newBuilder(QueryChatroomInfoReq$QueryChatroomInfoReqIdl prototype) {
		return newBuilder().a(prototype);
	}

	public e toBuilder() {
		return newBuilder(this);
	}

	// Rethrows any throwable without having to declare it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		// The default instance has bit 0 clear and data_ set to DataReq's default, so it
		// serializes to zero bytes while getData still returns a usable object.
		PARSER = new d();
		DEFAULT_INSTANCE = new QueryChatroomInfoReq$QueryChatroomInfoReqIdl();
		DEFAULT_INSTANCE.data_ = QueryChatroomInfoReq$DataReq.getDefaultInstance();
	}
}
