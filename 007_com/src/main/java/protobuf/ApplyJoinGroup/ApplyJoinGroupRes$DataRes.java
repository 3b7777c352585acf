/*
 * Holds a decoded message with one optional int32 field, groupId_ under field number 1, on the
 * protobuf lite runtime. The stream constructor reads tags until tag 0, stores the value and sets
 * bit 0x1 of bitField0_. hasGroupId reads that bit, and writeTo and getSerializedSize emit the
 * field only when it is set. ApplyJoinGroupRes$ApplyJoinGroupResIdl embeds this message as its
 * field 2, and memo fields cache results, with -1 meaning not yet computed.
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

public final class ApplyJoinGroupRes$DataRes extends GeneratedMessageLite implements l
{
    ApplyJoinGroupRes$DataRes(GeneratedMessageLite.Builder builder)
    {
        super(builder);
    }
    
    private ApplyJoinGroupRes$DataRes()
    {
        this.memoizedIsInitialized = (byte)-1;
        this.memoizedSerializedSize = -1;
    }
    
    public static ApplyJoinGroupRes$DataRes getDefaultInstance()
    {
        return defaultInstance;
    }
    
    public final ApplyJoinGroupRes$DataRes getDefaultInstanceForType()
    {
        return defaultInstance;
    }
    
    /**
     * Decodes from input, starting from groupId_ = 0 so an absent field reads as 0.
     */
    private ApplyJoinGroupRes$DataRes(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    		throws InvalidProtocolBufferException
    {
        this.memoizedIsInitialized = (byte)-1;
        this.memoizedSerializedSize = -1;
        initFields();
        // Done flag: 0 keeps reading, 1 stops.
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
                    // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. A repeated
                    // occurrence overwrites the earlier value, so the last one wins.
                    case 8: 
                        this.bitField0_ |= 0x1;
                        this.groupId_ = input.readInt32();
                        break;
                    // Other tags go to parseUnknownField; a false return ends parsing like tag 0.
                    default: 
                        if (!parseUnknownField(input, extensionRegistry, j)) {
                            i = 1;
                        }
                        break;
                    }
	            } catch (InvalidProtocolBufferException invalidProtocolBufferException)
	            {
	                // Attaches the partly read message to the exception for the caller.
	                throw invalidProtocolBufferException.setUnfinishedMessage(this);
	            }
	            catch (IOException ioException)
	            {
	                // I/O errors are rewrapped as InvalidProtocolBufferException with the same
	                // message text.
	                throw new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this);
	            }
        }
        }
        finally
        {
            // Runs on both normal completion and failure.
            makeExtensionsImmutable();
        }
	}
    
    public final Parser<ApplyJoinGroupRes$DataRes> getParserForType()
    {
        return PARSER;
    }
    
    /**
     * True only when bit 0x1 is set, so an explicitly sent groupId of 0 is told apart from an
     * absent one.
     */
    public final boolean hasGroupId()
    {
        return (0x1 & this.bitField0_) == 1;
    }
    
    /**
     * Returns 0 when the field is absent.
     */
    public final int getGroupId()
    {
        return this.groupId_;
    }
    
    private void initFields()
    {
        this.groupId_ = 0;
    }
    
    /**
     * No field is checked and only 1 is ever stored here, so this returns true.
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
     * getSerializedSize is called first so the cached size is ready; the field is written only
     * when its bit is set.
     */
    public final void writeTo(CodedOutputStream output)
    		throws IOException
    {
        getSerializedSize();
        if ((0x1 & this.bitField0_) == 1) {
            output.writeInt32(1, this.groupId_);
        }
    }
    
    /**
     * Worked sizes: groupId 5 takes 1 tag byte plus 1 varint byte = 2; groupId 300 takes 1 + 2 =
     * 3; a negative groupId such as -1 is sign-extended to 10 varint bytes, giving 11. An unset
     * field gives 0.
     */
    public final int getSerializedSize()
    {
        int j = this.memoizedSerializedSize;
        if (j != -1) {
            return j;
        }
        int i = 0;
        if ((0x1 & this.bitField0_) == 1) {
            i = 0 + CodedOutputStream.computeInt32Size(1, this.groupId_);
        }
        this.memoizedSerializedSize = i;
        return i;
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
     * Every parse overload hands its input to PARSER and casts the result; the delimited ones
     * first read a varint length prefix.
     */
    public static ApplyJoinGroupRes$DataRes parseFrom(ByteString data)
    		throws InvalidProtocolBufferException
    {
        return (ApplyJoinGroupRes$DataRes)PARSER.parseFrom(data);
    }
    
    public static ApplyJoinGroupRes$DataRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    		throws InvalidProtocolBufferException
    {
        return (ApplyJoinGroupRes$DataRes)PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static ApplyJoinGroupRes$DataRes parseFrom(byte[] data)
    		throws InvalidProtocolBufferException
    {
        return (ApplyJoinGroupRes$DataRes)PARSER.parseFrom(data);
    }
    
    public static ApplyJoinGroupRes$DataRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    		throws InvalidProtocolBufferException
    {
        return (ApplyJoinGroupRes$DataRes)PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static ApplyJoinGroupRes$DataRes parseFrom(InputStream input)
    		throws InvalidProtocolBufferException
    {
        return (ApplyJoinGroupRes$DataRes)PARSER.parseFrom(input);
    }
    
    public static ApplyJoinGroupRes$DataRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    		throws InvalidProtocolBufferException
    {
        return (ApplyJoinGroupRes$DataRes)PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static ApplyJoinGroupRes$DataRes parseDelimitedFrom(InputStream input)
    		throws InvalidProtocolBufferException
    {
        return (ApplyJoinGroupRes$DataRes)PARSER.parseDelimitedFrom(input);
    }
    
    public static ApplyJoinGroupRes$DataRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    		throws InvalidProtocolBufferException
    {
        return (ApplyJoinGroupRes$DataRes)PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    
    public static ApplyJoinGroupRes$DataRes parseFrom(CodedInputStream input)
    		throws InvalidProtocolBufferException
    {
        return (ApplyJoinGroupRes$DataRes)PARSER.parseFrom(input);
    }
    
    public static ApplyJoinGroupRes$DataRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    		throws InvalidProtocolBufferException
    {
        return (ApplyJoinGroupRes$DataRes)PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Builder creation goes through k; newBuilder(prototype) and toBuilder pass an existing
     * message to the fresh builder's a method.
     */
    public static k newBuilder()
    {
        return k.access$1200();
    }
    
    public final k newBuilderForType()
    {
        return newBuilder();
    }
    
    public static k newBuilder(ApplyJoinGroupRes$DataRes prototype)
    {
        return newBuilder().a(prototype);
    }
    
    public final k toBuilder()
    {
        return newBuilder(this);
    }
    
    
    /**
     * Shared empty message built by the static block and returned by both default-instance
     * getters.
     */
    private static final ApplyJoinGroupRes$DataRes defaultInstance;
    private static final long serialVersionUID = 0L;
    /**
     * Bit 0x1 marks groupId_ as present.
     */
    int bitField0_;
    public static final int GROUPID_FIELD_NUMBER = 1;
    int groupId_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * getParserForType and every static parse method use this object.
     */
    public static Parser<ApplyJoinGroupRes$DataRes> PARSER = new j();
    
    /**
     * Sets groupId_ to 0 directly rather than calling initFields; the result is the same.
     */
    static
    {
        defaultInstance = new ApplyJoinGroupRes$DataRes();
        defaultInstance.groupId_ = 0;
    }
}
