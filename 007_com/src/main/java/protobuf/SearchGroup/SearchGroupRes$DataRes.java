/*
 * Holds the optional group payload of a group search reply and converts it to and from the
 * protobuf wire format. Bit 0 of bitField0_ records whether the single field is present. The
 * has-accessor, the size calculation, writeTo and the parsing constructor all read or set that
 * bit. Parsing goes through PARSER, which calls the private stream constructor; that constructor
 * reads tags until the input ends and merges repeated group fields. The serialized size and the
 * initialization result are computed once and cached in memo fields.
 */
package protobuf.SearchGroup;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

import protobuf.GroupInfoBuilder;
import protobuf.Im$GroupInfo;

/**
 * Protobuf type {@code DataRes}
 */
public  final class SearchGroupRes$DataRes extends GeneratedMessageLite implements DataResOrBuilder {
  // Use DataRes.newBuilder() to construct.
  SearchGroupRes$DataRes(GeneratedMessageLite.Builder builder) {
    super(builder);
  }
  /**
   * Only the static initializer uses this constructor, to create the shared default instance;
   * initFields sets its fields afterwards.
   */
  private SearchGroupRes$DataRes() {
  }

  /**
   * The shared empty message, filled in the static block near the end of the class; both
   * default-instance getters return this same object.
   */
  private static final SearchGroupRes$DataRes defaultInstance;

  public static SearchGroupRes$DataRes getDefaultInstance() {
    return defaultInstance;
  }

  public SearchGroupRes$DataRes getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final int GROUP_FIELD_NUMBER = 1;
  /**
   * On the default instance and on parsed instances this is never null, because both run
   * initFields before anything else. Its content means something only when hasGroup is true.
   */
  Im$GroupInfo group_;
  /**
   * <pre>
   * 群组
   * </pre>
   *
   * <code>optional .GroupInfo group = 1;</code>
   */
  public boolean hasGroup() {
    // The parsing loop sets the presence bit; the check does not look at group_ itself. A group
    // read from the wire with all default values therefore still counts as present.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <pre>
   * 群组
   * </pre>
   *
   * <code>optional .GroupInfo group = 1;</code>
   */
  public Im$GroupInfo getGroup() {
    // When the field was absent this returns the GroupInfo default instance, not null, so use
    // hasGroup to tell an absent group from an empty one.
    return group_;
  }

  private void initFields() {
    group_ = Im$GroupInfo.getDefaultInstance();
  }
  /**
   * -1 means the check has not run yet and 1 means initialized; with no required fields the check
   * always ends at 1.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Called first so that this message's size is computed and cached before any bytes are
    // written.
    getSerializedSize();
    // Only a present group is written, as field 1; an absent group adds no bytes to the output.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, group_);
    }
  }

  /**
   * -1 means the size has not been computed yet; later calls return the stored value without
   * recomputing it.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // computeMessageSize adds the one-byte tag for field 1, the varint length prefix and the
      // group's own size. For example, a group of 5 bytes gives 1 + 1 + 5 = 7; with the field
      // absent the total stays 0.
      size += CodedOutputStream.computeMessageSize(1, group_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static SearchGroupRes$DataRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SearchGroupRes$DataRes parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SearchGroupRes$DataRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SearchGroupRes$DataRes parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SearchGroupRes$DataRes parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static SearchGroupRes$DataRes parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static SearchGroupRes$DataRes parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static SearchGroupRes$DataRes parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static SearchGroupRes$DataRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static SearchGroupRes$DataRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static DataResBuilder newBuilder() { return DataResBuilder.create(); }
  public DataResBuilder newBuilderForType() { return newBuilder(); }
  public static DataResBuilder newBuilder(SearchGroupRes$DataRes prototype) {
    // Copies the prototype's present fields into a fresh builder through mergeFrom, so the
    // prototype itself is not changed.
    return newBuilder().mergeFrom(prototype);
  }
  public DataResBuilder toBuilder() { return newBuilder(this); }

  /**
   * Presence bits: mask 0x00000001 marks the group field as set; the other bits are unused here.
   */
  int bitField0_;

  private static final long serialVersionUID = 0L;

  public static Parser<SearchGroupRes$DataRes> PARSER =
      new AbstractParser<SearchGroupRes$DataRes>() {
    public SearchGroupRes$DataRes parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse creates a new message through the stream constructor below, which consumes the
      // input up to its end.
      return new SearchGroupRes$DataRes(input, extensionRegistry);
    }
  };

  public Parser<SearchGroupRes$DataRes> getParserForType() {
    return PARSER;
  }

  static {
    defaultInstance = new SearchGroupRes$DataRes();
    // Fields are set after construction so the default instance hands out empty default
    // sub-messages instead of null.
    defaultInstance.initFields();
  }

  private SearchGroupRes$DataRes(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Start from default values so that fields missing from the input read as defaults, not null.
    initFields();
    GroupInfoBuilder groupBuilder = null;
    boolean done = false;
    try {
        while (!done) {
        // readTag returns 0 at the end of the input, and that ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised fields are handled by the superclass; a false result, as for an
            // end-group tag, stops parsing.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), meaning a length-delimited
          // embedded message.
          case 10: {
            // Merge a repeated occurrence into the already-read group
            groupBuilder = ((bitField0_ & 0x00000001) == 0x00000001) ? group_.toBuilder() : null;
            // If a group was already read, groupBuilder holds the earlier value and the new
            // occurrence is merged over it, so later set values win. Otherwise the freshly read
            // group is kept as it is.
            group_ = input.readMessage(Im$GroupInfo.PARSER, extensionRegistry);
            if (groupBuilder != null) {
              groupBuilder.mergeFrom(group_);
              // buildPartial keeps the merged group without checking its required fields.
              group_ = groupBuilder.buildPartial();
              groupBuilder = null;
            }
            // Field 1 is marked present only after a successful read.
            bitField0_ |= 0x00000001;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached so callers can see what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped into the protobuf exception type, keeping the same message.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so the extension set is frozen before the message is
      // handed out.
      makeExtensionsImmutable();
    }
  }

}
