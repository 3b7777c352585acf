/*
 * Holds one optional unsigned 32-bit value, isMask in field 1, as a protobuf lite message;
 * CheckMaskUserRes$CheckMaskUserResIdl uses it as its data field. The stream constructor reads
 * varint tag 8 into isMask_ and sets bit 1 of bitField0_. writeTo and getSerializedSize emit the
 * field only when that bit is set, and the size is computed once and cached. The static parseFrom
 * overloads all delegate to PARSER, and builders come from newBuilder and toBuilder.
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

public final class CheckMaskUserRes$DataRes extends GeneratedMessageLite implements l {
   /**
    * Bit 1 records that isMask was present; without it, isMask_ is not written even when it is
    * nonzero.
    */
   int bitField0_;
   public static final int ISMASK_FIELD_NUMBER = 1;
   /**
    * Holds the uint32 in a Java int, so wire values of 2^31 and above read back negative from
    * getIsMask.
    */
   int isMask_;
   public static Parser<CheckMaskUserRes$DataRes> PARSER = new j();
   private static final CheckMaskUserRes$DataRes DEFAULT_INSTANCE = new CheckMaskUserRes$DataRes();
   /**
    * Both caches are set to -1 (not computed) in each constructor; isInitialized and
    * getSerializedSize fill them on first use.
    */
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;
   private static final long serialVersionUID = 0L;

   CheckMaskUserRes$DataRes(GeneratedMessageLite$Builder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   private CheckMaskUserRes$DataRes() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
   }

   public static CheckMaskUserRes$DataRes getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final CheckMaskUserRes$DataRes getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   private CheckMaskUserRes$DataRes(CodedInputStream stream, ExtensionRegistryLite lite) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // Starts at 0, so a stream without field 1 leaves getIsMask returning 0 and hasIsMask false.
      this.isMask_ = 0;

      try {
         boolean done = false;

         try {
            while(!done) {
               try {
                  int readTag = stream.readTag();
                  switch(readTag) {
                  case 0:
                     done = true;
                     break;
                  // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. A repeated
                  // occurrence overwrites the earlier value.
                  case 8:
                     this.bitField0_ |= 1;
                     this.isMask_ = stream.readUInt32();
                     break;
                  default:
                     // Any other tag goes to parseUnknownField; a false result ends reading.
                     if (!this.parseUnknownField(stream, lite, readTag)) {
                        done = true;
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  // Attaches the partly parsed message to the exception before it propagates.
                  throw e.setUnfinishedMessage(this);
               } catch (IOException e) {
                  // I/O errors become InvalidProtocolBufferException, so both failure paths carry
                  // the partial message.
                  throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
               }
            }
         } finally {
            // Runs whether parsing finished or failed, so the partial message is finalized too.
            this.makeExtensionsImmutable();
         }

      } catch (Throwable undeclared) {
         // rethrow lets the checked exception leave this constructor, which declares none.
         throw rethrow(undeclared);
      }
   }

   public final Parser<CheckMaskUserRes$DataRes> getParserForType() {
      return PARSER;
   }

   public final boolean hasIsMask() {
      return (this.bitField0_ & 1) == 1;
   }

   /**
    * Returns isMask_ even when hasIsMask is false, in which case a parsed message gives 0.
    */
   public final int getIsMask() {
      return this.isMask_;
   }

   /**
    * With no required fields, the first call caches 1 and returns true.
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
      // Called for its caching side effect before any bytes are written.
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
         output.writeUInt32(1, this.isMask_);
      }

   }

   /**
    * Example: isMask 1 takes 1 tag byte plus 1 varint byte = 2; isMask 300 needs a 2-byte varint,
    * giving 3; with bit 1 clear the size is 0.
    */
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeUInt32Size(1, this.isMask_);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   protected final Object writeReplace() {
      return super.writeReplace();
   }

   public static CheckMaskUserRes$DataRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static CheckMaskUserRes$DataRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static CheckMaskUserRes$DataRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static CheckMaskUserRes$DataRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static CheckMaskUserRes$DataRes parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static CheckMaskUserRes$DataRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static CheckMaskUserRes$DataRes parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static CheckMaskUserRes$DataRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static CheckMaskUserRes$DataRes parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static CheckMaskUserRes$DataRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public final k newBuilderForType() {
      return newBuilder();
   }

   public static k newBuilder() {
      return k.access$1200();
   }

   public static k newBuilder(CheckMaskUserRes$DataRes prototype) {
      return newBuilder().a(prototype);
   }

   public final k toBuilder() {
      return newBuilder(this);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Sets the shared default instance's value to 0; its bit stays clear, so getDefaultInstance
      // reports isMask 0 and hasIsMask false.
      DEFAULT_INSTANCE.isMask_ = 0;
   }
}
