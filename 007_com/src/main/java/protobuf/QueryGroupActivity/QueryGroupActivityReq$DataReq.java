/*
 * Represents a protobuf-lite message with two optional int32 fields, numbered 1 and 2, whose
 * presence is recorded in bits of bitField0_ so an explicit zero can be told from an absent field.
 * The private stream constructor decodes tags until end of input, storing each value and setting
 * its bit. getSerializedSize caches the size, and writeTo emits only fields whose bit is set. The
 * static parse overloads hand their input to PARSER, and a shared default instance has both fields
 * zero and no bits set.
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

public final class QueryGroupActivityReq$DataReq extends GeneratedMessageLite implements c
{
  /**
   * Shared by every static parse overload and returned by getParserForType.
   */
  public static Parser<QueryGroupActivityReq$DataReq> PARSER = new a();
  /**
   * Created once in the static block; QueryGroupActivityReqIdl uses it as its data value when that
   * field is absent.
   */
  private static final QueryGroupActivityReq$DataReq DEFAULT_INSTANCE;
  private static final long serialVersionUID = 0L;
  public static final int ACTIVITYID_FIELD_NUMBER = 1;
  public static final int FROM_FIELD_NUMBER = 2;
  /**
   * Presence bits: 0x1 marks activityId_ as set and 0x2 marks from_; the parsing constructor sets
   * each bit as its field is read.
   */
  int bitField0_;
  int activityId_;
  int from_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static
  {
    DEFAULT_INSTANCE = new QueryGroupActivityReq$DataReq();

    // Zeroes both fields but leaves the bits clear, so hasActivityId and hasFrom are false on the
    // default instance.
    DEFAULT_INSTANCE.initFields();
  }

  QueryGroupActivityReq$DataReq(GeneratedMessageLite$Builder paramBuilder)
  {
    super(paramBuilder);
  }

  private QueryGroupActivityReq$DataReq()
  {
  }

  public static QueryGroupActivityReq$DataReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final QueryGroupActivityReq$DataReq getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Decodes one message from the stream; a repeated field number overwrites the earlier value, so
   * the last occurrence wins.
   */
  private QueryGroupActivityReq$DataReq(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) {
    try {
      initFields();
      boolean bool = false;
      try {
        while (!bool)
          try {
            // Each tag is the field number shifted left three bits, ORed with the wire type. Field
            // 1 as a varint is 8 and field 2 is 16, and readTag returns 0 at end of input.
            int i = paramCodedInputStream.readTag();
            switch (i) {
            case 0:
              bool = true;
              break;
            case 8:
              this.bitField0_ |= 1;
              this.activityId_ = paramCodedInputStream.readInt32();
              break;
            case 16:
              this.bitField0_ |= 2;
              this.from_ = paramCodedInputStream.readInt32();
              break;
            default:
              // Any other tag is skipped and parsing continues; parseUnknownField returns false
              // for an end-group tag, which stops the loop as tag 0 does.
              if (parseUnknownField(paramCodedInputStream, paramExtensionRegistryLite, i))
                continue;
              bool = true;
            }
          }
          catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
            // Attaches the partly filled message so callers can see what was read before the
            // error.
            throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
          } catch (IOException localIOException) {
            // I/O errors are rewrapped as InvalidProtocolBufferException, again carrying the
            // partial message.
            throw new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this);
          }
      } finally {
        makeExtensionsImmutable();
      }
    }
    catch (Throwable undeclared)
    {
      // Checked exceptions reach the caller unchanged, even though the constructor declares none.
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public final Parser<QueryGroupActivityReq$DataReq> getParserForType() {
    return PARSER;
  }

  /**
   * The bit test tells an explicit zero from an absent field; getActivityId returns 0 in both
   * cases.
   */
  public final boolean hasActivityId() {
    return (this.bitField0_ & 0x1) == 1;
  }

  public final int getActivityId() {
    return this.activityId_;
  }

  public final boolean hasFrom() {
    return (this.bitField0_ & 0x2) == 2;
  }

  public final int getFrom() {
    return this.from_;
  }

  private void initFields() {
    this.activityId_ = 0;
    this.from_ = 0;
  }

  @Override
  public final boolean isInitialized() {
    // The message has no required fields, so the first call records 1 and every later call returns
    // true from the cache.
    byte b = this.memoizedIsInitialized;
    if (b != -1) return b == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    getSerializedSize();
    // Fields whose bit is clear write no bytes, so absent and zero stay distinct on the wire.
    if ((this.bitField0_ & 0x1) == 1) {
      paramCodedOutputStream.writeInt32(1, this.activityId_);
    }
    if ((this.bitField0_ & 0x2) == 2)
      paramCodedOutputStream.writeInt32(2, this.from_);
  }

  @Override
  public final int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) return i;
    i = 0;
    // Each present field costs one tag byte plus its varint, so activityId 5 gives 1 + 1 = 2
    // bytes. A negative value such as -1 is sign-extended to a 10-byte varint, giving 11 bytes.
    if ((this.bitField0_ & 0x1) == 1) {
      i += CodedOutputStream.computeInt32Size(1, this.activityId_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      i += CodedOutputStream.computeInt32Size(2, this.from_);
    }
    this.memoizedSerializedSize = i;
    return i;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static QueryGroupActivityReq$DataReq parseFrom(ByteString paramByteString) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(paramByteString);
  }

  public static QueryGroupActivityReq$DataReq parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
  }

  public static QueryGroupActivityReq$DataReq parseFrom(byte[] paramArrayOfByte) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(paramArrayOfByte);
  }

  public static QueryGroupActivityReq$DataReq parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
  }

  public static QueryGroupActivityReq$DataReq parseFrom(InputStream paramInputStream) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(paramInputStream);
  }

  public static QueryGroupActivityReq$DataReq parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite);
  }

  /**
   * Delimited variants first read a varint byte length, then parse exactly that many bytes.
   */
  public static QueryGroupActivityReq$DataReq parseDelimitedFrom(InputStream paramInputStream) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(paramInputStream);
  }

  public static QueryGroupActivityReq$DataReq parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static QueryGroupActivityReq$DataReq parseFrom(CodedInputStream paramCodedInputStream) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(paramCodedInputStream);
  }

  public static QueryGroupActivityReq$DataReq parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite);
  }

  /**
   * Builders are of type b; toBuilder passes this message to newBuilder(DataReq).
   */
  public static b newBuilder() {
    return b.access$1200();
  }

  @Override
  public final b newBuilderForType() {
    return newBuilder();
  }

  public static b newBuilder(QueryGroupActivityReq$DataReq paramDataReq) {
    return newBuilder().a(paramDataReq);
  }

  @Override
  public final b toBuilder() {
    return newBuilder(this);
  }

  // Rethrows any throwable without declaring it, so the parsing constructor needs no throws clause.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so no ClassCastException occurs and a checked exception
    // propagates as is.
    throw (T) thrown;
  }
}
