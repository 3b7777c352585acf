/*
 * Holds a response with two optional nested messages, an Im$Error at field 1 and a
 * CommitPusherCountRes$DataRes at field 2, and converts it to and from the protobuf wire format.
 * The stream constructor fills the fields and sets bits in bitField0_, and hasError, hasData,
 * writeTo and getSerializedSize all read those bits. The static parse methods delegate to PARSER.
 * toBuilder copies the fields into a new builder through mergeFrom.
 */
package protobuf.CommitPusherCount;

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
import protobuf.Im$Error$Builder;

public final class CommitPusherCountRes$CommitPusherCountResIdl extends GeneratedMessageLite implements CommitPusherCountResIdlOrBuilder {
   // bit 0: error_ present, bit 1: data_ present
   int bitField0_;
   /**
    * Field 1 is read as tag 10 and field 2 as tag 18 in the stream constructor, and writeTo writes
    * them under these numbers.
    */
   public static final int ERROR_FIELD_NUMBER = 1;
   /**
    * Holds Im$Error's default instance, not null, until field 1 is parsed; use hasError, not a
    * null check, to tell whether it was set.
    */
   Im$Error error_;
   public static final int DATA_FIELD_NUMBER = 2;
   CommitPusherCountRes$DataRes data_;
   /**
    * Public and non-final, so every static parse method and getParserForType use whatever parser
    * it holds when they are called.
    */
   public static Parser<CommitPusherCountRes$CommitPusherCountResIdl> PARSER = new CommitPusherCountResIdlParser();
   /**
    * Created before the static block runs, so initFields below acts on an existing instance.
    */
   private static final CommitPusherCountRes$CommitPusherCountResIdl defaultInstance = new CommitPusherCountRes$CommitPusherCountResIdl();
   private static final long serialVersionUID = 0L;
   private byte memoizedIsInitialized = -1;
   /**
    * -1 means not yet computed; getSerializedSize fills it once, and later calls return the stored
    * value.
    */
   private int memoizedSerializedSize = -1;

   static {
      // The private no-argument constructor sets no fields, so without this call the default
      // instance's getError and getData would return null.
      defaultInstance.initFields();
   }

   CommitPusherCountRes$CommitPusherCountResIdl(GeneratedMessageLite$Builder builder) {
      super(builder);
   }

   private CommitPusherCountRes$CommitPusherCountResIdl() {
   }

   public static CommitPusherCountRes$CommitPusherCountResIdl getDefaultInstance() {
      return defaultInstance;
   }

   public CommitPusherCountRes$CommitPusherCountResIdl getDefaultInstanceForType() {
      return defaultInstance;
   }

   private CommitPusherCountRes$CommitPusherCountResIdl(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      try {
         this.initFields();
         boolean done = false;

         while(!done) {
            try {
               // A tag packs (field << 3) | wire type; 10 = (1 << 3) | 2 and 18 = (2 << 3) | 2,
               // both length-delimited messages.
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  case 10: {
                     Im$Error$Builder subBuilder;
                     // A repeated field 1 is merged into the earlier value rather than replacing
                     // it: the old value seeds a builder, the new message is merged over it, and
                     // buildPartial keeps the result.
                     if ((this.bitField0_ & 1) == 1) {
                        subBuilder = this.error_.toBuilder();
                     } else {
                        subBuilder = null;
                     }

                     this.error_ = input.readMessage(Im$Error.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.error_);
                        this.error_ = subBuilder.buildPartial();
                     }

                     // Set only after the read succeeds, so if readMessage throws, the unfinished
                     // message reports hasError as false.
                     this.bitField0_ |= 1;
                     break;
                  }
                  case 18: {
                     CommitPusherCountResDataResBuilder subBuilder;
                     if ((this.bitField0_ & 2) == 2) {
                        subBuilder = this.data_.toBuilder();
                     } else {
                        subBuilder = null;
                     }

                     this.data_ = input.readMessage(CommitPusherCountRes$DataRes.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.data_);
                        this.data_ = subBuilder.buildPartial();
                     }

                     this.bitField0_ |= 2;
                     break;
                  }
                  default:
                     // Any other tag goes to parseUnknownField, and a false return ends the loop
                     // the same way tag 0 does.
                     if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
               }
            } catch (InvalidProtocolBufferException e) {
               // Attaches the partly filled message so callers can see what was read before the
               // failure.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               // Other I/O failures are rewrapped so callers get a single exception type, with the
               // partial message attached.
               throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            }
         }

      } finally {
         // Runs whether parsing finishes or throws.
         this.makeExtensionsImmutable();
      }
   }

   public Parser<CommitPusherCountRes$CommitPusherCountResIdl> getParserForType() {
      return PARSER;
   }

   public boolean hasError() {
      return (this.bitField0_ & 1) == 1;
   }

   public Im$Error getError() {
      return this.error_;
   }

   public boolean hasData() {
      return (this.bitField0_ & 2) == 2;
   }

   public CommitPusherCountRes$DataRes getData() {
      return this.data_;
   }

   private void initFields() {
      this.error_ = Im$Error.getDefaultInstance();
      this.data_ = CommitPusherCountRes$DataRes.getDefaultInstance();
   }

   /**
    * No field here is required, so the check always ends true, and the cached byte lets later
    * calls skip it.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized != -1) {
         return isInitialized == 1;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // Called first so that the size cache is filled before any bytes are written.
      this.getSerializedSize();
      // Only fields whose presence bit is set are written, so a message with neither bit set
      // serializes to zero bytes.
      if ((this.bitField0_ & 1) == 1) {
         output.writeMessage(1, this.error_);
      }

      if ((this.bitField0_ & 2) == 2) {
         output.writeMessage(2, this.data_);
      }

   }

   /**
    * Example: with the error bit clear and data_ an empty CommitPusherCountRes$DataRes,
    * computeMessageSize(2, data_) = 1 tag byte + 1 length byte + 0 = 2, and 2 is stored.
    */
   public int getSerializedSize() {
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

   protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   public static CommitPusherCountRes$CommitPusherCountResIdl parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static CommitPusherCountRes$CommitPusherCountResIdl parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static CommitPusherCountRes$CommitPusherCountResIdl parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static CommitPusherCountRes$CommitPusherCountResIdl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static CommitPusherCountRes$CommitPusherCountResIdl parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static CommitPusherCountRes$CommitPusherCountResIdl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   /**
    * Reads a length prefix first, so several messages can be read one after another from one
    * stream.
    */
   public static CommitPusherCountRes$CommitPusherCountResIdl parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static CommitPusherCountRes$CommitPusherCountResIdl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static CommitPusherCountRes$CommitPusherCountResIdl parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static CommitPusherCountRes$CommitPusherCountResIdl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static CommitPusherCountResIdlBuilder newBuilder() {
      return CommitPusherCountResIdlBuilder.create();
   }

   public CommitPusherCountResIdlBuilder newBuilderForType() {
      return newBuilder();
   }

   public static CommitPusherCountResIdlBuilder newBuilder(CommitPusherCountRes$CommitPusherCountResIdl prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public CommitPusherCountResIdlBuilder toBuilder() {
      return newBuilder(this);
   }
}
