/*
 * Wraps a group query response in an outer message with an optional error under field 1 and an
 * optional DataRes payload under field 2. The static parseFrom and parseDelimitedFrom overloads
 * all delegate to PARSER. The private stream constructor reads tags and records which fields
 * arrived in bitField0_. writeTo caches sizes first, then writes the error before the data, each
 * only if its presence bit is set. The nested DataRes is parsed and sized by its own PARSER and
 * getSerializedSize, so this class only adds field tags and length prefixes around it.
 */
package protobuf.QueryGroupsByUid;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

import protobuf.Im$Error;
import protobuf.Im$ErrorBuilder;

/**
 * Response idl
 */
public final class QueryGroupsByUidRes$QueryGroupsByUidResIdl extends GeneratedMessageLite implements QueryGroupsByUidResIdlOrBuilder {
	private static final long serialVersionUID = 0L;
	public static Parser<QueryGroupsByUidRes$QueryGroupsByUidResIdl> PARSER = new IdlParser();
	private static final QueryGroupsByUidRes$QueryGroupsByUidResIdl DEFAULT_INSTANCE = new QueryGroupsByUidRes$QueryGroupsByUidResIdl();
	public static final int ERROR_FIELD_NUMBER = 1;
	Im$Error error_;
	public static final int DATA_FIELD_NUMBER = 2;
	QueryGroupsByUidRes$DataRes data_;
	/**
	 * Presence bits: 0x1 for error_, 0x2 for data_. A field is written and sized only when its bit
	 * is set, so one that was never set adds no bytes.
	 */
	int bitField0_;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	static {
		// Fills the shared default instance, whose private constructor leaves error_ and data_
		// unset until this runs.
		DEFAULT_INSTANCE.initFields();
	}

	QueryGroupsByUidRes$QueryGroupsByUidResIdl(GeneratedMessageLite.Builder builder) {
		super(builder);
	}

	private QueryGroupsByUidRes$QueryGroupsByUidResIdl() {
	}

	public static QueryGroupsByUidRes$QueryGroupsByUidResIdl getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public final QueryGroupsByUidRes$QueryGroupsByUidResIdl getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Loops over tags until 0 or a refused unknown field; 10 is field 1 and 18 is field 2, each
	 * length-delimited (number*8+2).
	 */
	private QueryGroupsByUidRes$QueryGroupsByUidResIdl(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		super();
		this.initFields();
		boolean done = false;

		try {
			while(!done) {
				int tag = input.readTag();
				Im$ErrorBuilder errorBuilder;
				DataResBuilder dataBuilder;
				switch(tag) {
				case 0:
					done = true;
					break;
				case 10:
					errorBuilder = null;
					// A repeated error field is merged into the earlier error through its builder
					// instead of replacing it.
					if((this.bitField0_ & 1) == 1) {
						errorBuilder = this.error_.toBuilder();
					}

					this.error_ = input.readMessage(Im$Error.PARSER, extensionRegistry);
					if(errorBuilder != null) {
						errorBuilder.mergeFrom(this.error_);
						this.error_ = errorBuilder.build();
					}

					this.bitField0_ |= 1;
					break;
				case 18:
					dataBuilder = null;
					// Same rule for data: a second DataRes occurrence is merged onto the earlier
					// one through its builder.
					if((this.bitField0_ & 2) == 2) {
						dataBuilder = this.data_.toBuilder();
					}

					this.data_ = input.readMessage(QueryGroupsByUidRes$DataRes.PARSER, extensionRegistry);
					if(dataBuilder != null) {
						dataBuilder.mergeFrom(this.data_);
						this.data_ = dataBuilder.build();
					}

					this.bitField0_ |= 2;
					break;
				default:
					if(!this.parseUnknownField(input, extensionRegistry, tag)) {
						done = true;
					}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The partial message rides on the exception; I/O failures are rewrapped so only
			// InvalidProtocolBufferException leaves.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
		} finally {
			this.makeExtensionsImmutable();
		}
	}

	public final Parser<QueryGroupsByUidRes$QueryGroupsByUidResIdl> getParserForType() {
		return PARSER;
	}

	public final boolean hasError() {
		return (this.bitField0_ & 1) == 1;
	}

	/**
	 * In the parsing path, unset fields read as default instances from initFields, so callers test
	 * hasError and hasData rather than checking for null.
	 */
	public final Im$Error getError() {
		return this.error_;
	}

	public final boolean hasData() {
		return (this.bitField0_ & 2) == 2;
	}

	public final QueryGroupsByUidRes$DataRes getData() {
		return this.data_;
	}

	private void initFields() {
		this.error_ = Im$Error.getDefaultInstance();
		this.data_ = QueryGroupsByUidRes$DataRes.getDefaultInstance();
	}

	/**
	 * Neither field is required, so the memo is only ever set to 1 and this always returns true.
	 */
	public final boolean isInitialized() {
		byte isInitialized = this.memoizedIsInitialized;
		boolean result;
		if(isInitialized != -1) {
			result = isInitialized == 1;
		} else {
			this.memoizedIsInitialized = 1;
			result = true;
		}

		return result;
	}

	public final void writeTo(CodedOutputStream output) throws IOException {
		// Computing the size first caches it down through data_ before writeMessage emits length
		// prefixes.
		this.getSerializedSize();
		if((this.bitField0_ & 1) == 1) {
			output.writeMessage(1, this.error_);
		}

		if((this.bitField0_ & 2) == 2) {
			output.writeMessage(2, this.data_);
		}
	}

	/**
	 * Adds each set field as tag, length varint and body. Example: a 4-byte error and a 12-byte
	 * data body give (1+1+4)+(1+1+12) = 20; with neither set the size is 0.
	 */
	public final int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if(size == -1) {
			int errorSize = 0;
			if((this.bitField0_ & 1) == 1) {
				errorSize = 0 + CodedOutputStream.computeMessageSize(1, this.error_);
			}

			int total = errorSize;
			if((this.bitField0_ & 2) == 2) {
				total = errorSize + CodedOutputStream.computeMessageSize(2, this.data_);
			}

			this.memoizedSerializedSize = total;
			size = this.memoizedSerializedSize;
		}

		return size;
	}

	protected final Object writeReplace() {
		return super.writeReplace();
	}

	public static QueryGroupsByUidRes$QueryGroupsByUidResIdl parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static QueryGroupsByUidRes$QueryGroupsByUidResIdl parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static QueryGroupsByUidRes$QueryGroupsByUidResIdl parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static QueryGroupsByUidRes$QueryGroupsByUidResIdl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static QueryGroupsByUidRes$QueryGroupsByUidResIdl parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static QueryGroupsByUidRes$QueryGroupsByUidResIdl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static QueryGroupsByUidRes$QueryGroupsByUidResIdl parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static QueryGroupsByUidRes$QueryGroupsByUidResIdl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static QueryGroupsByUidRes$QueryGroupsByUidResIdl parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static QueryGroupsByUidRes$QueryGroupsByUidResIdl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static QueryGroupsByUidResIdlBuilder newBuilder() {
		return QueryGroupsByUidResIdlBuilder.create();
	}

	public final QueryGroupsByUidResIdlBuilder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Copies the prototype into a fresh builder; toBuilder calls this with the current message.
	 */
	public static QueryGroupsByUidResIdlBuilder newBuilder(QueryGroupsByUidRes$QueryGroupsByUidResIdl prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public final QueryGroupsByUidResIdlBuilder toBuilder() {
		return newBuilder(this);
	}
}
