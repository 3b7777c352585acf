/*
 * Holds a reply payload as an immutable protobuf lite message with two fields: a repeated list of
 * Im$GroupInfo entries at field 1 and an optional int hasMore at field 2. PARSER and the static
 * parseFrom overloads lead to the stream constructor, which reads tags until end of input,
 * collects groups in wire order and records hasMore's presence in bitField0_. writeTo and
 * getSerializedSize emit and size only what is present, and they share one cached size. Builders
 * come from newBuilder and toBuilder.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protobuf.Im$GroupInfo;

public final class QueryHotGroupsRes$DataRes extends GeneratedMessageLite implements i {
   public static final int GROUPS_FIELD_NUMBER = 1;
   public static final int HASMORE_FIELD_NUMBER = 2;
   private static final QueryHotGroupsRes$DataRes defaultInstance = new QueryHotGroupsRes$DataRes();
   /**
    * Starts as the shared empty list from initFields; parsing swaps in an ArrayList and then wraps
    * it read-only, so callers cannot add to the list they get back.
    */
   List<Im$GroupInfo> groups_;
   int hasMore_;
   /**
    * Bit 0x1 records that hasMore was present on the wire or set, and it decides whether field 2
    * is written and counted in the size.
    */
   int bitField0_;
   /**
    * -1 means not yet computed and 1 means initialized; with no required fields it never becomes
    * 0.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * -1 means not yet computed; caching holds because the fields do not change after construction.
    */
   private int memoizedSerializedSize = -1;
   public static Parser<QueryHotGroupsRes$DataRes> PARSER = new g();
   private static final long serialVersionUID = 0L;

   QueryHotGroupsRes$DataRes(GeneratedMessageLite$Builder builder) {
      super(builder);
   }

   private QueryHotGroupsRes$DataRes() {
   }

   public static QueryHotGroupsRes$DataRes getDefaultInstance() {
      return defaultInstance;
   }

   public final QueryHotGroupsRes$DataRes getDefaultInstanceForType() {
      return defaultInstance;
   }

   /**
    * Does all of the reading, so the instance is complete when this returns, or else the partly
    * filled message travels with the thrown exception.
    */
   private QueryHotGroupsRes$DataRes(CodedInputStream stream, ExtensionRegistryLite registry) {
      // Becomes 1 on tag 0, which marks end of input, or when parseUnknownField returns false, and
      // that ends the loop.
      int done = 0;
      // Bit 0x1 is set once groups_ holds a private ArrayList, so the first group replaces the
      // shared empty list instead of adding to it.
      int mutableBits = 0;

      try {
         // Resets groups_ and hasMore_ so that absent fields read as an empty list and 0.
         this.initFields();

         while(true) {
            while(done == 0) {
               try {
                  int tag = stream.readTag();
                  switch(tag) {
                     case 0:
                        done = 1;
                        break;
                     // Tag 10 is field 1 with wire type 2 (1<<3 | 2), a length-delimited
                     // Im$GroupInfo; each occurrence appends one element.
                     case 10:
                        if ((mutableBits & 1) != 1) {
                           this.groups_ = new ArrayList();
                           mutableBits |= 1;
                        }

                        this.groups_.add(stream.readMessage(Im$GroupInfo.PARSER, registry));
                        break;
                     // Tag 16 is field 2 with wire type 0 (2<<3 | 0), a varint; a repeated
                     // occurrence overwrites the earlier value.
                     case 16:
                        this.bitField0_ |= 1;
                        this.hasMore_ = stream.readInt32();
                        break;
                     // Other tags are skipped through parseUnknownField, so extra fields from a
                     // sender do not stop parsing.
                     default:
                        if (!this.parseUnknownField(stream, registry, tag)) {
                           done = 1;
                        }
                  }
               } catch (InvalidProtocolBufferException e) {
                  // Attaches the partly filled message so a caller can inspect what was read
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
         // Runs on success and on failure alike, so even a partial message hands out a read-only
         // groups list.
         if ((mutableBits & 1) == 1) {
            this.groups_ = Collections.unmodifiableList(this.groups_);
         }

         this.makeExtensionsImmutable();
      }

   }

   public final Parser<QueryHotGroupsRes$DataRes> getParserForType() {
      return PARSER;
   }

   public final List<Im$GroupInfo> getGroupsList() {
      return this.groups_;
   }

   public final List<? extends protobuf.l> getGroupsOrBuilderList() {
      return this.groups_;
   }

   public final int getGroupsCount() {
      // Returns 0 for the default empty list.
      return this.groups_.size();
   }

   public final Im$GroupInfo getGroups(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to getGroupsCount() - 1.
      return this.groups_.get(index);
   }

   public final protobuf.l getGroupsOrBuilder(int index) {
      return this.groups_.get(index);
   }

   public final boolean hasHasMore() {
      // Tells an explicit 0 apart from an absent field, since getHasMore returns 0 in both cases.
      return (this.bitField0_ & 1) == 1;
   }

   public final int getHasMore() {
      return this.hasMore_;
   }

   private void initFields() {
      this.groups_ = Collections.emptyList();
      this.hasMore_ = 0;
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

      // Each group is written as its own field-1 record in list order, so an empty list writes
      // nothing.
      for(int index = 0; index < this.groups_.size(); ++index) {
         output.writeMessage(1, this.groups_.get(index));
      }

      if ((this.bitField0_ & 1) == 1) {
         output.writeInt32(2, this.hasMore_);
      }

   }

   public final int getSerializedSize() {
      int memoized = this.memoizedSerializedSize;
      if (memoized != -1) {
         return memoized;
      } else {
         int size = 0;

         for(int index = 0; index < this.groups_.size(); ++index) {
            // Each entry costs its tag, a length varint and its own size; a 5-byte group adds 1 +
            // 1 + 5 = 7 bytes.
            size += CodedOutputStream.computeMessageSize(1, this.groups_.get(index));
         }

         if ((this.bitField0_ & 1) == 1) {
            // hasMore = 1 costs 1 tag byte plus 1 varint byte, 2 in total, while a negative value
            // takes 10 varint bytes.
            size += CodedOutputStream.computeInt32Size(2, this.hasMore_);
         }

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

   public static QueryHotGroupsRes$DataRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static QueryHotGroupsRes$DataRes parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, registry);
   }

   public static QueryHotGroupsRes$DataRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static QueryHotGroupsRes$DataRes parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, registry);
   }

   public static QueryHotGroupsRes$DataRes parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static QueryHotGroupsRes$DataRes parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, registry);
   }

   public static QueryHotGroupsRes$DataRes parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static QueryHotGroupsRes$DataRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, registry);
   }

   public static QueryHotGroupsRes$DataRes parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static QueryHotGroupsRes$DataRes parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, registry);
   }

   public static h newBuilder() {
      return h.access$1200();
   }

   public final h newBuilderForType() {
      return newBuilder();
   }

   public static h newBuilder(QueryHotGroupsRes$DataRes prototype) {
      return newBuilder().a(prototype);
   }

   public final h toBuilder() {
      return newBuilder(this);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Runs after defaultInstance is constructed, so the shared default gets an empty list in
      // place of a null groups_.
      defaultInstance.initFields();
   }
}
