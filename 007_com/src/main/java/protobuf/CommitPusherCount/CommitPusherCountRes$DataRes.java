/*
 * Represents an empty message that serves as field 2 of
 * CommitPusherCountRes$CommitPusherCountResIdl, with the same parse, size and write methods as
 * that type. It declares no fields, so parsing only consumes tags until the input ends, the
 * serialized size is always 0 and writeTo writes nothing. The parse methods delegate to PARSER,
 * and builders come from CommitPusherCountResDataResBuilder.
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

public final class CommitPusherCountRes$DataRes extends GeneratedMessageLite implements CommitPusherCountResDataResOrBuilder {
   /**
    * Public and non-final, so the static parse methods and getParserForType use whatever parser it
    * holds when they are called.
    */
   public static Parser<CommitPusherCountRes$DataRes> PARSER = new CommitPusherCountResDataResParser();
   /**
    * Returned by both default-instance getters; it needs no initFields step because it has no
    * fields.
    */
   private static final CommitPusherCountRes$DataRes defaultInstance = new CommitPusherCountRes$DataRes();
   private static final long serialVersionUID = 0L;
   /**
    * -1 means unknown; isInitialized stores 1 on its first call.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * -1 means unknown; getSerializedSize stores 0 on its first call.
    */
   private int memoizedSerializedSize = -1;

   CommitPusherCountRes$DataRes(GeneratedMessageLite$Builder builder) {
      super(builder);
   }

   private CommitPusherCountRes$DataRes() {
   }

   public static CommitPusherCountRes$DataRes getDefaultInstance() {
      return defaultInstance;
   }

   public CommitPusherCountRes$DataRes getDefaultInstanceForType() {
      return defaultInstance;
   }

   /**
    * Example: for the bytes 08 05, tag 8 is field 1 as a varint and falls to the default branch,
    * where parseUnknownField consumes it; the next readTag at the end of input returns 0 and stops
    * the loop.
    */
   private CommitPusherCountRes$DataRes(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      try {
         boolean done = false;

         // the message has no fields, so every tag is kept as an unknown field
         while(!done) {
            try {
               int tag = input.readTag();
               switch (tag) {
                  // readTag returns 0 at the end of input; no field has number 0, so 0 serves as
                  // the stop signal.
                  case 0:
                     done = true;
                     break;
                  default:
                     // A false return ends parsing early, the same way tag 0 does.
                     if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
               }
            } catch (InvalidProtocolBufferException e) {
               // Attaches the partly read message to the exception for the caller.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               // Other I/O failures are rewrapped as InvalidProtocolBufferException, with the
               // partial message attached.
               throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            }
         }

      } finally {
         // Runs whether parsing succeeds or throws.
         this.makeExtensionsImmutable();
      }
   }

   public Parser<CommitPusherCountRes$DataRes> getParserForType() {
      return PARSER;
   }

   /**
    * There are no required fields, so this always returns true after caching 1.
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

   /**
    * Only fills the size cache; there is nothing to write, which is also why it declares no
    * IOException.
    */
   public void writeTo(CodedOutputStream output) {
      this.getSerializedSize();
   }

   /**
    * The size is always 0, so an enclosing message encodes this field as one tag byte plus a zero
    * length byte.
    */
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   public static CommitPusherCountRes$DataRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static CommitPusherCountRes$DataRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static CommitPusherCountRes$DataRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static CommitPusherCountRes$DataRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static CommitPusherCountRes$DataRes parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static CommitPusherCountRes$DataRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static CommitPusherCountRes$DataRes parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static CommitPusherCountRes$DataRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static CommitPusherCountRes$DataRes parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static CommitPusherCountRes$DataRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static CommitPusherCountResDataResBuilder newBuilder() {
      return CommitPusherCountResDataResBuilder.create();
   }

   public CommitPusherCountResDataResBuilder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts from a fresh builder and merges the prototype into it; toBuilder passes the current
    * instance.
    */
   public static CommitPusherCountResDataResBuilder newBuilder(CommitPusherCountRes$DataRes prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public CommitPusherCountResDataResBuilder toBuilder() {
      return newBuilder(this);
   }
}
