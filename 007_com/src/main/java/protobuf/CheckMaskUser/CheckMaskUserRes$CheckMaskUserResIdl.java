/*
 * Holds a reply message with two optional sub-messages, using the protobuf lite runtime: an
 * Im$Error in field 1 and a CheckMaskUserRes$DataRes in field 2. Parsing goes through PARSER into
 * the private stream constructor. That constructor reads tags until the input ends and records
 * each field it sees in bitField0_. hasError and hasData read those bits, and writeTo and
 * getSerializedSize emit only the fields whose bit is set. The encoded size is computed once and
 * cached, and every later call reuses it. Builders come from newBuilder and toBuilder.
 */
package protobuf.CheckMaskUser;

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

import protobuf.Im$Error;

public final class CheckMaskUserRes$CheckMaskUserResIdl extends GeneratedMessageLite implements i {
   public static final int DATA_FIELD_NUMBER = 2;
   public static final int ERROR_FIELD_NUMBER = 1;
   private static final long serialVersionUID = 0L;
   public static Parser<CheckMaskUserRes$CheckMaskUserResIdl> PARSER = new g();
   private static final CheckMaskUserRes$CheckMaskUserResIdl DEFAULT_INSTANCE = new CheckMaskUserRes$CheckMaskUserResIdl();
   /**
    * Cache for isInitialized: -1 means not computed yet, 1 means true, 0 means false.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Cache for getSerializedSize; -1 means not computed yet, and any other value is returned
    * directly.
    */
   private int memoizedSerializedSize = -1;
   Im$Error error_;
   /**
    * Presence bits: bit 1 marks error_ as present and bit 2 marks data_ as present; writeTo and
    * getSerializedSize test these bits, not the field values.
    */
   int bitField0_;
   CheckMaskUserRes$DataRes data_;

   private CheckMaskUserRes$CheckMaskUserResIdl() {
   }

   CheckMaskUserRes$CheckMaskUserResIdl(GeneratedMessageLite$Builder builder) {
      super(builder);
   }

   public static CheckMaskUserRes$CheckMaskUserResIdl getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * initFields runs first and puts default instances in both fields, so getError and getData
    * still return non-null objects when the stream lacks either field.
    */
   private CheckMaskUserRes$CheckMaskUserResIdl(CodedInputStream stream, ExtensionRegistryLite lite) {
      try {
         this.initFields();
         boolean done = false;

         try {
            while(!done) {
               try {
                  int readTag = stream.readTag();
                  switch(readTag) {
                  // readTag yields 0 at end of input, which ends the loop.
                  case 0:
                     done = true;
                     break;
                  // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                  case 10:
                     protobuf.e errorBuilder = null;
                     // A builder is taken from the earlier value only when bit 1 shows field 1
                     // already appeared in this stream; the freshly read message is then passed to
                     // it and its result is stored. On a first occurrence errorBuilder stays null
                     // and the read message is stored as is.
                     if ((this.bitField0_ & 1) == 1) {
                        errorBuilder = this.error_.toBuilder();
                     }

                     this.error_ = stream.readMessage(Im$Error.PARSER, lite);
                     if (errorBuilder != null) {
                        errorBuilder.a(this.error_);
                        this.error_ = errorBuilder.a();
                     }

                     this.bitField0_ |= 1;
                     break;
                  // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18; it is handled the same
                  // way as field 1, using bit 2.
                  case 18:
                     k dataBuilder = null;
                     if ((this.bitField0_ & 2) == 2) {
                        dataBuilder = this.data_.toBuilder();
                     }

                     this.data_ = stream.readMessage(CheckMaskUserRes$DataRes.PARSER, lite);
                     if (dataBuilder != null) {
                        dataBuilder.a(this.data_);
                        this.data_ = dataBuilder.a();
                     }

                     this.bitField0_ |= 2;
                     break;
                  default:
                     // Other tags go to parseUnknownField; a false result, as for an end-group
                     // tag, stops reading.
                     if (!this.parseUnknownField(stream, lite, readTag)) {
                        done = true;
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  // Attaches the partly filled message to the exception, so whatever was read
                  // before the failure travels with it.
                  throw e.setUnfinishedMessage(this);
               } catch (IOException e) {
                  // Plain I/O errors are wrapped as InvalidProtocolBufferException, so both
                  // failure paths carry the partial message.
                  throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
               }
            }
         } finally {
            // Runs on both success and failure, so the message is finalized even when it leaves
            // through an exception.
            this.makeExtensionsImmutable();
         }

      } catch (Throwable undeclared) {
         // The constructor declares no checked exceptions; rethrow passes the
         // InvalidProtocolBufferException out unchanged instead of wrapping it.
         throw rethrow(undeclared);
      }
   }

   public final Parser<CheckMaskUserRes$CheckMaskUserResIdl> getParserForType() {
      return PARSER;
   }

   public final boolean hasError() {
      return (this.bitField0_ & 1) == 1;
   }

   /**
    * Returns error_ whether or not hasError is true; for a parsed message without field 1, this is
    * the Im$Error default instance.
    */
   public final Im$Error getError() {
      return this.error_;
   }

   public final boolean hasData() {
      return (this.bitField0_ & 2) == 2;
   }

   public final CheckMaskUserRes$DataRes getData() {
      return this.data_;
   }

   private void initFields() {
      this.error_ = Im$Error.getDefaultInstance();
      this.data_ = CheckMaskUserRes$DataRes.getDefaultInstance();
   }

   /**
    * There are no required fields to check, so the first call stores 1 and returns true; later
    * calls read the cache.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized != -1) {
         boolean initialized;
         if (isInitialized == 1) {
            initialized = true;
         } else {
            initialized = false;
         }
         return initialized;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public final void writeTo(CodedOutputStream output) throws IOException {
      // Sizes are computed and cached first, because nested messages are written with a length
      // prefix that must be known before output starts.
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
         output.writeMessage(1, this.error_);
      }

      if ((this.bitField0_ & 2) == 2) {
         output.writeMessage(2, this.data_);
      }

   }

   /**
    * Sums the encoded size of each present field once, then caches it. Example: a data_ holding
    * isMask 1 encodes in 2 bytes, so field 2 costs 1 tag byte + 1 length byte + 2 = 4; with no
    * error the total is 4.
    */
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeMessageSize(1, this.error_);
         }

         if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(2, this.data_);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   protected final Object writeReplace() {
      return super.writeReplace();
   }

   public static CheckMaskUserRes$CheckMaskUserResIdl parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static CheckMaskUserRes$CheckMaskUserResIdl parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static CheckMaskUserRes$CheckMaskUserResIdl parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static CheckMaskUserRes$CheckMaskUserResIdl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static CheckMaskUserRes$CheckMaskUserResIdl parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static CheckMaskUserRes$CheckMaskUserResIdl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static CheckMaskUserRes$CheckMaskUserResIdl parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static CheckMaskUserRes$CheckMaskUserResIdl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static CheckMaskUserRes$CheckMaskUserResIdl parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static CheckMaskUserRes$CheckMaskUserResIdl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public final CheckMaskUserRes$CheckMaskUserResIdl getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public final h newBuilderForType() {
      return newBuilder();
   }

   public static h newBuilder() {
      return h.access$1200();
   }

   public static h newBuilder(CheckMaskUserRes$CheckMaskUserResIdl prototype) {
      return newBuilder().a(prototype);
   }

   public final h toBuilder() {
      return newBuilder(this);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Runs after DEFAULT_INSTANCE is built by the no-argument constructor, which leaves both
      // fields null; initFields gives the shared default instance non-null sub-messages.
      DEFAULT_INSTANCE.initFields();
   }
}
