/*
 * Holds a protobuf lite wrapper message whose only field, number 1, nests a
 * GetPeerInfoReq$DataReq. The stream constructor decodes bytes, parses the nested message with
 * DataReq's PARSER and sets a presence bit. hasData, writeTo and getSerializedSize check that bit,
 * so an absent field is never written. Decoding starts data_ at DataReq's default instance, so an
 * absent field reads as that instance rather than null. The static parseFrom overloads delegate to
 * PARSER, and builders come from GetPeerInfoReqIdlBuilder.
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

public final class GetPeerInfoReq$GetPeerInfoReqIdl extends GeneratedMessageLite implements GetPeerInfoReqIdlOrBuilder {
   /**
    * Empty instance whose data_ is DataReq's default instance, so getData on it returns that
    * instance while hasData is false.
    */
   private static final GetPeerInfoReq$GetPeerInfoReqIdl DEFAULT_INSTANCE;
   public static Parser<GetPeerInfoReq$GetPeerInfoReqIdl> PARSER = new GetPeerInfoReqIdlParser();
   int bitField0_;
   public static final int DATA_FIELD_NUMBER = 1;
   GetPeerInfoReq$DataReq data_;
   private byte memoizedIsInitialized = -1;
   private static final long serialVersionUID = 0L;

   GetPeerInfoReq$GetPeerInfoReqIdl(GeneratedMessageLite.Builder builder) {
      super(builder);
   }

   private GetPeerInfoReq$GetPeerInfoReqIdl() {
   }

   static {
      DEFAULT_INSTANCE = new GetPeerInfoReq$GetPeerInfoReqIdl();
      DEFAULT_INSTANCE.data_ = GetPeerInfoReq$DataReq.getDefaultInstance();
   }

   public static GetPeerInfoReq$GetPeerInfoReqIdl getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final GetPeerInfoReq$GetPeerInfoReqIdl getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Loops over tags in the same way as DataReq: tag 0 ends parsing, and unknown tags are skipped
    * or stop the loop. Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2).
    */
   private GetPeerInfoReq$GetPeerInfoReqIdl(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      this.data_ = GetPeerInfoReq$DataReq.getDefaultInstance();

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
               if (parseUnknownField(input, extensionRegistry, tag)) {
                  break;
               }

               done = true;
               break;
            case 10:
               // A repeated occurrence of field 1 does not replace the earlier value. The earlier
               // message is turned into a builder, the new one is merged into it, and the result
               // is rebuilt.
               DataReqBuilder subBuilder = null;
               // Bit 0 being set here means an earlier occurrence of field 1 was already read in
               // this loop.
               if ((this.bitField0_ & 1) == 1) {
                  subBuilder = this.data_.toBuilder();
               }

               // readMessage takes the length prefix and limits the nested parse to that many
               // bytes.
               this.data_ = input.readMessage(GetPeerInfoReq$DataReq.PARSER, extensionRegistry);
               if (subBuilder != null) {
                  subBuilder.mergeFrom(this.data_);
                  this.data_ = subBuilder.build();
               }

               // Set only after the nested read succeeds, so a failure inside it leaves the bit as
               // it was.
               this.bitField0_ |= 1;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Carries the partly decoded wrapper with the exception.
         throw sneakyThrow(e.setUnfinishedMessage(this));
      } catch (IOException e) {
         // I/O errors become InvalidProtocolBufferException, so callers handle a single exception
         // type.
         InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
         throw sneakyThrow(wrapped.setUnfinishedMessage(this));
      } finally {
         this.makeExtensionsImmutable();
      }

   }

   public final Parser<GetPeerInfoReq$GetPeerInfoReqIdl> getParserForType() {
      return PARSER;
   }

   public final boolean hasData() {
      return (this.bitField0_ & 1) == 1;
   }

   public final GetPeerInfoReq$DataReq getData() {
      return this.data_;
   }

   /**
    * No field is required, so the first call caches 1 and every call returns true; the nested
    * message is not checked.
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
      // Fills the size cache before writing; the nested size is computed separately by
      // writeMessage.
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
         output.writeMessage(1, this.data_);
      }

   }

   private int memoizedSerializedSize = -1;

   /**
    * Caches the total once. If data_ holds peerUid 300, which encodes to 3 bytes, field 1 costs 1
    * tag byte plus 1 length byte plus 3, so 5. With the bit clear the size is 0.
    */
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeMessageSize(1, this.data_);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   protected final Object writeReplace() {
      return super.writeReplace();
   }

   public static GetPeerInfoReq$GetPeerInfoReqIdl parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static GetPeerInfoReq$GetPeerInfoReqIdl parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static GetPeerInfoReq$GetPeerInfoReqIdl parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static GetPeerInfoReq$GetPeerInfoReqIdl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static GetPeerInfoReq$GetPeerInfoReqIdl parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static GetPeerInfoReq$GetPeerInfoReqIdl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static GetPeerInfoReq$GetPeerInfoReqIdl parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static GetPeerInfoReq$GetPeerInfoReqIdl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static GetPeerInfoReq$GetPeerInfoReqIdl parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static GetPeerInfoReq$GetPeerInfoReqIdl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static GetPeerInfoReqIdlBuilder newBuilder() {
      return GetPeerInfoReqIdlBuilder.create();
   }

   public final GetPeerInfoReqIdlBuilder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts a builder from the prototype through mergeFrom; toBuilder and the parser's handling of
    * a repeated field both rely on this.
    */
   public static GetPeerInfoReqIdlBuilder newBuilder(GetPeerInfoReq$GetPeerInfoReqIdl prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public final GetPeerInfoReqIdlBuilder toBuilder() {
      return newBuilder(this);
   }

   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
