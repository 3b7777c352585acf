/*
 * Immutable protobuf-lite message with two optional sub-messages: an Im$Error as field 1 and an
 * AddGroupRes$DataRes as field 2. Bits 0 and 1 of bitField0_ record which fields are present. Only
 * the private stream constructor sets those bits, and hasError, hasData, writeTo and
 * getSerializedSize read them. Every static parseFrom and parseDelimitedFrom overload hands its
 * input to PARSER, while writeTo emits the fields that are present. A single shared
 * defaultInstance, with both fields set to default sub-messages, serves as the empty message.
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

import protobuf.Im$Error;

public final class AddGroupRes$AddGroupResIdl extends GeneratedMessageLite implements i {
  AddGroupRes$AddGroupResIdl(GeneratedMessageLite.Builder builder) {
    super(builder);
  }

  /**
   * Only defaultInstance is built this way, so bitField0_ stays 0 and hasError and hasData both
   * return false on it.
   */
  private AddGroupRes$AddGroupResIdl() {
  }

  public static AddGroupRes$AddGroupResIdl getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public AddGroupRes$AddGroupResIdl getDefaultInstanceForType() {
    return defaultInstance;
  }

  private AddGroupRes$AddGroupResIdl(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Both fields start as default instances, so getError and getData return non-null values even
    // when the input lacks a field.
    initFields();
    boolean done = false;
    try {
      while (!done) {
        // readTag returns 0 at end of input. A tag is the field number shifted left by 3 plus the
        // wire type, so 10 = (1 << 3) | 2 is field 1 and 18 = (2 << 3) | 2 is field 2, both
        // length-delimited.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            protobuf.e subBuilder = null;
            // When field 1 has already been read, the new message is not stored alone. It is
            // passed to a builder made from the earlier value, and that builder's output is kept
            // instead.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
              subBuilder = error_.toBuilder();
            }
            error_ = ((Im$Error) input.readMessage(Im$Error.PARSER,
                extensionRegistry));
            if (subBuilder != null) {
              subBuilder.a(error_);
              error_ = subBuilder.a();
            }
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            k subBuilder = null;
            // Field 2 follows the same rule as field 1, using bit 1 and a builder made from the
            // earlier data_.
            if ((bitField0_ & 0x00000002) == 0x00000002) {
              subBuilder = data_.toBuilder();
            }
            data_ = ((AddGroupRes$DataRes) input.readMessage(AddGroupRes$DataRes.PARSER, extensionRegistry));
            if (subBuilder != null) {
              subBuilder.a(data_);
              data_ = subBuilder.a();
            }
            bitField0_ |= 0x00000002;
            break;
          }
          default: {
            // Unrecognised tags go to the superclass, and a false return ends the loop just as tag
            // 0 does.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception, so callers can still inspect
      // whatever fields were read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // This runs whether parsing succeeds or throws.
      makeExtensionsImmutable();
    }
  }

  /**
   * Every static parse overload below delegates to this one parser object.
   */
  public static Parser<AddGroupRes$AddGroupResIdl> PARSER =
      new g();

  @Override
  public Parser<AddGroupRes$AddGroupResIdl> getParserForType() {
    return PARSER;
  }

  int bitField0_;

  public static final int ERROR_FIELD_NUMBER = 1;
  Im$Error error_;
  /**
   * <code>optional .Im.Error error = 1;</code>
   */
  public boolean hasError() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional .Im.Error error = 1;</code>
   */
  public Im$Error getError() {
    return error_;
  }

  public static final int DATA_FIELD_NUMBER = 2;
  AddGroupRes$DataRes data_;
  /**
   * <code>optional .AddGroupRes.DataRes data = 2;</code>
   */
  public boolean hasData() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional .AddGroupRes.DataRes data = 2;</code>
   */
  public AddGroupRes$DataRes getData() {
    return data_;
  }

  private void initFields() {
    error_ = Im$Error.getDefaultInstance();
    data_ = AddGroupRes$DataRes.getDefaultInstance();
  }
  /**
   * A value of -1 means not yet computed. No field is checked, so the result is always true and is
   * cached as 1 on the first call.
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
    // The total size is computed and cached before any bytes are written. Fields are then written
    // in field-number order, each only when its presence bit is set.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, error_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeMessage(2, data_);
    }
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    // The size is cached after the first call. Each present field costs a one-byte tag, a length
    // varint and the sub-message bytes, so a 5-byte error_ adds 1 + 1 + 5 = 7.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.computeMessageSize(1, error_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream.computeMessageSize(2, data_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  protected Object writeReplace()
  throws ObjectStreamException {
    return super.writeReplace();
  }

  public static AddGroupRes$AddGroupResIdl parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AddGroupRes$AddGroupResIdl parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AddGroupRes$AddGroupResIdl parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AddGroupRes$AddGroupResIdl parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AddGroupRes$AddGroupResIdl parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static AddGroupRes$AddGroupResIdl parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static AddGroupRes$AddGroupResIdl parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static AddGroupRes$AddGroupResIdl parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static AddGroupRes$AddGroupResIdl parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static AddGroupRes$AddGroupResIdl parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static h newBuilder() {
    return h.access$1200();
  }
  public h newBuilderForType() {
    return newBuilder();
  }

  /**
   * The prototype is passed to a fresh builder's a method, and toBuilder calls this with the
   * current instance.
   */
  public static h newBuilder(AddGroupRes$AddGroupResIdl prototype) {
    return newBuilder().a(prototype);
  }

  public h toBuilder() {
    return newBuilder(this);
  }

  /**
   * The static block below runs initFields on this instance, so its getters return default
   * sub-messages rather than null.
   */
  private static final AddGroupRes$AddGroupResIdl defaultInstance = new AddGroupRes$AddGroupResIdl();

  static {
    defaultInstance.initFields();
  }
}
