/*
 * Wraps a single DataReq as field 1, marking its presence in bit 0x1 of bitField0_. The private
 * stream constructor starts data_ at DataReq's default instance and reads each length-delimited
 * field 1 with DataReq.PARSER. When that field repeats, it passes the newly read message to method
 * a on a builder made from the earlier value, then stores that builder's b() result. Serialization
 * caches the total size and writes the nested message only when its bit is set. The static parse
 * overloads delegate to PARSER.
 */
package protobuf.QueryGroupActivity;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class QueryGroupActivityReq$QueryGroupActivityReqIdl extends GeneratedMessageLite implements f
{
  /**
   * Shared by all static parse overloads and returned by getParserForType.
   */
  public static Parser<QueryGroupActivityReq$QueryGroupActivityReqIdl> PARSER = new d();
  private static final QueryGroupActivityReq$QueryGroupActivityReqIdl DEFAULT_INSTANCE;
  private static final long serialVersionUID = 0L;
  public static final int DATA_FIELD_NUMBER = 1;
  int bitField0_;
  /**
   * Set to DataReq's default instance in the static block and at the start of parsing, so for
   * these instances getData returns that default rather than null when field 1 is absent.
   */
  QueryGroupActivityReq$DataReq data_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  /**
   * Reading DataReq's default instance here makes the JVM run DataReq's own static block first, so
   * the value is never null.
   */
  static
  {
    DEFAULT_INSTANCE = new QueryGroupActivityReq$QueryGroupActivityReqIdl();

    DEFAULT_INSTANCE.data_ = QueryGroupActivityReq$DataReq.getDefaultInstance();
  }

  QueryGroupActivityReq$QueryGroupActivityReqIdl(GeneratedMessageLite$Builder paramBuilder)
  {
    super(paramBuilder);
  }

  private QueryGroupActivityReq$QueryGroupActivityReqIdl()
  {
  }

  public static QueryGroupActivityReq$QueryGroupActivityReqIdl getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final QueryGroupActivityReq$QueryGroupActivityReqIdl getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  private QueryGroupActivityReq$QueryGroupActivityReqIdl(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) {
    try {
      // Assigned before the loop so a message without field 1 still holds a non-null value.
      this.data_ = QueryGroupActivityReq$DataReq.getDefaultInstance();
      boolean bool = false;
      try {
        while (!bool)
          try {
            int i = paramCodedInputStream.readTag();
            switch (i) {
            case 0:
              bool = true;
              break;
            // Tag 10 is field 1 with wire type 2 (length-delimited), computed as 1 << 3 | 2.
            case 10:
              b localb = null;
              // Only a second or later occurrence of field 1 takes a builder from the earlier
              // value; on the first, localb stays null and the read message is stored as is.
              if ((this.bitField0_ & 0x1) == 1) {
                localb = this.data_.toBuilder();
              }
              // readMessage reads the length prefix and parses that many bytes with DataReq's
              // parser.
              this.data_ = paramCodedInputStream.readMessage(QueryGroupActivityReq$DataReq.PARSER, paramExtensionRegistryLite);
              if (localb != null) {
                localb.a(this.data_);
                this.data_ = localb.b();
              }
              // On a first occurrence, a failing nested read never reaches this line, so the
              // partial message attached to the exception reports hasData false.
              this.bitField0_ |= 1;
              break;
            default:
              // Unknown tags are skipped; an end-group tag makes parseUnknownField return false
              // and stops the loop.
              if (parseUnknownField(paramCodedInputStream, paramExtensionRegistryLite, i))
                continue;
              bool = true;
            }
          }
          catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
            throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
          } catch (IOException localIOException) {
            // I/O errors are rewrapped as InvalidProtocolBufferException carrying the partial
            // message, as the line above does for parse errors.
            throw new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this);
          }
      } finally {
        makeExtensionsImmutable();
      }
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public final Parser<QueryGroupActivityReq$QueryGroupActivityReqIdl> getParserForType() {
    return PARSER;
  }

  public final boolean hasData() {
    return (this.bitField0_ & 0x1) == 1;
  }

  public final QueryGroupActivityReq$DataReq getData() {
    return this.data_;
  }

  @Override
  public final boolean isInitialized() {
    // No required fields are checked, so the first call caches 1 and every call returns true.
    byte b = this.memoizedIsInitialized;
    if (b != -1) return b == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Computing the size here also caches the nested DataReq's size, which writeMessage needs for
    // the length prefix it writes.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1)
      paramCodedOutputStream.writeMessage(1, this.data_);
  }

  @Override
  public final int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) return i;
    i = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      // Example: data holding only activityId 5 is 2 bytes, so field 1 costs 1 tag byte + 1 length
      // byte + 2 = 4.
      i += CodedOutputStream.computeMessageSize(1, this.data_);
    }
    // Later calls return this cached total without recomputing.
    this.memoizedSerializedSize = i;
    return i;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  /**
   * Every parse overload delegates to PARSER, with or without an extension registry.
   */
  public static QueryGroupActivityReq$QueryGroupActivityReqIdl parseFrom(ByteString paramByteString) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(paramByteString);
  }

  public static QueryGroupActivityReq$QueryGroupActivityReqIdl parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
  }

  public static QueryGroupActivityReq$QueryGroupActivityReqIdl parseFrom(byte[] paramArrayOfByte) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(paramArrayOfByte);
  }

  public static QueryGroupActivityReq$QueryGroupActivityReqIdl parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
  }

  public static QueryGroupActivityReq$QueryGroupActivityReqIdl parseFrom(InputStream paramInputStream) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(paramInputStream);
  }

  public static QueryGroupActivityReq$QueryGroupActivityReqIdl parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite);
  }

  /**
   * Delimited variants read a varint length first and parse only that many bytes.
   */
  public static QueryGroupActivityReq$QueryGroupActivityReqIdl parseDelimitedFrom(InputStream paramInputStream) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(paramInputStream);
  }

  public static QueryGroupActivityReq$QueryGroupActivityReqIdl parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static QueryGroupActivityReq$QueryGroupActivityReqIdl parseFrom(CodedInputStream paramCodedInputStream) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(paramCodedInputStream);
  }

  public static QueryGroupActivityReq$QueryGroupActivityReqIdl parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite);
  }

  /**
   * Builders are of type e; toBuilder passes this message to newBuilder(QueryGroupActivityReqIdl).
   */
  public static e newBuilder() {
    return e.access$1200();
  }

  @Override
  public final e newBuilderForType() {
    return newBuilder();
  }

  public static e newBuilder(QueryGroupActivityReq$QueryGroupActivityReqIdl paramQueryGroupActivityReqIdl) {
    return newBuilder().a(paramQueryGroupActivityReqIdl);
  }

  @Override
  public final e toBuilder() {
    return newBuilder(this);
  }

  // Rethrows any throwable without declaring it, so the parsing constructor needs no throws clause.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast lets checked exceptions pass through without a ClassCastException.
    throw (T) thrown;
  }
}
