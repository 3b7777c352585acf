/*
 * Wraps a reply as a protobuf lite message with two optional sub-messages: an Im$Error at field 1
 * and a QueryHotGroupsRes$DataRes at field 2. PARSER and the static parseFrom overloads lead to
 * the stream constructor, which fills both fields, marks their presence in bitField0_ and reads
 * field 2 with DataRes's own PARSER. Absent fields read as their types' default instances, not
 * null, so hasError and hasData show whether each was sent, and null checks cannot. writeTo and
 * getSerializedSize emit only present fields and share one cached size.
 */
package protobuf.QueryHotGroups;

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
import java.io.ObjectStreamException;

import protobuf.Im$Error;

public final class QueryHotGroupsRes$QueryHotGroupsResIdl extends GeneratedMessageLite implements l {
   public static final int ERROR_FIELD_NUMBER = 1;
   public static final int DATA_FIELD_NUMBER = 2;
   private static final QueryHotGroupsRes$QueryHotGroupsResIdl defaultInstance = new QueryHotGroupsRes$QueryHotGroupsResIdl();
   /**
    * Never null: initFields sets it to Im$Error's default instance, and parsing only replaces it
    * with a message it has read.
    */
   Im$Error error_;
   /**
    * Never null in the same way, starting as DataRes's default instance.
    */
   QueryHotGroupsRes$DataRes data_;
   /**
    * Bit 0x1 marks error as present and bit 0x2 marks data as present; a reply that carries only
    * data has bitField0_ == 2.
    */
   int bitField0_;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   public static Parser<QueryHotGroupsRes$QueryHotGroupsResIdl> PARSER = new j();
   private static final long serialVersionUID = 0L;

   QueryHotGroupsRes$QueryHotGroupsResIdl(GeneratedMessageLite$Builder builder) {
      super(builder);
   }

   private QueryHotGroupsRes$QueryHotGroupsResIdl() {
   }

   public static QueryHotGroupsRes$QueryHotGroupsResIdl getDefaultInstance() {
      return defaultInstance;
   }

   public final QueryHotGroupsRes$QueryHotGroupsResIdl getDefaultInstanceForType() {
      return defaultInstance;
   }

   /**
    * Reads tags until end of input, so the instance is complete on return, or else the partly
    * filled message travels with the thrown exception.
    */
   private QueryHotGroupsRes$QueryHotGroupsResIdl(CodedInputStream stream, ExtensionRegistryLite registry) {
      try {
         this.initFields();
         // Becomes 1 on tag 0, which marks end of input, or when parseUnknownField returns false.
         int done = 0;

         while(true) {
            while(done == 0) {
               try {
                  int tag = stream.readTag();
                  switch(tag) {
                     case 0:
                        done = 1;
                        break;
                     // Tag 10 is field 1 with wire type 2 (1<<3 | 2), a length-delimited Im$Error.
                     case 10:
                        protobuf.e errorBuilder = null;
                        // If error was already read, the earlier value's builder is taken first;
                        // the newly read message is then passed to that builder, and the builder's
                        // result is stored in place of the bare new message.
                        if ((this.bitField0_ & 1) == 1) {
                           errorBuilder = this.error_.toBuilder();
                        }

                        this.error_ = stream.readMessage(Im$Error.PARSER, registry);
                        if (errorBuilder != null) {
                           errorBuilder.a(this.error_);
                           this.error_ = errorBuilder.a();
                        }

                        this.bitField0_ |= 1;
                        break;
                     // Tag 18 is field 2 with wire type 2 (2<<3 | 2), a length-delimited DataRes.
                     case 18:
                        h dataBuilder = null;
                        // A repeated field-2 record gets the same handling as the error field,
                        // passing through the earlier value's builder.
                        if ((this.bitField0_ & 2) == 2) {
                           dataBuilder = this.data_.toBuilder();
                        }

                        this.data_ = stream.readMessage(QueryHotGroupsRes$DataRes.PARSER, registry);
                        if (dataBuilder != null) {
                           dataBuilder.a(this.data_);
                           this.data_ = dataBuilder.a();
                        }

                        this.bitField0_ |= 2;
                        break;
                     // Unrecognised tags are skipped, so extra fields from a sender do not stop
                     // parsing.
                     default:
                        if (!this.parseUnknownField(stream, registry, tag)) {
                           done = 1;
                        }
                  }
               } catch (InvalidProtocolBufferException e) {
                  // Attaches this partly filled instance for callers that want what was read
                  // before the failure.
                  throw e.setUnfinishedMessage(this);
               } catch (IOException e) {
                  // Plain I/O errors become InvalidProtocolBufferException with the same message
                  // text.
                  throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
               }
            }

            return;
         }
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      } finally {
         // Runs whether parsing succeeded or threw.
         this.makeExtensionsImmutable();
      }

   }

   public final Parser<QueryHotGroupsRes$QueryHotGroupsResIdl> getParserForType() {
      return PARSER;
   }

   public final boolean hasError() {
      // True only if field 1 was read; getError still returns a non-null default when this is
      // false.
      return (this.bitField0_ & 1) == 1;
   }

   public final Im$Error getError() {
      return this.error_;
   }

   public final boolean hasData() {
      // True only if field 2 was read; getData otherwise returns DataRes's default, which has an
      // empty groups list.
      return (this.bitField0_ & 2) == 2;
   }

   public final QueryHotGroupsRes$DataRes getData() {
      return this.data_;
   }

   private void initFields() {
      // Default instances keep the getters non-null, so callers can reach nested fields without
      // checks.
      this.error_ = Im$Error.getDefaultInstance();
      this.data_ = QueryHotGroupsRes$DataRes.getDefaultInstance();
   }

   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized != -1) {
         return initialized == 1;
      } else {
         // With no required fields, the answer is always true, and it is cached.
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public final void writeTo(CodedOutputStream output) throws IOException {
      // Computes and caches the size before any bytes are written.
      this.getSerializedSize();
      // A field whose bit is clear is not written, even though its getter returns a default
      // instance.
      if ((this.bitField0_ & 1) == 1) {
         output.writeMessage(1, this.error_);
      }

      if ((this.bitField0_ & 2) == 2) {
         output.writeMessage(2, this.data_);
      }

   }

   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            // Counts tag, length prefix and sub-message size; an Im$Error of 4 bytes costs 1 + 1 +
            // 4 = 6.
            size = 0 + CodedOutputStream.computeMessageSize(1, this.error_);
         }

         if ((this.bitField0_ & 2) == 2) {
            // Field 2 adds to that total; with a 20-byte data message it becomes 6 + 1 + 1 + 20 =
            // 28.
            size += CodedOutputStream.computeMessageSize(2, this.data_);
         }

         // Cached because the fields do not change after construction, so later calls return it at
         // once.
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Hands Java serialization to the superclass's replacement object.
    */
   protected final Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   public static QueryHotGroupsRes$QueryHotGroupsResIdl parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static QueryHotGroupsRes$QueryHotGroupsResIdl parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, registry);
   }

   public static QueryHotGroupsRes$QueryHotGroupsResIdl parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static QueryHotGroupsRes$QueryHotGroupsResIdl parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, registry);
   }

   public static QueryHotGroupsRes$QueryHotGroupsResIdl parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static QueryHotGroupsRes$QueryHotGroupsResIdl parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, registry);
   }

   public static QueryHotGroupsRes$QueryHotGroupsResIdl parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static QueryHotGroupsRes$QueryHotGroupsResIdl parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, registry);
   }

   public static QueryHotGroupsRes$QueryHotGroupsResIdl parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static QueryHotGroupsRes$QueryHotGroupsResIdl parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, registry);
   }

   public static k newBuilder() {
      return k.access$1200();
   }

   public final k newBuilderForType() {
      return newBuilder();
   }

   public static k newBuilder(QueryHotGroupsRes$QueryHotGroupsResIdl prototype) {
      return newBuilder().a(prototype);
   }

   public final k toBuilder() {
      return newBuilder(this);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Runs after construction, so the shared default holds default sub-messages in place of
      // nulls.
      defaultInstance.initFields();
   }
}
