/*
 * Holds one optional int32 group id as a protocol buffers lite message and converts it to and from
 * the wire format. The private parsing constructor reads tags until end of input, stores field 1
 * in groupId_ and sets bit 1 of bitField0_. hasGroupId, writeTo and getSerializedSize all test
 * that same bit, so a field that was never read is never written back. getSerializedSize caches
 * its result, and writeTo calls it before writing. The static parseFrom and parseDelimitedFrom
 * overloads all delegate to PARSER, and builders come from the static newBuilder.
 */
package protobuf.DelGroupUsers;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class DelGroupUsersRes$DataRes extends GeneratedMessageLite implements i {
  public static final int GROUPID_FIELD_NUMBER = 1;
  /**
   * Presence bits: the value 1 means field 1 (the group id) was read. It is the only bit this
   * class reads or sets.
   */
  int bitField0_;
  int groupId_;

  private static final long serialVersionUID = 0L;
  /**
   * Shared by every static parse overload and returned by getParserForType.
   */
  public static Parser<DelGroupUsersRes$DataRes> PARSER = new g();

  private static final DelGroupUsersRes$DataRes defaultInstance;

  static {
    defaultInstance = new DelGroupUsersRes$DataRes();
    defaultInstance.groupId_ = 0;
  }

  /**
   * -1 means not yet computed; isInitialized stores 1 on its first call.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; getSerializedSize stores its result here and later calls return it
   * directly.
   */
  private int memoizedSerializedSize = -1;

  DelGroupUsersRes$DataRes(GeneratedMessageLite.Builder builder) {
    super(builder);
  }

  private DelGroupUsersRes$DataRes() {}

  public static DelGroupUsersRes$DataRes getDefaultInstance() { return defaultInstance; }

  public DelGroupUsersRes$DataRes getDefaultInstanceForType() { return defaultInstance; }

  private DelGroupUsersRes$DataRes(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();

    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            done = true;
            break;
          }
          // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. If field 1 appears more
          // than once, each read overwrites groupId_, so the last value in the stream is kept.
          case 8: {
            bitField0_ |= 1;
            groupId_ = input.readInt32();
            break;
          }
          default: {
            // Any other tag is skipped. When parseUnknownField returns false, for example on an
            // end-group tag, the loop stops.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so a caller can see what was read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs whether parsing finishes normally or throws.
      makeExtensionsImmutable();
    }
  }

  public Parser<DelGroupUsersRes$DataRes> getParserForType() {
    return PARSER;
  }

  public boolean hasGroupId() {
    // For a parsed message getGroupId returns 0 both when field 1 was absent and when it held 0;
    // this bit tells the two cases apart.
    return ((bitField0_ & 1) == 1);
  }

  public int getGroupId() {
    return groupId_;
  }

  public boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // The message has no required fields, so the first call settles on true and later calls return
    // the cached result.
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Called only to fill the size cache before any bytes are written.
    getSerializedSize();
    if (((bitField0_ & 1) == 1)) {
      output.writeInt32(1, groupId_);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 1) == 1)) {
      // Tag byte plus varint: a groupId of 300 costs 1 + 2 = 3 bytes, while any negative value
      // uses a 10-byte varint, 11 bytes in all.
      size += CodedOutputStream
        .computeInt32Size(1, groupId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static DelGroupUsersRes$DataRes parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DelGroupUsersRes$DataRes parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DelGroupUsersRes$DataRes parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DelGroupUsersRes$DataRes parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DelGroupUsersRes$DataRes parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static DelGroupUsersRes$DataRes parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static DelGroupUsersRes$DataRes parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static DelGroupUsersRes$DataRes parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static DelGroupUsersRes$DataRes parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static DelGroupUsersRes$DataRes parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Every builder entry point below starts from this call: newBuilder(prototype) passes the
   * message to a on the new builder, and toBuilder passes this.
   */
  public static h newBuilder() { return h.access$1200(); }
  public h newBuilderForType() { return newBuilder(); }
  public static h newBuilder(DelGroupUsersRes$DataRes prototype) {
    return newBuilder().a(prototype);
  }
  public h toBuilder() { return newBuilder(this); }
}
