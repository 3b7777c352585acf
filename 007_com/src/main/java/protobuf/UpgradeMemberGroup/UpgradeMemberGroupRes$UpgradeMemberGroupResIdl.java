/*
 * Wraps one optional nested Im$Error as field 1, returned by getError, whose presence hasError
 * reports through bit 0x1 of bitField0_. Parsing goes through the private stream constructor,
 * reached by the static parse overloads via PARSER. That constructor reads the field with
 * Im$Error's PARSER and merges any repeat into the earlier value. Output writes the field as a
 * length-delimited submessage only when its bit is set, after getSerializedSize has cached the
 * total. error_ starts at Im$Error's default instance both in the static block and when parsing,
 * so getError on a parsed or default message does not return null.
 */
package protobuf.UpgradeMemberGroup;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

import protobuf.ErrorBuilder;
import protobuf.Im$Error;

public 	final class UpgradeMemberGroupRes$UpgradeMemberGroupResIdl
		extends GeneratedMessageLite
		implements UpgradeMemberGroupResIdlOrBuilder {

	/**
	 * Parser to which every static parse overload below delegates.
	 */
	public static Parser<UpgradeMemberGroupRes$UpgradeMemberGroupResIdl> PARSER = new UpgradeMemberGroupResIdlParser();
	private static final UpgradeMemberGroupRes$UpgradeMemberGroupResIdl DEFAULT_INSTANCE = new UpgradeMemberGroupRes$UpgradeMemberGroupResIdl();

	public static final int ERROR_FIELD_NUMBER = 1;
	
	int bitField0_;
	/**
	 * Nested value; it starts as Im$Error's default instance rather than null.
	 */
	Im$Error error_;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	private static final long serialVersionUID = 0;

	static {
		// The default instance reports hasError false while getError still returns a non-null
		// value.
		DEFAULT_INSTANCE.error_ = Im$Error.getDefaultInstance();
	}

	UpgradeMemberGroupRes$UpgradeMemberGroupResIdl(GeneratedMessageLite.Builder builder) {
		super(builder);
	}

	private UpgradeMemberGroupRes$UpgradeMemberGroupResIdl(){

	}

	public static UpgradeMemberGroupRes$UpgradeMemberGroupResIdl getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public UpgradeMemberGroupRes$UpgradeMemberGroupResIdl getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	protected Object writeReplace(){
		return super.writeReplace();
	}

	private UpgradeMemberGroupRes$UpgradeMemberGroupResIdl(CodedInputStream input,ExtensionRegistryLite extensionRegistry){
		try {
			// Same starting value as the default instance, so input lacking field 1 leaves error_
			// non-null.
			error_ = Im$Error.getDefaultInstance();
			boolean done = false;
			while (!done) {
				try {
					try {
						int tag = input.readTag();
						switch (tag) {
							case 0:
								done = true;
								break;
							// Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2).
							case 10:{
								ErrorBuilder subBuilder = null;
								// When field 1 has already been read, the earlier value becomes a
								// builder and the new message is merged into it, rather than
								// simply replacing it.
								if (((bitField0_ & 0x00000001) == 1)) {
									subBuilder = error_.toBuilder();
								}
								error_ = input.readMessage(Im$Error.PARSER, extensionRegistry);
								if (subBuilder != null) {
									subBuilder.mergeFrom(error_);
									error_ = subBuilder.build();
								}
								// Set after reading, so the check above reacts only to earlier
								// occurrences.
								bitField0_ |= 0x00000001;
								break;
							}
							default:{
								// Unknown tags are skipped; a false return stops parsing, as does
								// tag 0 at end of input.
								if(!parseUnknownField(input, extensionRegistry, tag)){
									done = true;
								}
							}
						}
					}catch (InvalidProtocolBufferException e){
						// Attaches the partly read message so the caller can see what was parsed
						// before the error.
						throw e.setUnfinishedMessage(this);
					}catch (IOException e2){
						// Other I/O errors are rewrapped as the protocol-buffer exception type,
						// carrying the partial message.
						throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
					}
				}catch (Throwable e3){
					// Runs on failure too, so extension state is finalized on both exits of the
					// loop.
					makeExtensionsImmutable();
					throw e3;
				}
			}
			makeExtensionsImmutable();
		}catch (Throwable t){
			// Rethrows the original throwable unchanged from a constructor that declares no
			// checked exceptions.
			throw sneakyThrow(t);
		}
	}

	@Override
	public Parser<UpgradeMemberGroupRes$UpgradeMemberGroupResIdl> getParserForType() {
		return PARSER;
	}

	public boolean hasError() {
		return ((bitField0_ & 0x00000001) == 1);
	}

	public Im$Error getError() {
		// Yields Im$Error's default instance, not null, when the field was absent.
		return error_;
	}

	@Override
	public boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) return isInitialized == 1;
		// With no required fields, the first call caches 1 and every call returns true.
		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		// Caches the size before writing the nested message as tag, length and body.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 1)) {
			output.writeMessage(1, error_);
		}
	}

	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 1)) {
			// Tag byte, length varint, then the body: a 7-byte body adds 1 + 1 + 7 = 9, and a
			// 128-byte body needs a 2-byte length, adding 131.
			size += CodedOutputStream.computeMessageSize(1, error_);
		}
		memoizedSerializedSize = size;
		return size;
	}

	/**
	 * All overloads hand their input to PARSER; the delimited ones first read a varint length
	 * prefix.
	 */
	public static UpgradeMemberGroupRes$UpgradeMemberGroupResIdl parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static UpgradeMemberGroupRes$UpgradeMemberGroupResIdl parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static UpgradeMemberGroupRes$UpgradeMemberGroupResIdl parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static UpgradeMemberGroupRes$UpgradeMemberGroupResIdl parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static UpgradeMemberGroupRes$UpgradeMemberGroupResIdl parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static UpgradeMemberGroupRes$UpgradeMemberGroupResIdl parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	public static UpgradeMemberGroupRes$UpgradeMemberGroupResIdl parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}
	public static UpgradeMemberGroupRes$UpgradeMemberGroupResIdl parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	public static UpgradeMemberGroupRes$UpgradeMemberGroupResIdl parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static UpgradeMemberGroupRes$UpgradeMemberGroupResIdl parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static UpgradeMemberGroupResIdlBuilder newBuilder() {
		return UpgradeMemberGroupResIdlBuilder.createBuilder();
	}

	@Override
	public UpgradeMemberGroupResIdlBuilder newBuilderForType() {
		return newBuilder();
	}

	public static UpgradeMemberGroupResIdlBuilder newBuilder(UpgradeMemberGroupRes$UpgradeMemberGroupResIdl prototype) {
		// Starts from an empty builder and merges the prototype into it.
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public UpgradeMemberGroupResIdlBuilder toBuilder() {
		return newBuilder(this);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets the throw compile without a throws clause, and the return type
		// allows throw sneakyThrow(t) at call sites.
		throw (T) thrown;
	}

}
