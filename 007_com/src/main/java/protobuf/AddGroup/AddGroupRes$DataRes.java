/*
 * Immutable protobuf-lite message holding one optional Im$GroupInfo as field 1. Its presence is
 * tracked in bit 0 of bitField0_. The private stream constructor reads tags until end of input,
 * stores the group and sets the bit. hasGroup, writeTo and getSerializedSize all read that bit.
 * Static parse methods delegate to PARSER, and defaultInstance, with group_ set to the default
 * GroupInfo, stands for the empty message.
 */
package protobuf.AddGroup;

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

import protobuf.Im$GroupInfo;

public final class AddGroupRes$DataRes extends GeneratedMessageLite implements l {
  AddGroupRes$DataRes(GeneratedMessageLite.Builder builder) {
    super(builder);
  }

  /**
   * Used only for defaultInstance, which leaves bitField0_ at 0 so hasGroup returns false.
   */
  private AddGroupRes$DataRes() {
  }

  public static AddGroupRes$DataRes getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public AddGroupRes$DataRes getDefaultInstanceForType() {
    return defaultInstance;
  }

  private AddGroupRes$DataRes(CodedInputStream input,
                              ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // group_ is preset to the default GroupInfo, so getGroup never returns null after parsing,
    // even when the input has no field 1.
    group_ = Im$GroupInfo.getDefaultInstance();
    boolean done = false;
    try {
      while (!done) {
        // A return of 0 from readTag means end of input. Tag 10 = (1 << 3) | 2 is field 1 with the
        // length-delimited wire type.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            protobuf.k subBuilder = null;
            // When field 1 appears more than once, the new GroupInfo is passed to a builder made
            // from the earlier value, and that builder's b output replaces group_.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
              subBuilder = group_.toBuilder();
            }
            group_ = ((Im$GroupInfo) input.readMessage(Im$GroupInfo.PARSER,
                extensionRegistry));
            if (subBuilder != null) {
              subBuilder.a(group_);
              group_ = subBuilder.b();
            }
            bitField0_ |= 0x00000001;
            break;
          }
          default: {
            // Unknown tags are passed to the superclass, and a false return stops the loop in the
            // same way as tag 0.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly parsed message travels with the exception. An IOException is first wrapped so
      // that callers see only InvalidProtocolBufferException.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // This runs on both the success and failure paths.
      makeExtensionsImmutable();
    }
  }

  /**
   * All static parseFrom and parseDelimitedFrom overloads call through this parser.
   */
  public static Parser<AddGroupRes$DataRes> PARSER =
      new j();

  @Override
  public Parser<AddGroupRes$DataRes> getParserForType() {
    return PARSER;
  }

  int bitField0_;

  public static final int GROUP_FIELD_NUMBER = 1;
  Im$GroupInfo group_;
  /**
   * <code>optional .Im.GroupInfo group = 1;</code>
   */
  public boolean hasGroup() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional .Im.GroupInfo group = 1;</code>
   */
  public Im$GroupInfo getGroup() {
    return group_;
  }

  /**
   * A value of -1 marks the result as uncomputed. No field is checked, so the first call caches 1
   * and every call returns true.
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
    // The size is computed and cached first, and group_ is written only when bit 0 is set.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, group_);
    }
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    // The size is cached after the first call. A present group_ of 20 bytes adds 1 tag byte, 1
    // length byte and 20 content bytes, giving 22, while an absent group_ gives 0.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.computeMessageSize(1, group_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  protected Object writeReplace()
  throws ObjectStreamException {
    return super.writeReplace();
  }

  public static AddGroupRes$DataRes parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AddGroupRes$DataRes parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AddGroupRes$DataRes parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AddGroupRes$DataRes parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AddGroupRes$DataRes parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static AddGroupRes$DataRes parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static AddGroupRes$DataRes parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static AddGroupRes$DataRes parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static AddGroupRes$DataRes parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static AddGroupRes$DataRes parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static k newBuilder() {
    // The no-argument form builds an empty builder, and the prototype form below starts from it.
    return k.access$1200();
  }
  public k newBuilderForType() {
    return newBuilder();
  }

  /**
   * The prototype is passed to a fresh builder's a method, and toBuilder calls this with the
   * current instance.
   */
  public static k newBuilder(AddGroupRes$DataRes prototype) {
    return newBuilder().a(prototype);
  }

  public k toBuilder() {
    return newBuilder(this);
  }

  /**
   * The static block below sets group_ on this shared instance so that getGroup on it returns the
   * default GroupInfo instead of null.
   */
  private static final AddGroupRes$DataRes defaultInstance = new AddGroupRes$DataRes();

  static {
    defaultInstance.group_ = Im$GroupInfo.getDefaultInstance();
  }
}
