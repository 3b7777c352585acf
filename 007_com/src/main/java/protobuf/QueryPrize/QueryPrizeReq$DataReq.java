/*
 * Holds one optional int32, groupId, as protobuf field 1, and converts it to and from the wire
 * format. Parsing goes through the shared PARSER into the private stream constructor, which stores
 * groupId_ and sets bit 0 of bitField0_ when tag 8 arrives. hasGroupId tests that bit, and writeTo
 * and getSerializedSize emit the field only when it is set. The size and initialization results
 * are cached after their first calls, so the fields are expected to stay fixed once a message has
 * been sized.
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

public final class QueryPrizeReq$DataReq extends GeneratedMessageLite implements c
{
    /**
     * Field 1 with varint wire type 0 gives tag 8 (1 << 3 | 0), which the parsing constructor
     * matches.
     */
    public static final int GROUPID_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every static parse overload below and returned by getParserForType.
     */
    public static Parser<QueryPrizeReq$DataReq> PARSER = new a();
    /**
     * Created after PARSER during class initialization; the static block at the end of the class
     * then sets its groupId_.
     */
    private static final QueryPrizeReq$DataReq DEFAULT_INSTANCE = new QueryPrizeReq$DataReq();
    /**
     * -1 means not yet computed and 1 means initialized; only isInitialized reads or writes it.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs; after that the cached byte count is returned
     * unchanged.
     */
    private int memoizedSerializedSize;
    int groupId_;
    /**
     * Bit 0 (value 1) records that groupId was present; hasGroupId, writeTo and getSerializedSize
     * all test it.
     */
    int bitField0_;

    QueryPrizeReq$DataReq(GeneratedMessageLite.Builder builder)
    {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    /**
     * Used only for DEFAULT_INSTANCE; groupId_ and bitField0_ keep their Java defaults of 0.
     */
    private QueryPrizeReq$DataReq()
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static QueryPrizeReq$DataReq getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public final QueryPrizeReq$DataReq getDefaultInstanceForType()
    {
        return DEFAULT_INSTANCE;
    }

    // Reads fields until the end of the message or a tag that ends it.
    private QueryPrizeReq$DataReq(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        // Set by tag 0 or by a tag that parseUnknownField rejects, and checked at the top of each
        // pass to leave the loop.
        boolean done = false;
        groupId_ = 0;
        try {
            do {
                
                if (!done) {
	                // readTag returns 0 at the end of input, so an exhausted stream ends the loop
	                // through case 0.
	                int tag = codedinputstream.readTag();
	                switch(tag)
	                {
	                case 0: // '\0'
	                    done = true;
	                    break;
	
	                default:
	                    // Unrecognised tags are handed to the superclass; false signals a tag that
	                    // ends this message, such as an end-group tag.
	                    if(!parseUnknownField(codedinputstream, extensionregistrylite, tag))
	                    {
	                        done = true;
	                    }
	                    break;
	
	                // If field 1 appears twice, the last value wins, because groupId_ is simply
	                // overwritten.
	                case 8: // '\b'
	                    bitField0_ |= 1;
	                    groupId_ = codedinputstream.readInt32();
	                    break;
	                }
                }else {
                	break;
                }
            } while(true);
        }catch(InvalidProtocolBufferException invalidprotocolbufferexception)
        {
            // Attaches the partly filled message so callers can see what was read before the
            // error.
            throw invalidprotocolbufferexception.setUnfinishedMessage(this);
        }
        catch(IOException ioexception)
        {
            // Other I/O failures are rewrapped with the same message, so callers handle a single
            // exception type.
            throw (new InvalidProtocolBufferException(ioexception.getMessage())).setUnfinishedMessage(this);
        } finally{
        	makeExtensionsImmutable();
        }
    }

    public final Parser<QueryPrizeReq$DataReq> getParserForType()
    {
        return PARSER;
    }

    public final boolean hasGroupId()
    {
        // getGroupId alone cannot tell an absent field from an explicit 0; this bit can.
        return (bitField0_ & 1) == 1;
    }

    public final int getGroupId()
    {
        return groupId_;
    }

    public final boolean isInitialized()
    {
        // There are no required fields, so the first call caches 1 and every call returns true.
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
        // Fills memoizedSerializedSize before any bytes are written.
        getSerializedSize();
        if((bitField0_ & 1) == 1)
        {
            // Writes tag 8 and then the varint value; an unset field produces no bytes at all.
            codedoutputstream.writeInt32(1, groupId_);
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
            // The size is one tag byte plus the varint. groupId 5 gives 2 bytes and 300 gives 3.
            // Any negative value gives 11, because int32 negatives are sign-extended to ten varint
            // bytes.
            size = 0 + CodedOutputStream.computeInt32Size(1, groupId_);
        }
        // An empty message caches 0, which differs from the -1 sentinel, so its size is not
        // recomputed.
        memoizedSerializedSize = size;
        return size;
    }

    protected final Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    public static QueryPrizeReq$DataReq parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(bytestring);
    }

    public static QueryPrizeReq$DataReq parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(bytestring, extensionregistrylite);
    }

    public static QueryPrizeReq$DataReq parseFrom(byte bytes[])
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(bytes);
    }

    public static QueryPrizeReq$DataReq parseFrom(byte bytes[], ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(bytes, extensionregistrylite);
    }

    public static QueryPrizeReq$DataReq parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(inputstream);
    }

    public static QueryPrizeReq$DataReq parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(inputstream, extensionregistrylite);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes.
     */
    public static QueryPrizeReq$DataReq parseDelimitedFrom(InputStream inputstream)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(inputstream);
    }

    public static QueryPrizeReq$DataReq parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(inputstream, extensionregistrylite);
    }

    public static QueryPrizeReq$DataReq parseFrom(CodedInputStream codedinputstream)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(codedinputstream);
    }

    public static QueryPrizeReq$DataReq parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(codedinputstream, extensionregistrylite);
    }

    public static b newBuilder()
    {
        return b.access$1200();
    }

    public final b newBuilderForType()
    {
        return newBuilder();
    }

    public static b newBuilder(QueryPrizeReq$DataReq req)
    {
        return newBuilder().a(req);
    }

    public final b toBuilder()
    {
        return newBuilder(this);
    }

    static
    {
        // Runs after DEFAULT_INSTANCE exists; groupId_ is already 0 by Java default, so this only
        // states the default value.
        DEFAULT_INSTANCE.groupId_ = 0;
    }
}
