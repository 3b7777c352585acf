/*
 * Holds a protobuf-lite request message with four optional int32 fields, numbered 1 to 4, each
 * paired with one presence bit in bitField0_. Every static parseFrom and parseDelimitedFrom
 * overload hands its input to PARSER. The private stream constructor reads tags one by one, stores
 * each known field and sets its bit. getSerializedSize derives the encoded length from the set
 * bits and caches it, and writeTo emits only fields whose bit is set, in field-number order. A
 * field that was never set reads as 0 with its has method returning false.
 */
package protobuf.QueryGroupUserList;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class QueryGroupUserListReq$DataReq extends GeneratedMessageLite implements c
    {
      /**
       * Shared by every static parse method here and returned by getParserForType.
       */
      public static Parser<QueryGroupUserListReq$DataReq> PARSER = new protobuf.QueryGroupUserList.a();
      /**
       * Field numbers match the wire tags in the stream constructor: tag = number << 3 | wire type
       * 0, so field 1 is tag 8 and field 4 is tag 32.
       */
      public static final int GROUPID_FIELD_NUMBER = 1;
      int groupId_;
      public static final int OFFSET_FIELD_NUMBER = 2;
      int offset_;
      public static final int RN_FIELD_NUMBER = 3;
      int rn_;
      public static final int ORDERTYPE_FIELD_NUMBER = 4;
      int orderType_;
      /**
       * Presence bits: 1 groupId, 2 offset, 4 rn, 8 orderType; for example 5 (binary 101) means
       * groupId and rn were set, while hasOffset and hasOrderType report false.
       */
      int bitField0_;
      /**
       * Built with the private no-arg constructor and zeroed by initFields below; no presence bit
       * is ever set on it, so it serializes to zero bytes.
       */
      private static final QueryGroupUserListReq$DataReq defaultInstance = new QueryGroupUserListReq$DataReq();

      static
      {
        defaultInstance.initFields();
      }

      /**
       * -1 means not yet computed; isInitialized and getSerializedSize fill these on first call
       * and return the stored value afterwards.
       */
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      private static final long serialVersionUID = 0L;

      QueryGroupUserListReq$DataReq
      (GeneratedMessageLite.Builder builder)
      {
        super(builder);
      }

      private QueryGroupUserListReq$DataReq()
      {
      }

      public static QueryGroupUserListReq$DataReq getDefaultInstance()
      {
        return defaultInstance;
      }

      public static b newBuilder()
      {
        return protobuf.QueryGroupUserList.b.access$1200();
      }

      public static b newBuilder
      (QueryGroupUserListReq$DataReq prototype)
      {
        return newBuilder().a(prototype);
      }

      /**
       * Each overload passes its input and optional extension registry straight to PARSER;
       * malformed input surfaces as InvalidProtocolBufferException.
       */
      public static QueryGroupUserListReq$DataReq parseFrom
      (ByteString data)
      throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(data);
      }
      public static QueryGroupUserListReq$DataReq parseFrom
      (ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static QueryGroupUserListReq$DataReq parseFrom
      (byte[] data)
      throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(data);
      }
      public static QueryGroupUserListReq$DataReq parseFrom
      (byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static QueryGroupUserListReq$DataReq parseFrom
      (InputStream input)
        throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(input);
      }
      public static QueryGroupUserListReq$DataReq parseFrom
      (InputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Delimited variants read a varint length prefix before the message, so several messages can
       * be read in turn from one stream.
       */
      public static QueryGroupUserListReq$DataReq parseDelimitedFrom
      (InputStream input)
        throws InvalidProtocolBufferException
      {
        return PARSER.parseDelimitedFrom(input);
      }
      public static QueryGroupUserListReq$DataReq parseDelimitedFrom
      (InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static QueryGroupUserListReq$DataReq parseFrom
      (CodedInputStream input)
        throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(input);
      }
      public static QueryGroupUserListReq$DataReq parseFrom
      (CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Getters return 0 for an unset field, so a caller that must tell unset from an explicit 0
       * checks the matching has method first.
       */
      public boolean hasGroupId()
      {
        return (this.bitField0_ & 0x00000001) == 1;
      }

      public int getGroupId()
      {
        return this.groupId_;
      }

      public boolean hasOffset()
      {
        return (this.bitField0_ & 0x00000002) == 2;
      }

      public int getOffset()
      {
        return this.offset_;
      }

      public boolean hasRn()
      {
        return (this.bitField0_ & 0x00000004) == 4;
      }

      public int getRn()
      {
        return this.rn_;
      }

      public boolean hasOrderType()
      {
        return (this.bitField0_ & 0x00000008) == 8;
      }

      public int getOrderType()
      {
        return this.orderType_;
      }

      // Reads fields until end of input or a tag that cannot be handled.
      private QueryGroupUserListReq$DataReq
      (CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
      {
        // Zeroes every field first, so a field absent from the input keeps 0 with its bit clear.
        initFields();
        boolean done = false;
        try
        {
          while(!done)
          {
            // readTag yields 0 at end of input, which case 0 turns into the end of the loop.
            int tag = input.readTag();
            switch(tag)
            {
              case 0:
                done = true;
                break;
              case 8:
                // Each case sets the bit before reading; if a field appears twice on the wire, the
                // last value read wins.
                this.bitField0_ |= 1;
                this.groupId_ = input.readInt32();
                break;
              case 16:
                this.bitField0_ |= 2;
                this.offset_ = input.readInt32();
                break;
              case 24:
                this.bitField0_ |= 4;
                this.rn_ = input.readInt32();
                break;
              case 32:
                this.bitField0_ |= 8;
                this.orderType_ = input.readInt32();
                break;
              default:
                // Unrecognized tags go to parseUnknownField; parsing stops when it returns false.
                if (!parseUnknownField(input, extensionRegistry, tag))
                {
                  done = true;
                }
                break;

            }
          }
        }
        catch (InvalidProtocolBufferException e)
        {
          // Attaches the partly filled message, so a caller can see the fields read before the
          // failure.
          throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
          // Other I/O errors are rewrapped with the same message, so parse methods throw only
          // InvalidProtocolBufferException.
          throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
          // Runs whether parsing finished or threw.
          makeExtensionsImmutable();
        }
      }

      public QueryGroupUserListReq$DataReq getDefaultInstanceForType()
      {
        return this.defaultInstance;
      }

      public Parser<QueryGroupUserListReq$DataReq> getParserForType()
      {
        return this.PARSER;
      }

      private void initFields()
      {
        this.groupId_ = 0;
        this.offset_ = 0;
        this.rn_ = 0;
        this.orderType_ = 0;
      }
      public final boolean isInitialized()
      {
        // No field is required, so this check always ends in true; storing 1 skips the work on
        // later calls.
        byte isInitialized = this.memoizedIsInitialized;
        if(isInitialized != -1) return isInitialized == 1;

        this.memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(CodedOutputStream output)
      throws IOException
      {
        // Called first so the size cache is filled before writing; the returned value itself is
        // not used here.
        getSerializedSize();
        if ((this.bitField0_ & 0x00000001) == 1)
        {
          output.writeInt32(1, this.groupId_);
        }
        if ((this.bitField0_ & 0x00000002) == 2)
        {
          output.writeInt32(2, this.offset_);
        }
        if ((this.bitField0_ & 0x00000004) == 4)
        {
          output.writeInt32(3, this.rn_);
        }
        if ((this.bitField0_ & 0x00000008) == 8)
        {
          output.writeInt32(4, this.orderType_);
        }
      }

      public int getSerializedSize()
      {
        int size = this.memoizedSerializedSize;
        if(size != -1) return size;

        size = 0;
        if ((this.bitField0_ & 0x00000001) == 1)
        {
          // computeInt32Size counts the one-byte tag plus the varint: groupId 150 gives 1 + 2 = 3
          // bytes, while any negative value takes 10 varint bytes, 11 in all.
          size += CodedOutputStream.computeInt32Size(1, this.groupId_);
        }
        if ((this.bitField0_ & 0x00000002) == 2)
        {
          size += CodedOutputStream.computeInt32Size(2, this.offset_);
        }
        if ((this.bitField0_ & 0x00000004) == 4)
        {
          size += CodedOutputStream.computeInt32Size(3, this.rn_);
        }
        if ((this.bitField0_ & 0x00000008) == 8)
        {
          size += CodedOutputStream.computeInt32Size(4, this.orderType_);
        }
        // Nothing resets this cache, so later calls return the size as computed on the first call.
        this.memoizedSerializedSize = size;
        return size;

      }

      /**
       * Java serialization writes the object returned by the superclass in place of this instance.
       */
      protected final Object writeReplace()
      throws ObjectStreamException
      {
        return super.writeReplace();
      }

      public b newBuilderForType()
      { return newBuilder(); }

      public b toBuilder()
      { return newBuilder(this); }
  }
