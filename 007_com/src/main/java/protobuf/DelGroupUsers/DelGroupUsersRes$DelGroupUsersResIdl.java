/*
 * Wraps a response as two optional nested messages: an Im$Error in field 1 and a
 * DelGroupUsersRes$DataRes in field 2. Bits 1 and 2 of bitField0_ record which of them were read.
 * The private parsing constructor first fills both fields with their types' default instances and
 * then reads tags until end of input. When a field appears a second time, a builder is made from
 * the earlier value and given the newly read one. writeTo and getSerializedSize write or count a
 * field only when its bit is set, the size is cached after the first computation, and the static
 * parse overloads delegate to PARSER.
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

import protobuf.Im$Error;

public final class DelGroupUsersRes$DelGroupUsersResIdl extends GeneratedMessageLite implements l {
  public static final int ERROR_FIELD_NUMBER = 1;
  /**
   * Not null after parsing, because initFields sets the Im$Error default instance before any tag
   * is read.
   */
  Im$Error error_;
  public static final int DATA_FIELD_NUMBER = 2;
  DelGroupUsersRes$DataRes data_;

  /**
   * Bit 1 marks error_ as read and bit 2 marks data_. After parsing, a clear bit means the getter
   * returns that type's default instance.
   */
  int bitField0_;

  private static final long serialVersionUID = 0L;
  public static Parser<DelGroupUsersRes$DelGroupUsersResIdl> PARSER = new j();

  private static final DelGroupUsersRes$DelGroupUsersResIdl defaultInstance;

  static {
    defaultInstance = new DelGroupUsersRes$DelGroupUsersResIdl();
    // Fills error_ and data_ with default instances, so getters on the shared default instance
    // return those defaults instead of null.
    defaultInstance.initFields();
  }

  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  DelGroupUsersRes$DelGroupUsersResIdl(GeneratedMessageLite.Builder builder) {
    super(builder);
  }

  private DelGroupUsersRes$DelGroupUsersResIdl() {
  }

  public static DelGroupUsersRes$DelGroupUsersResIdl getDefaultInstance() {
    return defaultInstance;
  }

  public DelGroupUsersRes$DelGroupUsersResIdl getDefaultInstanceForType() {
    return defaultInstance;
  }

  private DelGroupUsersRes$DelGroupUsersResIdl(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Sets both fields before the loop, so getError and getData return default instances rather
    // than null when a field never appears in the stream.
    initFields();

    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            done = true;
            break;
          }
          // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
          case 10: {
            // merge into an error already read earlier in the stream
            protobuf.e subBuilder = null ;
            if (((bitField0_ & 1) == 1)) {
              subBuilder = error_.toBuilder();
            }
            // Reads the nested message as its own length-delimited block using Im$Error.PARSER.
            error_ = input.readMessage(Im$Error.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.a(error_);
              error_ = subBuilder.a();
            }
            // Set only after readMessage returns, so a read that throws leaves the bit unchanged.
            bitField0_ |= 1;
            break;
          }
          // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18. It follows the same steps as
          // field 1, using bit 2 and the builder type h from DelGroupUsersRes$DataRes.
          case 18: {
            h subBuilder = null ;
            if (((bitField0_ & 2) == 2)) {
              subBuilder = data_.toBuilder();
            }
            data_ = input.readMessage(DelGroupUsersRes$DataRes.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.a(data_);
              data_ = subBuilder.a();
            }
            bitField0_ |= 2;
            break;
          }
          default: {
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The exception carries the partly parsed response, including any of error_ and data_ that
      // were completed.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs whether parsing finishes normally or throws.
      makeExtensionsImmutable();
    }
  }

  public Parser<DelGroupUsersRes$DelGroupUsersResIdl> getParserForType() {
    return PARSER;
  }

  public boolean hasError() {
    return ((bitField0_ & 1) == 1);
  }

  public Im$Error getError() {
    return error_;
  }

  public boolean hasData() {
    return ((bitField0_ & 2) == 2);
  }

  public DelGroupUsersRes$DataRes getData() {
    return data_;
  }

  private void initFields() {
    error_ = Im$Error.getDefaultInstance();
    data_ = DelGroupUsersRes$DataRes.getDefaultInstance();
  }

  public boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // No required fields are checked here, so the first call settles on true and caches it.
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Computing the size first also fills the cached sizes of the nested messages, which
    // writeMessage uses for each length prefix.
    getSerializedSize();
    if (((bitField0_ & 1) == 1)) {
      output.writeMessage(1, error_);
    }
    if (((bitField0_ & 2) == 2)) {
      output.writeMessage(2, data_);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 1) == 1)) {
      // Each nested field costs a tag byte, a varint length and the nested bytes. A DataRes with
      // groupId 300 (3 bytes) adds 1 + 1 + 3 = 5 bytes.
      size += CodedOutputStream
        .computeMessageSize(1, error_);
    }
    if (((bitField0_ & 2) == 2)) {
      size += CodedOutputStream
        .computeMessageSize(2, data_);
    }
    // Stored so that later calls, including the one inside writeTo, skip the recomputation.
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static DelGroupUsersRes$DelGroupUsersResIdl parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static DelGroupUsersRes$DelGroupUsersResIdl parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static DelGroupUsersRes$DelGroupUsersResIdl parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static DelGroupUsersRes$DelGroupUsersResIdl parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static DelGroupUsersRes$DelGroupUsersResIdl parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }

  public static DelGroupUsersRes$DelGroupUsersResIdl parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static DelGroupUsersRes$DelGroupUsersResIdl parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }

  public static DelGroupUsersRes$DelGroupUsersResIdl parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static DelGroupUsersRes$DelGroupUsersResIdl parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }

  public static DelGroupUsersRes$DelGroupUsersResIdl parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * k is the builder type. newBuilderForType, newBuilder(prototype) and toBuilder all start from
   * this call.
   */
  public static k newBuilder() {
    return k.access$1200();
  }

  public k newBuilderForType() {
    return newBuilder();
  }

  public static k newBuilder(DelGroupUsersRes$DelGroupUsersResIdl prototype) {
    return newBuilder().a(prototype);
  }

  public k toBuilder() {
    return newBuilder(this);
  }
}
