/*
 * Holds a protobuf-lite wrapper message whose one field, number 1, is an embedded DataReq carried
 * as a length-delimited record, with its presence kept in bit 1 of bitField0_. Static parse
 * overloads hand their input to PARSER. The private stream constructor reads tag 10 into data_.
 * getSerializedSize caches a length that includes the nested message's own size, and writeTo emits
 * data_ only when its bit is set. In the default instance and in parsed input lacking field 1,
 * data_ is DataReq's default instance rather than null.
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

public final class QueryGroupUserListReq$QueryGroupUserListReqIdl extends GeneratedMessageLite implements f
    {
      /**
       * Used by every static parse overload and returned by getParserForType.
       */
      public static Parser<QueryGroupUserListReq$QueryGroupUserListReqIdl> PARSER = new d();
      public static final int DATA_FIELD_NUMBER = 1;
      /**
       * Holds DataReq's default instance until a data field is read.
       */
      QueryGroupUserListReq$DataReq data_;
      /**
       * Bit 1 set means a data field was read into data_.
       */
      int bitField0_;
      private static final QueryGroupUserListReq$QueryGroupUserListReqIdl defaultInstance = new QueryGroupUserListReq$QueryGroupUserListReqIdl();

      static
      {
        // Runs after defaultInstance is created, so getData on the shared default returns
        // DataReq's default rather than null, while hasData stays false.
        defaultInstance.data_ = QueryGroupUserListReq$DataReq.getDefaultInstance();
      }

      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      private static final long serialVersionUID = 0L;

      QueryGroupUserListReq$QueryGroupUserListReqIdl(
          GeneratedMessageLite.Builder builder)
      {
        super(builder);
      }

      private QueryGroupUserListReq$QueryGroupUserListReqIdl()
      {
      }

      public static QueryGroupUserListReq$QueryGroupUserListReqIdl getDefaultInstance()
      {
        return defaultInstance;
      }

      public static e newBuilder()
      {
        return e.access$1200();
      }

      public static e newBuilder(
          QueryGroupUserListReq$QueryGroupUserListReqIdl prototype)
      {
        return newBuilder().a(prototype);
      }

      public static QueryGroupUserListReq$QueryGroupUserListReqIdl parseFrom
          (ByteString data)
          throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(data);
      }
      public static QueryGroupUserListReq$QueryGroupUserListReqIdl parseFrom
          (ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static QueryGroupUserListReq$QueryGroupUserListReqIdl parseFrom
          (byte[] data)
          throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(data);
      }
      public static QueryGroupUserListReq$QueryGroupUserListReqIdl parseFrom
          (byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static QueryGroupUserListReq$QueryGroupUserListReqIdl parseFrom
          (InputStream input)
          throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(input);
      }
      public static QueryGroupUserListReq$QueryGroupUserListReqIdl parseFrom
          (InputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Delimited variants expect a varint length prefix ahead of the message bytes.
       */
      public static QueryGroupUserListReq$QueryGroupUserListReqIdl parseDelimitedFrom
          (InputStream input)
          throws InvalidProtocolBufferException
      {
        return PARSER.parseDelimitedFrom(input);
      }
      public static QueryGroupUserListReq$QueryGroupUserListReqIdl parseDelimitedFrom
          (InputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
      {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static QueryGroupUserListReq$QueryGroupUserListReqIdl parseFrom
          (CodedInputStream input)
          throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(input);
      }
      public static QueryGroupUserListReq$QueryGroupUserListReqIdl parseFrom
          (CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      public boolean hasData()
      {
        return (this.bitField0_ & 0x00000001) == 1;
      }

      /**
       * For parsed input without field 1 this is DataReq's default instance, so hasData is the way
       * to tell absence from an empty embedded message.
       */
      public QueryGroupUserListReq$DataReq getData()
      {
        return this.data_;
      }

      // Reads fields until end of input or a tag that cannot be handled;
      // a repeated data field is merged into the one read before.
      private QueryGroupUserListReq$QueryGroupUserListReqIdl
          (CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
      {
        // Starts from the default instance, so input without field 1 still leaves data_ non-null.
        this.data_ = QueryGroupUserListReq$DataReq.getDefaultInstance();
        boolean done = false;
        try
        {
          while(!done)
          {
            int tag = input.readTag();
            switch(tag)
            {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form used
              // for an embedded message.
              case 10:
                b subBuilder = null;
                // The earlier value must be captured through toBuilder before readMessage
                // overwrites data_; otherwise the first occurrence's fields would be lost.
                if ((this.bitField0_ & 1) == 1)
                {
                  subBuilder = this.data_.toBuilder();
                }
                this.data_ = input.readMessage
                    (QueryGroupUserListReq$DataReq.PARSER, extensionRegistry);
                if (subBuilder != null)
                {
                  subBuilder.a(this.data_);
                  this.data_ = subBuilder.b();
                }
                // The bit is set only after the read completes, so a failure inside readMessage
                // leaves hasData unchanged.
                this.bitField0_ |= 1;
                break;
              default:
                // Other tags go to parseUnknownField; a false result stops parsing.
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
          // The partly parsed message travels on the exception, so a caller can inspect what was
          // read.
          throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
          // Plain I/O failures are rewrapped, so parse methods throw only
          // InvalidProtocolBufferException.
          throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
          makeExtensionsImmutable();
        }
      }

      public QueryGroupUserListReq$QueryGroupUserListReqIdl getDefaultInstanceForType()
      {
        return this.defaultInstance;
      }

      public Parser<QueryGroupUserListReq$QueryGroupUserListReqIdl> getParserForType()
      {
        return this.PARSER;
      }

      /**
       * Checks nothing, data_ included, so it always stores and returns true.
       */
      public final boolean isInitialized()
      {
        byte isInitialized = this.memoizedIsInitialized;
        if(isInitialized != -1) return isInitialized == 1;

        this.memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(CodedOutputStream output)
          throws IOException
      {
        // Fills this message's size cache, and through computeMessageSize the cache of data_,
        // before writeMessage writes the length prefix.
        getSerializedSize();
        if ((this.bitField0_ & 0x00000001) == 1)
        {
          output.writeMessage(1, this.data_);
        }
      }

      public int getSerializedSize()
      {
        int size = this.memoizedSerializedSize;
        if(size != -1) return size;

        size = 0;
        if ((this.bitField0_ & 0x00000001) == 1)
        {
          // computeMessageSize adds tag, length varint and nested size: a data_ holding only
          // groupId 150 (3 bytes) gives 1 + 1 + 3 = 5 bytes.
          size += CodedOutputStream.computeMessageSize(1, this.data_);
        }
        this.memoizedSerializedSize = size;
        return size;

      }

      /**
       * Java serialization writes the superclass's replacement object instead of this instance.
       */
      protected final Object writeReplace()
          throws ObjectStreamException
      {
        return super.writeReplace();
      }

      public e newBuilderForType()
      { return newBuilder(); }

      public e toBuilder()
      { return newBuilder(this); }
  }
