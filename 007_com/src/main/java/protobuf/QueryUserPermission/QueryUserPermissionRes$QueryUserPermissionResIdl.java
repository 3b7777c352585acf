/*
 * Models a reply as two optional nested messages, an Im$Error in field 1 and a
 * QueryUserPermissionRes$DataRes in field 2, and converts it to and from protocol buffer bytes.
 * The static parse methods delegate to PARSER, which reaches the private stream constructor; it
 * fills error_ and data_ and sets bits 0 and 1 of bitField0_. The has methods, writeTo and
 * getSerializedSize read those same bits, so a field is written or counted only when its bit is
 * set. Field 2 is parsed with the DataRes parser, so its contents follow that class's rules.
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

import protobuf.Im$Error;

public final class QueryUserPermissionRes$QueryUserPermissionResIdl extends GeneratedMessageLite implements l {
  QueryUserPermissionRes$QueryUserPermissionResIdl(GeneratedMessageLite.Builder builder) {
    super(builder);
  }
  private QueryUserPermissionRes$QueryUserPermissionResIdl() {}

  /**
   * Shared empty reply built in the static block: both fields hold their defaults and neither
   * presence bit is set.
   */
  private static final QueryUserPermissionRes$QueryUserPermissionResIdl defaultInstance;
  public static QueryUserPermissionRes$QueryUserPermissionResIdl getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final QueryUserPermissionRes$QueryUserPermissionResIdl getDefaultInstanceForType() {
    return defaultInstance;
  }

  private QueryUserPermissionRes$QueryUserPermissionResIdl(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Both fields start at their default instances, so getError and getData return defaults rather
    // than null when their field never arrives.
    initFields();
    try {
      boolean done = false;
      while (!done) {
        // Tag 0 at end of input and an end-group tag seen by parseUnknownField are the only ways
        // out of the loop other than an exception.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2: (1 << 3) | 2 = 10.
          case 10: {
            // Merge with an error read earlier in the stream
            protobuf.e subBuilder = null;
            // Bit 0 set means an error was already read; the later copy then goes through that
            // earlier value's builder instead of replacing it outright.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              subBuilder = error_.toBuilder();
            }
            error_ = input.readMessage(Im$Error.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.a(error_);
              error_ = subBuilder.a();
            }
            bitField0_ |= 0x00000001;
            break;
          }
          // Tag 18 is field 2 with wire type 2: (2 << 3) | 2 = 18.
          case 18: {
            // Merge with data read earlier in the stream
            h subBuilder = null;
            // Same handling as error, using bit 1; a stream holding field 2 twice builds data_
            // from the first value's builder given the second message.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              subBuilder = data_.toBuilder();
            }
            data_ = input.readMessage(QueryUserPermissionRes$DataRes.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.a(data_);
              data_ = subBuilder.a();
            }
            // Each bit is set only after its message reads without error, and the order of the two
            // fields in the stream does not matter.
            bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled reply so callers can see which fields were read before the
      // error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Wraps plain I/O failures so callers handle a single exception type.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }
  public static Parser<QueryUserPermissionRes$QueryUserPermissionResIdl> PARSER =
      new j();
  @Override
  public final Parser<QueryUserPermissionRes$QueryUserPermissionResIdl> getParserForType() {
    return PARSER;
  }

  /**
   * Bit 0 (0x1) marks error_ present and bit 1 (0x2) marks data_ present; the bits are
   * independent, so a reply can carry both fields, either one or neither.
   */
  int bitField0_;
  public static final int ERROR_FIELD_NUMBER = 1;
  Im$Error error_;

  public final boolean hasError() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public final Im$Error getError() {
    return error_;
  }

  public static final int DATA_FIELD_NUMBER = 2;
  QueryUserPermissionRes$DataRes data_;

  public final boolean hasData() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public final QueryUserPermissionRes$DataRes getData() {
    // Returns the DataRes default, not null, when hasData is false.
    return data_;
  }

  private void initFields() {
    error_ = Im$Error.getDefaultInstance();
    data_ = QueryUserPermissionRes$DataRes.getDefaultInstance();
  }
  /**
   * No required field is checked, so the first call stores 1 and every call returns true.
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
    // Fills the size caches first, so the length prefixes of nested messages are known before
    // writing.
    getSerializedSize();
    // Fields are written in ascending number order, error before data, each only when its bit is
    // set.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, error_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeMessage(2, data_);
    }
  }

  /**
   * -1 marks the size as not yet computed; a reply with no fields set has size 0.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.computeMessageSize(1, error_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // Example: a 3-byte error and a 7-byte data give (1 + 1 + 3) + (1 + 1 + 7) = 14.
      size += CodedOutputStream.computeMessageSize(2, data_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  /**
   * Defers Java serialization handling to GeneratedMessageLite.
   */
  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  public static QueryUserPermissionRes$QueryUserPermissionResIdl parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static QueryUserPermissionRes$QueryUserPermissionResIdl parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static QueryUserPermissionRes$QueryUserPermissionResIdl parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static QueryUserPermissionRes$QueryUserPermissionResIdl parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static QueryUserPermissionRes$QueryUserPermissionResIdl parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static QueryUserPermissionRes$QueryUserPermissionResIdl parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static QueryUserPermissionRes$QueryUserPermissionResIdl parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static QueryUserPermissionRes$QueryUserPermissionResIdl parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static QueryUserPermissionRes$QueryUserPermissionResIdl parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static QueryUserPermissionRes$QueryUserPermissionResIdl parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static k newBuilder() { return k.access$1200(); }
  @Override
  public final k newBuilderForType() { return newBuilder(); }
  public static k newBuilder(QueryUserPermissionRes$QueryUserPermissionResIdl prototype) {
    return newBuilder().a(prototype);
  }
  @Override
  public final k toBuilder() { return newBuilder(this); }

  static {
    defaultInstance = new QueryUserPermissionRes$QueryUserPermissionResIdl();
    // initFields must run here because the no-argument constructor leaves error_ and data_ null.
    defaultInstance.initFields();
  }
}
