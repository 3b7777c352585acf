/*
 * Wraps an optional Im$Error as field 1 and an optional DataReq as field 2, both length-delimited
 * on the wire. The private stream constructor first fills both fields with their types' default
 * instances. It then reads tags 10 and 18 into them and records presence in bits 0 and 1 of
 * bitField0_. writeTo and getSerializedSize emit only the fields whose bits are set, each nested
 * behind a length prefix. After parsing, the getters return default instances rather than null for
 * absent fields, so hasError and hasData are the way to detect absence.
 */
package protobuf.QueryPrize;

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

import protobuf.Im$Error;

public final class QueryPrizeReq$QueryPrizeReqIdl extends GeneratedMessageLite implements f
{
    /**
     * Field 1 with wire type 2 gives tag 10 (1 << 3 | 2).
     */
    public static final int ERROR_FIELD_NUMBER = 1;
    /**
     * Field 2 with wire type 2 gives tag 18 (2 << 3 | 2).
     */
    public static final int DATA_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every static parse overload and returned by getParserForType.
     */
    public static Parser<QueryPrizeReq$QueryPrizeReqIdl> PARSER = new d();
    /**
     * Created after PARSER; the static block at the end then gives it default sub-messages through
     * initFields.
     */
    private static final QueryPrizeReq$QueryPrizeReqIdl DEFAULT_INSTANCE = new QueryPrizeReq$QueryPrizeReqIdl();
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    Im$Error error_;
    QueryPrizeReq$DataReq data_;
    /**
     * Bit 0 (value 1) marks error_ as present and bit 1 (value 2) marks data_; a message that has
     * both has bitField0_ == 3.
     */
    int bitField0_;

    QueryPrizeReq$QueryPrizeReqIdl(GeneratedMessageLite.Builder builder)
    {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private QueryPrizeReq$QueryPrizeReqIdl()
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static QueryPrizeReq$QueryPrizeReqIdl getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public final QueryPrizeReq$QueryPrizeReqIdl getDefaultInstanceForType()
    {
        return DEFAULT_INSTANCE;
    }

    // Reads fields until the end of the message; repeated sub-messages are merged.
    private QueryPrizeReq$QueryPrizeReqIdl(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        // Must run before the loop, so that a field absent from the stream yields a default
        // instance instead of null.
        initFields();
        boolean done = false;
        try {
	        while(!done) {
		       	int tag = codedinputstream.readTag();
		        switch(tag) {
		        case 0: // '\0'
		            done = true;
		            break;
		
		        default:
		            if(!parseUnknownField(codedinputstream, extensionregistrylite, tag)) {
		            	done = true;
		            }
		            break;
		
		        case 10: // '\n'
		        {
		            // Stays null on the first occurrence of tag 10, so the parsed Im$Error is
		            // stored directly; it is set only when tag 10 has already been seen in this
		            // stream.
		            protobuf.e error_builder = null;
		            if((bitField0_ & 1) == 1) {
		            	error_builder = error_.toBuilder();
		            }
		            // readMessage reads a varint length, then parses that many bytes with
		            // Im$Error.PARSER.
		            error_ = codedinputstream.readMessage(Im$Error.PARSER, extensionregistrylite);
		            if(error_builder != null)
		            {
		                error_builder.a(error_);
		                error_ = error_builder.a();
		            }
		            // Set only after the read succeeds, so a failure inside readMessage leaves bit
		            // 0 unchanged.
		            bitField0_ |= 1;
		            break;
		        }
		
		        case 18: // '\022'
		        {
		            // As with error_, only a repeated tag 18 starts from the earlier data_; on a
		            // first occurrence the parsed DataReq is kept as it is.
		            b datareq_builder = null;
		            if((bitField0_ & 2) == 2)
		            {
		                datareq_builder = data_.toBuilder();
		            }
		            data_ = codedinputstream.readMessage(QueryPrizeReq$DataReq.PARSER, extensionregistrylite);
		            if(datareq_builder != null)
		            {
		                datareq_builder.a(data_);
		                data_ = datareq_builder.b();
		            }
		            bitField0_ |= 2;
		            break;
		        }
		        }
	        }
        }
        catch(InvalidProtocolBufferException invalidprotocolbufferexception)
        {
            // Attaches the partly read message, including any sub-messages already stored.
            throw invalidprotocolbufferexception.setUnfinishedMessage(this);
        }
        catch(IOException ioexception)
        {
            // Plain I/O failures are rewrapped, so callers handle a single exception type.
            throw (new InvalidProtocolBufferException(ioexception.getMessage())).setUnfinishedMessage(this);
        }
        finally {
        	makeExtensionsImmutable();
        }
    }

    public final Parser<QueryPrizeReq$QueryPrizeReqIdl> getParserForType()
    {
        return PARSER;
    }

    public final boolean hasError()
    {
        // getError returns the default Im$Error when this is false, so check it first.
        return (bitField0_ & 1) == 1;
    }

    public final Im$Error getError()
    {
        return error_;
    }

    public final boolean hasData()
    {
        // getData returns the default DataReq when this is false, so check it first.
        return (bitField0_ & 2) == 2;
    }

    public final QueryPrizeReq$DataReq getData()
    {
        return data_;
    }

    /**
     * Resets both sub-messages to default instances but leaves bitField0_ alone, so any presence
     * bits stay as they were.
     */
    private void initFields()
    {
        error_ = Im$Error.getDefaultInstance();
        data_ = QueryPrizeReq$DataReq.getDefaultInstance();
    }

    public final boolean isInitialized()
    {
        // No field is checked here, so the first call caches 1 and every call returns true.
        byte initialized = memoizedIsInitialized;
        if(initialized == -1)
        {
            memoizedIsInitialized = 1;
            return true;
        }
        return initialized == 1;
    }

    public final void writeTo(CodedOutputStream codedoutputstream)
        throws IOException
    {
        // Caches this message's size first; writeMessage takes each nested length prefix from that
        // sub-message's getSerializedSize.
        getSerializedSize();
        if((bitField0_ & 1) == 1)
        {
            // Field 1 is written before field 2, which follows field-number order.
            codedoutputstream.writeMessage(1, error_);
        }
        if((bitField0_ & 2) == 2)
        {
            codedoutputstream.writeMessage(2, data_);
        }
    }

    public final int getSerializedSize()
    {
        int cached = memoizedSerializedSize;
        if(cached != -1)
        {
            return cached;
        }
        int size = 0;
        if((bitField0_ & 1) == 1)
        {
            // Each present field costs one tag byte, a varint length and the sub-message bytes; a
            // 3-byte DataReq contributes 1 + 1 + 3 = 5.
            size += CodedOutputStream.computeMessageSize(1, error_);
        }
        if((bitField0_ & 2) == 2)
        {
            size += CodedOutputStream.computeMessageSize(2, data_);
        }
        // Once cached, later changes to error_, data_ or the bits do not change the reported size.
        memoizedSerializedSize = size;
        return size;
    }

    protected final Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    public static QueryPrizeReq$QueryPrizeReqIdl parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(bytestring);
    }

    public static QueryPrizeReq$QueryPrizeReqIdl parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(bytestring, extensionregistrylite);
    }

    public static QueryPrizeReq$QueryPrizeReqIdl parseFrom(byte bytes[])
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(bytes);
    }

    public static QueryPrizeReq$QueryPrizeReqIdl parseFrom(byte bytes[], ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(bytes, extensionregistrylite);
    }

    public static QueryPrizeReq$QueryPrizeReqIdl parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(inputstream);
    }

    public static QueryPrizeReq$QueryPrizeReqIdl parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(inputstream, extensionregistrylite);
    }

    public static QueryPrizeReq$QueryPrizeReqIdl parseDelimitedFrom(InputStream inputstream)
        throws InvalidProtocolBufferException
    {
        // Expects a varint length before the message bytes, as writeDelimitedTo produces.
        return PARSER.parseDelimitedFrom(inputstream);
    }

    public static QueryPrizeReq$QueryPrizeReqIdl parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(inputstream, extensionregistrylite);
    }

    public static QueryPrizeReq$QueryPrizeReqIdl parseFrom(CodedInputStream codedinputstream)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(codedinputstream);
    }

    public static QueryPrizeReq$QueryPrizeReqIdl parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(codedinputstream, extensionregistrylite);
    }

    public static e newBuilder()
    {
        return e.access$1200();
    }

    public final e newBuilderForType()
    {
        return newBuilder();
    }

    public static e newBuilder(QueryPrizeReq$QueryPrizeReqIdl idl)
    {
        return newBuilder().a(idl);
    }

    public final e toBuilder()
    {
        return newBuilder(this);
    }

    static
    {
        // The private constructor leaves both sub-messages null; this gives the shared default
        // instance non-null default sub-messages.
        DEFAULT_INSTANCE.initFields();
    }
}
