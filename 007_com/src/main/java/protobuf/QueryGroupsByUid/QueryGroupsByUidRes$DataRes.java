/*
 * Holds the data part of a group query response: a repeated list of group info messages under
 * field 1 and an optional group permission under field 2, in protobuf lite wire form. The static
 * parseFrom and parseDelimitedFrom methods hand bytes to PARSER. The private stream constructor
 * reads tags in a loop and fills groups_, groupPerm_ and the presence bit in bitField0_. writeTo
 * first calls getSerializedSize so sizes are cached, then writes each group in list order and then
 * the permission if its bit is set. Changes go through a builder from toBuilder or newBuilder.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protobuf.Im$GroupInfo;
import protobuf.Im$GroupInfoOrBuilder;
import protobuf.Im$GroupPermission;
import protobuf.Im$GroupPermissionBuilder;

/**
 * Response data: the groups and the group permission.
 */
public final class QueryGroupsByUidRes$DataRes extends GeneratedMessageLite implements DataResOrBuilder {
	private static final long serialVersionUID = 0L;
	public static Parser<QueryGroupsByUidRes$DataRes> PARSER = new DataResParser();
	/**
	 * Shared empty message returned by getDefaultInstance; its private constructor skips
	 * initFields, so the static block below fills in its fields.
	 */
	private static final QueryGroupsByUidRes$DataRes DEFAULT_INSTANCE = new QueryGroupsByUidRes$DataRes();
	public static final int GROUPS_FIELD_NUMBER = 1;
	List<Im$GroupInfo> groups_;
	public static final int GROUPPERM_FIELD_NUMBER = 2;
	Im$GroupPermission groupPerm_;
	/**
	 * Presence bits for optional fields: 0x1 means groupPerm_ was set; repeated groups_ needs no
	 * bit, since an empty list means absent.
	 */
	int bitField0_;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	static {
		DEFAULT_INSTANCE.initFields();
	}

	QueryGroupsByUidRes$DataRes(GeneratedMessageLite.Builder builder) {
		super(builder);
	}

	private QueryGroupsByUidRes$DataRes() {
	}

	public static QueryGroupsByUidRes$DataRes getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public final QueryGroupsByUidRes$DataRes getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Reads until tag 0 or an unknown field that parseUnknownField refuses. A tag is
	 * number*8+wireType, so 10 is field 1 and 18 is field 2, both length-delimited.
	 */
	private QueryGroupsByUidRes$DataRes(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		super();
		this.initFields();
		boolean done = false;
		// bit 1 set once groups_ holds a mutable list that must be sealed afterwards
		int mutableBitField = 0;

		try {
			while(!done) {
				int tag = input.readTag();
				Im$GroupPermissionBuilder permissionBuilder;
				switch(tag) {
				case 0:
					done = true;
					break;
				case 10:
					// The list from initFields is the immutable empty list, so the first group
					// seen swaps in an ArrayList; later groups append to it in wire order.
					if((mutableBitField & 1) != 1) {
						this.groups_ = new ArrayList();
						mutableBitField |= 1;
					}

					this.groups_.add(input.readMessage(Im$GroupInfo.PARSER, extensionRegistry));
					break;
				case 18:
					permissionBuilder = null;
					// If field 2 appeared earlier in the same input, the new value is merged onto
					// the earlier one through its builder rather than replacing it.
					if((this.bitField0_ & 1) == 1) {
						permissionBuilder = this.groupPerm_.toBuilder();
					}

					this.groupPerm_ = input.readMessage(Im$GroupPermission.PARSER, extensionRegistry);
					if(permissionBuilder != null) {
						permissionBuilder.mergeFrom(this.groupPerm_);
						this.groupPerm_ = permissionBuilder.build();
					}

					this.bitField0_ |= 1;
					break;
				default:
					if(!this.parseUnknownField(input, extensionRegistry, tag)) {
						done = true;
					}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The partly filled message rides on the exception; plain I/O errors are wrapped below
			// so callers only see InvalidProtocolBufferException.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
		} finally {
			// Runs on failure too, so even the unfinished message attached to an exception exposes
			// groups_ as an unmodifiable list.
			if((mutableBitField & 1) == 1) {
				this.groups_ = Collections.unmodifiableList(this.groups_);
			}

			this.makeExtensionsImmutable();
		}
	}

	public final Parser<QueryGroupsByUidRes$DataRes> getParserForType() {
		return PARSER;
	}

	public final List<Im$GroupInfo> getGroupsList() {
		return this.groups_;
	}

	public final List<? extends Im$GroupInfoOrBuilder> getGroupsOrBuilderList() {
		return this.groups_;
	}

	public final int getGroupsCount() {
		return this.groups_.size();
	}

	public final Im$GroupInfo getGroups(int index) {
		return this.groups_.get(index);
	}

	public final Im$GroupInfoOrBuilder getGroupsOrBuilder(int index) {
		return this.groups_.get(index);
	}

	public final boolean hasGroupPerm() {
		return (this.bitField0_ & 1) == 1;
	}

	/**
	 * In the parsing path this is the default permission from initFields when hasGroupPerm is
	 * false, not null.
	 */
	public final Im$GroupPermission getGroupPerm() {
		return this.groupPerm_;
	}

	private void initFields() {
		this.groups_ = Collections.emptyList();
		this.groupPerm_ = Im$GroupPermission.getDefaultInstance();
	}

	/**
	 * No field is required, so the memo is only ever set to 1 and this always returns true.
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
		// Called for its side effect of caching sizes, which writeMessage relies on when it writes
		// length prefixes.
		this.getSerializedSize();

		int index;
		for(index = 0; index < this.groups_.size(); ++index) {
			output.writeMessage(1, this.groups_.get(index));
		}

		if((this.bitField0_ & 1) == 1) {
			output.writeMessage(2, this.groupPerm_);
		}

	}

	/**
	 * Sums each group as tag byte, length varint and body, then the permission if set. Example:
	 * one 5-byte group gives 1+1+5 = 7, a 3-byte permission adds 5, total 12.
	 */
	public final int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if(size == -1) {
			size = 0;

			int total;
			for(total = 0; total < this.groups_.size(); ++total) {
				size += CodedOutputStream.computeMessageSize(1, this.groups_.get(total));
			}

			total = size;
			if((this.bitField0_ & 1) == 1) {
				total = size + CodedOutputStream.computeMessageSize(2, this.groupPerm_);
			}

			this.memoizedSerializedSize = total;
			size = total;
		}

		return size;
	}

	protected final Object writeReplace() {
		return super.writeReplace();
	}

	public static QueryGroupsByUidRes$DataRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static QueryGroupsByUidRes$DataRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static QueryGroupsByUidRes$DataRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static QueryGroupsByUidRes$DataRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static QueryGroupsByUidRes$DataRes parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static QueryGroupsByUidRes$DataRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static QueryGroupsByUidRes$DataRes parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static QueryGroupsByUidRes$DataRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static QueryGroupsByUidRes$DataRes parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static QueryGroupsByUidRes$DataRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static DataResBuilder newBuilder() {
		return DataResBuilder.create();
	}

	public final DataResBuilder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Merges the prototype into an empty builder; toBuilder uses this to copy the current message.
	 */
	public static DataResBuilder newBuilder(QueryGroupsByUidRes$DataRes prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public final DataResBuilder toBuilder() {
		return newBuilder(this);
	}
}
