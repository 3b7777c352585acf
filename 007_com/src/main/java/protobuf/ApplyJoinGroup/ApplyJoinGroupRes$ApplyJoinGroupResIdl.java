/*
 * Holds a decoded response with two optional nested messages, an Im$Error under field number 1 and
 * an ApplyJoinGroupRes$DataRes under field number 2, on the protobuf lite runtime. The stream
 * constructor fills error_ and data_ and records which ones were seen in bitField0_. The has
 * methods read those bits, and writeTo and getSerializedSize emit only flagged fields. Size and
 * initialization results are cached in memo fields, where -1 means not yet computed.
 */
package protobuf.ApplyJoinGroup;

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

public final class ApplyJoinGroupRes$ApplyJoinGroupResIdl extends GeneratedMessageLite implements i
{
    ApplyJoinGroupRes$ApplyJoinGroupResIdl(GeneratedMessageLite.Builder builder)
    {
        super(builder);
    }
    
    /**
     * Used by the static block to build the shared default instance; both memo caches start at -1,
     * meaning not yet computed.
     */
    private ApplyJoinGroupRes$ApplyJoinGroupResIdl()
    {
        this.memoizedIsInitialized = (byte)-1;
        this.memoizedSerializedSize = -1;
    }
    
    public static ApplyJoinGroupRes$ApplyJoinGroupResIdl getDefaultInstance()
    {
        return defaultInstance;
    }
    
    public final ApplyJoinGroupRes$ApplyJoinGroupResIdl getDefaultInstanceForType()
    {
        return defaultInstance;
    }
    
    /**
     * Decodes one message, reading tags until tag 0 or until parseUnknownField returns false;
     * initFields runs first so absent fields read as their types' default instances.
     */
    private ApplyJoinGroupRes$ApplyJoinGroupResIdl(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    		throws InvalidProtocolBufferException
    {
        this.memoizedIsInitialized = (byte)-1;
        this.memoizedSerializedSize = -1;
        initFields();
        // Done flag: 0 keeps the loop reading, 1 stops it.
        int i = 0;
        try
        {
        // a tag of 0 marks the end of the input
        while (i == 0) 
        {
            try
            {
                int j = input.readTag();
                switch (j)
                {
                    case 0: 
                        i = 1;
                        break;
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                    case 10: 
                        protobuf.e errorBuilder;
                        // If field 1 already appeared in this input, the earlier value's toBuilder
                        // result is handed the new message and the builder's result replaces
                        // error_; on first sight the read message is stored as is.
                        if ((0x1 & this.bitField0_) == 1) {
                            errorBuilder = this.error_.toBuilder();
                        } else {
                            errorBuilder = null;
                        }
                        this.error_ = ((Im$Error)input.readMessage(Im$Error.PARSER, extensionRegistry));
                        if (errorBuilder != null)
                        {
                            errorBuilder.a(this.error_);
                            this.error_ = errorBuilder.a();
                        }
                        this.bitField0_ |= 0x1;
                        break;
                    // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18; a repeat is handled
                    // as for field 1, using bit 0x2.
                    case 18: 
                        k dataBuilder;
                        if ((0x2 & this.bitField0_) == 2) {
                            dataBuilder = this.data_.toBuilder();
                        } else {
                            dataBuilder = null;
                        }
                        this.data_ = ((ApplyJoinGroupRes$DataRes)input.readMessage(ApplyJoinGroupRes$DataRes.PARSER, extensionRegistry));
                        if (dataBuilder != null)
                        {
                            dataBuilder.a(this.data_);
                            this.data_ = dataBuilder.a();
                        }
                        this.bitField0_ |= 0x2;
                        break;
                    // Any other tag goes to parseUnknownField; a false return ends parsing just as
                    // tag 0 does.
                    default: 
                        if (!parseUnknownField(input, extensionRegistry, j)) {
                            i = 1;
                        }
                        break;
                    }
	            } catch (InvalidProtocolBufferException invalidProtocolBufferException)
	            {
	                // Attaches the partly filled message so a caller can inspect what was read
	                // before the failure.
	                throw invalidProtocolBufferException.setUnfinishedMessage(this);
	            }
	            catch (IOException ioException)
	            {
	                // Plain I/O failures are rewrapped as InvalidProtocolBufferException with the
	                // same text, so callers handle a single exception type.
	                throw new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this);
	            }
        }
        }
        finally
        {
            // Runs whether parsing ends normally or throws.
            makeExtensionsImmutable();
        }
	}
    
    public final Parser<ApplyJoinGroupRes$ApplyJoinGroupResIdl> getParserForType()
    {
        return PARSER;
    }
    
    /**
     * Presence comes from bitField0_, not from comparing error_ with the default, so an explicitly
     * sent empty Error still reports true.
     */
    public final boolean hasError()
    {
        return (0x1 & this.bitField0_) == 1;
    }
    
    public final Im$Error getError()
    {
        return this.error_;
    }
    
    public final boolean hasData()
    {
        return (0x2 & this.bitField0_) == 2;
    }
    
    public final ApplyJoinGroupRes$DataRes getData()
    {
        return this.data_;
    }
    
    /**
     * Sets both message fields to their types' default instances; called before stream parsing and
     * for the default instance.
     */
    private void initFields()
    {
        this.error_ = Im$Error.getDefaultInstance();
        this.data_ = ApplyJoinGroupRes$DataRes.getDefaultInstance();
    }
    
    /**
     * No field is checked and nothing in this class stores 0 here, so the first call caches 1 and
     * every call returns true.
     */
    public final boolean isInitialized()
    {
        byte b = this.memoizedIsInitialized;
        if (b != -1)
        {
            if (b == 1) {
                return true;
            }
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    /**
     * Field 1 is written before field 2, the same order getSerializedSize counts them in.
     */
    public final void writeTo(CodedOutputStream output)
    		throws IOException
    {
        // Called for its side effect: it computes and caches this message's size and, through
        // computeMessageSize, the nested messages' sizes, which writeMessage then uses for their
        // length prefixes.
        getSerializedSize();
        if ((0x1 & this.bitField0_) == 1) {
            output.writeMessage(1, this.error_);
        }
        if ((0x2 & this.bitField0_) == 2) {
            output.writeMessage(2, this.data_);
        }
    }
    
    /**
     * Each flagged field costs its tag byte, a length varint and the nested size; a data_ whose
     * groupId is 5 (2 bytes) adds 1 + 1 + 2 = 4 bytes.
     */
    public final int getSerializedSize()
    {
        int k = this.memoizedSerializedSize;
        if (k != -1) {
            return k;
        }
        int i = 0;
        if ((0x1 & this.bitField0_) == 1) {
            i = 0 + CodedOutputStream.computeMessageSize(1, this.error_);
        }
        int j = i;
        if ((0x2 & this.bitField0_) == 2) {
            j += CodedOutputStream.computeMessageSize(2, this.data_);
        }
        this.memoizedSerializedSize = j;
        return j;
    }
    
    /**
     * Java serialization hook that defers to the base class's replacement object.
     */
    protected final Object writeReplace()
    		throws ObjectStreamException
    {
        return super.writeReplace();
    }
    
    /**
     * Every parseFrom and parseDelimitedFrom overload hands its input to PARSER and casts the
     * result; the delimited ones first read a varint length prefix.
     */
    public static ApplyJoinGroupRes$ApplyJoinGroupResIdl parseFrom(ByteString data)
    		throws InvalidProtocolBufferException
    {
        return (ApplyJoinGroupRes$ApplyJoinGroupResIdl)PARSER.parseFrom(data);
    }
    
    public static ApplyJoinGroupRes$ApplyJoinGroupResIdl parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    		throws InvalidProtocolBufferException
    {
        return (ApplyJoinGroupRes$ApplyJoinGroupResIdl)PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static ApplyJoinGroupRes$ApplyJoinGroupResIdl parseFrom(byte[] data)
    		throws InvalidProtocolBufferException
    {
        return (ApplyJoinGroupRes$ApplyJoinGroupResIdl)PARSER.parseFrom(data);
    }
    
    public static ApplyJoinGroupRes$ApplyJoinGroupResIdl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    		throws InvalidProtocolBufferException
    {
        return (ApplyJoinGroupRes$ApplyJoinGroupResIdl)PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static ApplyJoinGroupRes$ApplyJoinGroupResIdl parseFrom(InputStream input)
    		throws InvalidProtocolBufferException
    {
        return (ApplyJoinGroupRes$ApplyJoinGroupResIdl)PARSER.parseFrom(input);
    }
    
    public static ApplyJoinGroupRes$ApplyJoinGroupResIdl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    		throws InvalidProtocolBufferException
    {
        return (ApplyJoinGroupRes$ApplyJoinGroupResIdl)PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static ApplyJoinGroupRes$ApplyJoinGroupResIdl parseDelimitedFrom(InputStream input)
    		throws InvalidProtocolBufferException
    {
        return (ApplyJoinGroupRes$ApplyJoinGroupResIdl)PARSER.parseDelimitedFrom(input);
    }
    
    public static ApplyJoinGroupRes$ApplyJoinGroupResIdl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    		throws InvalidProtocolBufferException
    {
        return (ApplyJoinGroupRes$ApplyJoinGroupResIdl)PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    
    public static ApplyJoinGroupRes$ApplyJoinGroupResIdl parseFrom(CodedInputStream input)
    		throws InvalidProtocolBufferException
    {
        return (ApplyJoinGroupRes$ApplyJoinGroupResIdl)PARSER.parseFrom(input);
    }
    
    public static ApplyJoinGroupRes$ApplyJoinGroupResIdl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    		throws InvalidProtocolBufferException
    {
        return (ApplyJoinGroupRes$ApplyJoinGroupResIdl)PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Builder creation goes through h; newBuilder(prototype) and toBuilder pass an existing
     * message to the fresh builder's a method.
     */
    public static h newBuilder()
    {
        return h.access$1200();
    }
    
    public final h newBuilderForType()
    {
        return newBuilder();
    }
    
    public static h newBuilder(ApplyJoinGroupRes$ApplyJoinGroupResIdl prototype)
    {
        return newBuilder().a(prototype);
    }
    
    public final h toBuilder()
    {
        return newBuilder(this);
    }
    
    
    /**
     * Shared empty message built once by the static block; both default-instance getters return
     * it.
     */
    private static final ApplyJoinGroupRes$ApplyJoinGroupResIdl defaultInstance;
    private static final long serialVersionUID = 0L;
    /**
     * Presence bits: 0x1 for error_, 0x2 for data_; set while parsing and read by the has methods,
     * writeTo and getSerializedSize.
     */
    int bitField0_;
    public static final int ERROR_FIELD_NUMBER = 1;
    Im$Error error_;
    public static final int DATA_FIELD_NUMBER = 2;
    ApplyJoinGroupRes$DataRes data_;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; any other value is the cached byte size.
     */
    private int memoizedSerializedSize = -1;
    /**
     * getParserForType and every static parse method use this object.
     */
    public static Parser<ApplyJoinGroupRes$ApplyJoinGroupResIdl> PARSER = new g();
    
    /**
     * Runs initFields so the default instance's getters return nested default instances.
     */
    static
    {
        defaultInstance = new ApplyJoinGroupRes$ApplyJoinGroupResIdl();
        defaultInstance.initFields();
    }
}
