/*
 * Wraps one optional nested DataReq as field 1, returned by getData, whose presence hasData
 * reports through bit 0x1 of bitField0_. The stream constructor reads the field with DataReq's own
 * PARSER, and if the field appears again it merges the new value into the earlier one. writeTo and
 * getSerializedSize emit the field as a length-delimited submessage only when its bit is set. The
 * static block and the parse constructor both start data_ at DataReq's default instance, so on a
 * parsed or default message getData never yields null, even when hasData is false.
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

public 	final class UpgradeMemberGroupReq$UpgradeMemberGroupReqIdl
		extends GeneratedMessageLite
		implements UpgradeMemberGroupReqIdlOrBuilder {

	/**
	 * Parser to which every static parse overload below delegates.
	 */
	public static Parser<UpgradeMemberGroupReq$UpgradeMemberGroupReqIdl> PARSER = new UpgradeMemberGroupReqIdlParser();
	private static final UpgradeMemberGroupReq$UpgradeMemberGroupReqIdl DEFAULT_INSTANCE = new UpgradeMemberGroupReq$UpgradeMemberGroupReqIdl();

	public static final int DATA_FIELD_NUMBER = 1;
	
	int bitField0_;
	/**
	 * Nested request value; it starts as DataReq's default instance rather than null.
	 */
	UpgradeMemberGroupReq$DataReq data_;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	private static final long serialVersionUID = 0;

	static {
		// The default instance thus reports hasData false while getData still returns an empty
		// DataReq.
		DEFAULT_INSTANCE.data_ = UpgradeMemberGroupReq$DataReq.getDefaultInstance();
	}

	UpgradeMemberGroupReq$UpgradeMemberGroupReqIdl(GeneratedMessageLite.Builder builder) {
		super(builder);
	}

	private UpgradeMemberGroupReq$UpgradeMemberGroupReqIdl(){

	}

	public static UpgradeMemberGroupReq$UpgradeMemberGroupReqIdl getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public UpgradeMemberGroupReq$UpgradeMemberGroupReqIdl getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	protected Object writeReplace(){
		return super.writeReplace();
	}

	private UpgradeMemberGroupReq$UpgradeMemberGroupReqIdl(CodedInputStream input,ExtensionRegistryLite extensionRegistry){
		try {
			// Same starting value as the default instance, so input without field 1 still leaves
			// data_ non-null.
			data_ = UpgradeMemberGroupReq$DataReq.getDefaultInstance();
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
								DataReqBuilder subBuilder = null;
								// If field 1 was already read, its previous value becomes a
								// builder and the newly read message is merged into it, instead of
								// simply replacing it.
								if (((bitField0_ & 0x00000001) == 1)) {
									subBuilder = data_.toBuilder();
								}
								data_ = input.readMessage(UpgradeMemberGroupReq$DataReq.PARSER, extensionRegistry);
								if (subBuilder != null) {
									subBuilder.mergeFrom(data_);
									data_ = subBuilder.build();
								}
								// Set only after the read, so the check above sees earlier
								// occurrences only.
								bitField0_ |= 0x00000001;
								break;
							}
							default:{
								// Unknown tags are skipped; a false return ends the loop, as does
								// tag 0 at end of input.
								if(!parseUnknownField(input, extensionRegistry, tag)){
									done = true;
								}
							}
						}
					}catch (InvalidProtocolBufferException e){
						// Attaches the partly read message to the exception for the caller.
						throw e.setUnfinishedMessage(this);
					}catch (IOException e2){
						// Other I/O errors become the protocol-buffer exception type, carrying the
						// partial message.
						throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
					}
				}catch (Throwable e3){
					// Runs on failure as well as after a normal end of the loop.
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
	public Parser<UpgradeMemberGroupReq$UpgradeMemberGroupReqIdl> getParserForType() {
		return PARSER;
	}

	public boolean hasData() {
		return ((bitField0_ & 0x00000001) == 1);
	}

	/**
	 * Returns DataReq's default instance, not null, when field 1 was absent.
	 */
	public UpgradeMemberGroupReq$DataReq getData() {
		return data_;
	}

	@Override
	public boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) return isInitialized == 1;
		// No required fields exist, so the first call caches 1 and the answer is always true.
		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the size cache first, since the nested message is written as tag, length, then
		// body.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 1)) {
			output.writeMessage(1, data_);
		}
	}

	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 1)) {
			// Tag byte, length varint, then the nested bytes: a DataReq holding groupId 5 and flag
			// 1 takes 4 bytes, so this adds 1 + 1 + 4 = 6.
			size += CodedOutputStream.computeMessageSize(1, data_);
		}
		memoizedSerializedSize = size;
		return size;
	}

	/**
	 * Every overload delegates to PARSER; the delimited forms read a varint length prefix before
	 * the message body.
	 */
	public static UpgradeMemberGroupReq$UpgradeMemberGroupReqIdl parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static UpgradeMemberGroupReq$UpgradeMemberGroupReqIdl parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static UpgradeMemberGroupReq$UpgradeMemberGroupReqIdl parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static UpgradeMemberGroupReq$UpgradeMemberGroupReqIdl parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static UpgradeMemberGroupReq$UpgradeMemberGroupReqIdl parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static UpgradeMemberGroupReq$UpgradeMemberGroupReqIdl parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	public static UpgradeMemberGroupReq$UpgradeMemberGroupReqIdl parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}
	public static UpgradeMemberGroupReq$UpgradeMemberGroupReqIdl parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	public static UpgradeMemberGroupReq$UpgradeMemberGroupReqIdl parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static UpgradeMemberGroupReq$UpgradeMemberGroupReqIdl parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static UpgradeMemberGroupReqIdlBuilder newBuilder() {
		return UpgradeMemberGroupReqIdlBuilder.createBuilder();
	}

	@Override
	public UpgradeMemberGroupReqIdlBuilder newBuilderForType() {
		return newBuilder();
	}

	public static UpgradeMemberGroupReqIdlBuilder newBuilder(UpgradeMemberGroupReq$UpgradeMemberGroupReqIdl prototype) {
		// Starts from an empty builder and merges the prototype into it.
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public UpgradeMemberGroupReqIdlBuilder toBuilder() {
		return newBuilder(this);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets the throw compile without a throws clause, and the return type
		// allows throw sneakyThrow(t) at call sites.
		throw (T) thrown;
	}

}
