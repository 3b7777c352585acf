/*
 * Holds a protobuf lite request message with one optional signed 64-bit field, number 1, which
 * getPeerUid reads. The private stream constructor decodes wire bytes into the field and sets a
 * presence bit. hasPeerUid, writeTo and getSerializedSize all check that bit, so an unset field is
 * neither reported nor written. The static parseFrom overloads delegate to PARSER, newBuilder and
 * toBuilder hand out DataReqBuilder instances, and the serialized size is computed once and
 * cached.
 */
package protobuf.GetPeerInfo;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class GetPeerInfoReq$DataReq extends GeneratedMessageLite implements DataReqOrBuilder {
   /**
    * Shared empty instance with no presence bit set, returned by both default-instance accessors.
    */
   private static final GetPeerInfoReq$DataReq DEFAULT_INSTANCE;
   public static Parser<GetPeerInfoReq$DataReq> PARSER = new DataReqParser();
   /**
    * Presence bits: in the code shown, bit 0 is set only when the parser reads field 1, so a zero
    * peerUid_ with the bit clear counts as absent.
    */
   int bitField0_;
   public static final int PEERUID_FIELD_NUMBER = 1;
   long peerUid_;
   /**
    * Cache for isInitialized, where -1 means not yet checked and 1 means initialized.
    */
   private byte memoizedIsInitialized = -1;
   private static final long serialVersionUID = 0L;

   GetPeerInfoReq$DataReq(GeneratedMessageLite.Builder builder) {
      super(builder);
   }

   private GetPeerInfoReq$DataReq() {
   }

   static {
      DEFAULT_INSTANCE = new GetPeerInfoReq$DataReq();
      DEFAULT_INSTANCE.peerUid_ = 0L;
   }

   public static GetPeerInfoReq$DataReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final GetPeerInfoReq$DataReq getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Reads tags until end of input (tag 0) or until an unknown field is not skipped, then makes
    * extensions immutable even if parsing fails. Tag 8 is field 1 with varint wire type (1 << 3 |
    * 0). If the field appears more than once, each read overwrites peerUid_, so the last value
    * wins.
    */
   private GetPeerInfoReq$DataReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      this.peerUid_ = 0L;

      boolean done;
      int tag;
      try {
         done = false;

         while(!done) {
            tag = input.readTag();
            switch(tag) {
            case 0:
               done = true;
               break;
            default:
               // An unrecognized tag is skipped when parseUnknownField returns true; a false
               // return ends the loop without an error.
               if (parseUnknownField(input, extensionRegistry, tag)) {
                  break;
               }

               done = true;
               break;
            case 8:
               this.bitField0_ |= 1;
               this.peerUid_ = input.readInt64();
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaches the partly filled message to the exception, so callers can see what was read
         // before the failure.
         throw sneakyThrow(e.setUnfinishedMessage(this));
      } catch (IOException e) {
         // Plain I/O errors are rewrapped, so both failure paths throw
         // InvalidProtocolBufferException with the partial message attached.
         InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
         throw sneakyThrow(wrapped.setUnfinishedMessage(this));
      } finally {
         this.makeExtensionsImmutable();
      }

   }

   public final Parser<GetPeerInfoReq$DataReq> getParserForType() {
      return PARSER;
   }

   public final boolean hasPeerUid() {
      return (this.bitField0_ & 1) == 1;
   }

   public final long getPeerUid() {
      return this.peerUid_;
   }

   /**
    * The message has no required fields, so the first call stores 1 and every call returns true.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == -1) {
         this.memoizedIsInitialized = 1;
         return true;
      } else {
         return isInitialized == 1;
      }
   }

   public final void writeTo(CodedOutputStream output) throws IOException {
      // Computes and caches the size before writing; the returned value is not used here.
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
         output.writeInt64(1, this.peerUid_);
      }

   }

   private int memoizedSerializedSize = -1;

   /**
    * Sums the encoded field sizes once and caches the result, so changes to the fields after the
    * first call are not reflected. For example, peerUid_ = 300 with the bit set gives 1 tag byte
    * plus a 2-byte varint, so 3. Any negative value takes a 10-byte varint, so 11. With the bit
    * clear the size is 0.
    */
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeInt64Size(1, this.peerUid_);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   protected final Object writeReplace() {
      return super.writeReplace();
   }

   public static GetPeerInfoReq$DataReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static GetPeerInfoReq$DataReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static GetPeerInfoReq$DataReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static GetPeerInfoReq$DataReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static GetPeerInfoReq$DataReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static GetPeerInfoReq$DataReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static GetPeerInfoReq$DataReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static GetPeerInfoReq$DataReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static GetPeerInfoReq$DataReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static GetPeerInfoReq$DataReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static DataReqBuilder newBuilder() {
      return DataReqBuilder.create();
   }

   public final DataReqBuilder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Copies the prototype's fields into a fresh builder through mergeFrom; toBuilder relies on
    * this to start from the current message.
    */
   public static DataReqBuilder newBuilder(GetPeerInfoReq$DataReq prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public final DataReqBuilder toBuilder() {
      return newBuilder(this);
   }

   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
