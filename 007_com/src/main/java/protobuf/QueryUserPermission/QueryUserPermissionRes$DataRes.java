/*
 * Holds one optional nested Im$GroupPermission and converts it to and from the protocol buffer
 * wire format. PARSER and the static parseFrom methods lead to the private stream constructor,
 * which fills groupPerm_ and sets bit 0 of bitField0_ when field 1 appears. hasGroupPerm, writeTo
 * and getSerializedSize all read that same bit, so field 1 is written and counted only when the
 * bit is set. The serialized size and the initialization check are cached in memo fields after
 * their first call.
 */
package protobuf.QueryUserPermission;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

import protobuf.Im$GroupPermission;
import protobuf.q;

public final class QueryUserPermissionRes$DataRes extends GeneratedMessageLite implements i {
  QueryUserPermissionRes$DataRes(GeneratedMessageLite.Builder builder) {
    super(builder);
  }
  private QueryUserPermissionRes$DataRes() {}

  /**
   * Shared empty instance built in the static block; its groupPerm_ is the Im$GroupPermission
   * default and its presence bit is clear.
   */
  private static final QueryUserPermissionRes$DataRes defaultInstance;
  public static QueryUserPermissionRes$DataRes getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final QueryUserPermissionRes$DataRes getDefaultInstanceForType() {
    return defaultInstance;
  }

  private QueryUserPermissionRes$DataRes(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Sets groupPerm_ to the default first, so getGroupPerm returns a default rather than null
    // when field 1 never arrives.
    initFields();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, which ends the loop; other tags combine the
        // field number and wire type as (field << 3) | type.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Tags other than 10 go to parseUnknownField, which returns false on an end-group tag
            // and so ends this message.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10: a length-delimited nested
          // message.
          case 10: {
            // Merge with a groupPerm read earlier in the stream
            q subBuilder = null;
            // Only a second or later occurrence of field 1 takes this branch; the first occurrence
            // simply stores the parsed message.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              subBuilder = groupPerm_.toBuilder();
            }
            groupPerm_ = input.readMessage(Im$GroupPermission.PARSER, extensionRegistry);
            // When an earlier value existed, the stored value is the one built by the earlier
            // value's builder after it is handed the newly read message, not the new message
            // alone.
            if (subBuilder != null) {
              subBuilder.a(groupPerm_);
              groupPerm_ = subBuilder.a();
            }
            // Set only after the read succeeds, so a read that throws leaves the bit unchanged.
            bitField0_ |= 0x00000001;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers can inspect what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are rewrapped with their message, so callers handle only
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs whether parsing finishes or throws.
      makeExtensionsImmutable();
    }
  }
  /**
   * Every parseFrom and parseDelimitedFrom overload below delegates to this parser.
   */
  public static Parser<QueryUserPermissionRes$DataRes> PARSER =
      new g();
  @Override
  public final Parser<QueryUserPermissionRes$DataRes> getParserForType() {
    return PARSER;
  }

  /**
   * Bit 0 (0x1) records whether groupPerm_ was present; no other bit is used here.
   */
  int bitField0_;
  public static final int GROUPPERM_FIELD_NUMBER = 1;
  Im$GroupPermission groupPerm_;

  public final boolean hasGroupPerm() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * Returns the default Im$GroupPermission, not null, when hasGroupPerm is false.
   */
  public final Im$GroupPermission getGroupPerm() {
    return groupPerm_;
  }

  private void initFields() {
    groupPerm_ = Im$GroupPermission.getDefaultInstance();
  }
  /**
   * -1 means not yet checked and 1 means initialized; no required field is checked, so the first
   * call stores 1 and every call returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computes and caches sizes first, because writeMessage prefixes the nested message with its
    // length.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, groupPerm_);
    }
  }

  /**
   * -1 marks the size as not yet computed; 0 is a valid result when no field is set.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Counts the tag byte, the length varint and the nested bytes: a 5-byte groupPerm gives 1 +
      // 1 + 5 = 7.
      size += CodedOutputStream.computeMessageSize(1, groupPerm_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  public static QueryUserPermissionRes$DataRes parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static QueryUserPermissionRes$DataRes parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static QueryUserPermissionRes$DataRes parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static QueryUserPermissionRes$DataRes parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static QueryUserPermissionRes$DataRes parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static QueryUserPermissionRes$DataRes parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static QueryUserPermissionRes$DataRes parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static QueryUserPermissionRes$DataRes parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static QueryUserPermissionRes$DataRes parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static QueryUserPermissionRes$DataRes parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static h newBuilder() { return h.access$1200(); }
  @Override
  public final h newBuilderForType() { return newBuilder(); }
  public static h newBuilder(QueryUserPermissionRes$DataRes prototype) {
    return newBuilder().a(prototype);
  }
  @Override
  public final h toBuilder() { return newBuilder(this); }

  static {
    // initFields must run here because the no-argument constructor leaves groupPerm_ null.
    defaultInstance = new QueryUserPermissionRes$DataRes();
    defaultInstance.initFields();
  }
}
