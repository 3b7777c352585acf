/*
 * Holds an immutable protocol-buffer message with two optional int32 values: field 1, read by
 * getGroupId, and field 2, read by getFlag. Each value has a has-method backed by a presence bit
 * in bitField0_. Instances come from the private stream constructor, which the static parseFrom
 * overloads reach through PARSER, or from a builder through the package-level constructor.
 * Serialization writes only the fields whose bit is set, and writeTo calls getSerializedSize first
 * so the byte count is cached before any output.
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

public final  class UpgradeMemberGroupReq$DataReq
extends GeneratedMessageLite
implements DataReqOrBuilder {

	/**
	 * Shared parser used by every static parse overload below, and by the enclosing request
	 * message when it reads this one as a nested field.
	 */
	public static Parser<UpgradeMemberGroupReq$DataReq> PARSER = new DataReqParser();
	/**
	 * Empty instance whose values are zeroed by the static block and whose presence bits are all
	 * clear.
	 */
	private static final UpgradeMemberGroupReq$DataReq DEFAULT_INSTANCE = new UpgradeMemberGroupReq$DataReq();

	public static final int GROUPID_FIELD_NUMBER = 1;
	
	public static final int FLAG_FIELD_NUMBER = 2;
	
	/**
	 * Presence bits: 0x1 marks groupId_ as seen and 0x2 marks flag_, because the int fields alone
	 * cannot tell an explicit 0 from an absent field.
	 */
	int bitField0_;
	int groupId_;
	int flag_;
	private byte memoizedIsInitialized = -1;
	/**
	 * -1 means not yet computed; after the first getSerializedSize call, later calls return the
	 * stored count without recomputing.
	 */
	private int memoizedSerializedSize = -1;

	private static final long serialVersionUID = 0;

	static {
		DEFAULT_INSTANCE.initFields();
	}

	UpgradeMemberGroupReq$DataReq(GeneratedMessageLite.Builder builder) {
		super(builder);
	}

	private UpgradeMemberGroupReq$DataReq(){

	}

	public static UpgradeMemberGroupReq$DataReq getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public UpgradeMemberGroupReq$DataReq getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	protected Object writeReplace(){
		return super.writeReplace();
	}

	/**
	 * Reads tags until the input ends. Tag 8 is field 1 with varint wire type (1 << 3 | 0) and tag
	 * 16 is field 2 (2 << 3 | 0). A field seen twice keeps its last value. readTag returning 0
	 * ends the loop, so empty input yields no presence bits and both getters return 0.
	 */
	private UpgradeMemberGroupReq$DataReq(CodedInputStream input,ExtensionRegistryLite extensionRegistry){
		try {
			initFields();
			boolean done = false;
			while (!done) {
				try {
					try {
						int tag = input.readTag();
						switch (tag) {
							case 0:
								done = true;
								break;
							case 8:{
								bitField0_ |= 0x00000001;
								groupId_ = input.readInt32();
								break;
							}
							case 16:{
								bitField0_ |= 0x00000002;
								flag_ = input.readInt32();
								break;
							}
							default:{
								// Unrecognised tags are skipped; a false return means the tag
								// closed an enclosing group, which also ends this message.
								if(!parseUnknownField(input, extensionRegistry, tag)){
									done = true;
								}
							}
						}
					}catch (InvalidProtocolBufferException e){
						// Attaches the partly read message so a caller catching the exception can
						// see what was parsed before the failure.
						throw e.setUnfinishedMessage(this);
					}catch (IOException e2){
						// Turns any other I/O error into the protocol-buffer exception type, also
						// carrying the partial message.
						throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
					}
				}catch (Throwable e3){
					// Runs on the failure path as well as after a normal end of the loop, so
					// extension state is finalized either way.
					makeExtensionsImmutable();
					throw e3;
				}
			}
			makeExtensionsImmutable();
		}catch (Throwable t){
			// Rethrows the original throwable unchanged, although the constructor declares no
			// checked exceptions.
			throw sneakyThrow(t);
		}
	}

	@Override
	public Parser<UpgradeMemberGroupReq$DataReq> getParserForType() {
		return PARSER;
	}

	public boolean hasGroupId() {
		return ((bitField0_ & 0x00000001) == 1);
	}

	public int getGroupId() {
		return groupId_;
	}

	public boolean hasFlag() {
		return ((bitField0_ & 0x00000002) == 2);
	}

	public int getFlag() {
		return flag_;
	}

	private void initFields() {
		groupId_ = 0;
		flag_ = 0;
	}

	@Override
	public boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		// The message has no required fields, so the first call stores 1 and every call answers
		// true.
		if (isInitialized != -1) return isInitialized == 1;
		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		// Computes and caches the size before writing; fields are then emitted in field-number
		// order, each as tag then value.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 1)) {
			output.writeInt32(1, groupId_);
		}
		if (((bitField0_ & 0x00000002) == 2)) {
			output.writeInt32(2, flag_);
		}
	}

	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 1)) {
			// Tag byte plus varint: groupId 5 costs 1 + 1 = 2 bytes, while -1 is sign-extended to
			// a 10-byte varint and costs 11.
			size += CodedOutputStream.computeInt32Size(1, groupId_);
		}
		if (((bitField0_ & 0x00000002) == 2)) {
			size += CodedOutputStream.computeInt32Size(2, flag_);
		}
		memoizedSerializedSize = size;
		return size;
	}

	/**
	 * All overloads hand their input to PARSER; the delimited forms first read a varint length
	 * prefix and parse only that many bytes.
	 */
	public static UpgradeMemberGroupReq$DataReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static UpgradeMemberGroupReq$DataReq parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static UpgradeMemberGroupReq$DataReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static UpgradeMemberGroupReq$DataReq parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static UpgradeMemberGroupReq$DataReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static UpgradeMemberGroupReq$DataReq parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	public static UpgradeMemberGroupReq$DataReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}
	public static UpgradeMemberGroupReq$DataReq parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	public static UpgradeMemberGroupReq$DataReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static UpgradeMemberGroupReq$DataReq parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static DataReqBuilder newBuilder() {
		return DataReqBuilder.createBuilder();
	}

	@Override
	public DataReqBuilder newBuilderForType() {
		return newBuilder();
	}

	public static DataReqBuilder newBuilder(UpgradeMemberGroupReq$DataReq prototype) {
		// Starts from an empty builder and merges the prototype into it.
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public DataReqBuilder toBuilder() {
		return newBuilder(this);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to the inferred type T lets the compiler accept the throw without a
		// throws clause, and the return type lets callers write throw sneakyThrow(t).
		throw (T) thrown;
	}

}
