/*
 * Holds one optional unsigned 32-bit field, uid, at field number 1, and converts it to and from
 * the protobuf wire format. A private constructor parses by reading tags until the input ends, and
 * reading uid also sets bit 0 of bitField0_. hasUid, writeTo and getSerializedSize all read that
 * bit, so a uid of 0 that was present in the input is written back out, while an absent one is
 * not. The static parseFrom methods delegate to PARSER, and builders come from DataReqBuilder.
 */
package protobuf.CheckMaskUser;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class CheckMaskUserReq$DataReq extends
 GeneratedMessageLite
 implements DataReqOrBuilder {
 // Use DataReq.newBuilder() to construct.
CheckMaskUserReq$DataReq(GeneratedMessageLite.Builder builder) {
 super(builder);
 
}
private CheckMaskUserReq$DataReq() {
	memoizedIsInitialized = -1;
	memoizedSerializedSize = -1;
}

/**
 * The default instance has uid 0 and no presence bit, so it encodes to zero bytes.
 */
private static final CheckMaskUserReq$DataReq defaultInstance;
  static {
  defaultInstance = new CheckMaskUserReq$DataReq();
  defaultInstance.uid_ = 0;
  }
  public static CheckMaskUserReq$DataReq getDefaultInstance() {
  return defaultInstance;
  }
  public CheckMaskUserReq$DataReq getDefaultInstanceForType() {
  return defaultInstance;
  }
  /**
   * Bit 0x1 marks uid as present; getUid returns 0 both when uid was absent and when it was sent
   * as 0.
   */
  int bitField0_;
  public static final int UID_FIELD_NUMBER = 1;
  private static final long serialVersionUID = 0L;
  public static Parser<CheckMaskUserReq$DataReq> PARSER =
          new DataReqParser();
  
  /**
   * Reads tags until readTag returns 0, sends unknown tags to parseUnknownField and rethrows any
   * error through sneakyThrow.
   */
  private CheckMaskUserReq$DataReq(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry) {
   try {
	try {
	   memoizedIsInitialized = -1;
	   memoizedSerializedSize = -1;
	   uid_ = 0;
	boolean done=false;
		while(!done) {
	    	
	    	int tag=input.readTag();
	    	switch(tag) {
	    	case 0:
	    		done=true;
	    		break;
	    	// A false return from parseUnknownField stops parsing; the case label order does not
	    	// matter because each case ends with break.
	    	default: {
	    		if(!parseUnknownField(input, extensionRegistry, tag)) {
	    			done=true;
	    		}
	    		break;
	    	}
	    	// Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint; a repeated occurrence
	    	// simply overwrites uid_, so the last value wins.
	    	case 8: {
	    		 // The bit is set before reading, so if readUInt32 fails, the unfinished message
	    		 // attached to the exception reports hasUid as true.
	    		 bitField0_ |= 0x00000001;
		         // readUInt32 returns a Java int, so values above 2147483647 come back negative;
		         // for example, 4294967295 on the wire is stored as -1.
		         uid_ = input.readUInt32();
		         break;
	    	}
	      }
	    }
	  } catch (InvalidProtocolBufferException e) {
	        // Attaches the partly built message to the exception so that a caller can see what was
	        // read.
	        throw e.setUnfinishedMessage(this);
	      } catch (IOException e) {
	        // IOExceptions are rewrapped so that every parse failure surfaces as
	        // InvalidProtocolBufferException.
	        throw new InvalidProtocolBufferException(
	            e.getMessage()).setUnfinishedMessage(this);
	      } finally {
	        makeExtensionsImmutable();
	      }
   } catch (Throwable thrown) {
     // Rethrows the original throwable unchanged, even though the constructor declares no checked
     // exceptions.
     throw sneakyThrow(thrown);
   }
	    
		}
 
 public Parser<CheckMaskUserReq$DataReq> getParserForType() {
   return PARSER;
 }
 
 public boolean hasUid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
public int getUid() {
	return uid_;
}
/**
 * Holds the raw 32 bits of the unsigned value; Integer.toUnsignedLong recovers the unsigned number
 * when it is negative here.
 */
int uid_;

 /**
  * -1 means unknown and 1 means true; with no required fields, the check always ends up true.
  */
 private byte memoizedIsInitialized = -1;
 public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }
 private int memoizedSerializedSize = -1;
 public void writeTo(CodedOutputStream output)
            throws IOException {
          // Fills the size cache before writing, as the outer message does.
          getSerializedSize();
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // The int's bits go out as a varint, so a stored -1 is written as 5 bytes and decodes
            // back to 4294967295.
            output.writeUInt32(1, uid_);
          }
         
        }
 /**
  * Example: uid 300 needs a 2-byte varint plus 1 tag byte, so the size is 3; uid 0 with its bit
  * set still costs 2 bytes.
  */
 public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(1, uid_);
      }
      memoizedSerializedSize = size;
      return size;
    }


 
    /**
     * Java serialization calls this hook; it returns the superclass's replacement object.
     */
    protected Object writeReplace() {
          return super.writeReplace();
        }

        /**
         * Each parseFrom overload hands its input, and any extension registry, to PARSER.
         */
        public static CheckMaskUserReq$DataReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }
       
        public static CheckMaskUserReq$DataReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static CheckMaskUserReq$DataReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }
        
        public static CheckMaskUserReq$DataReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static CheckMaskUserReq$DataReq parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(input);
        }
        
        public static CheckMaskUserReq$DataReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(input, extensionRegistry);
        }
        
        /**
         * Reads a varint length prefix and then parses exactly that many bytes, so several
         * messages can share one stream.
         */
        public static CheckMaskUserReq$DataReq parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
          return PARSER.parseDelimitedFrom(input);
        }
        
        public static CheckMaskUserReq$DataReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
       

        public static CheckMaskUserReq$DataReq parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(input);
        }
        public static CheckMaskUserReq$DataReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DataReqBuilder newBuilder() { return DataReqBuilder.newBuilderInstance(); }
        public DataReqBuilder newBuilderForType() { return newBuilder(); }
        /**
         * Copies the prototype's state into a fresh builder through mergeFrom; toBuilder calls
         * this with the current instance.
         */
        public static DataReqBuilder newBuilder(CheckMaskUserReq$DataReq prototype) {
          return newBuilder().mergeFrom(prototype);
        }
        public DataReqBuilder toBuilder() { return newBuilder(this); }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
          // The cast to T is erased at runtime, so any Throwable is thrown as it is without a
          // throws clause.
          throw (T) thrown;
        }
}
