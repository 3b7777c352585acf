/*
 * Holds one optional nested DataReq message under field number 1 and converts it to and from the
 * protobuf wire format. A private constructor parses from a CodedInputStream and sets bit 0 of
 * bitField0_ when field 1 is seen. hasData, writeTo and getSerializedSize all test that same bit,
 * so a message whose input lacked field 1 writes nothing and reports size 0. The static parseFrom
 * overloads go through PARSER, and builders come from CheckMaskUserIdlBuilder. Serialized size and
 * initialization state are cached in fields where -1 means not yet computed.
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

public final class CheckMaskUserReq$CheckMaskUserIdl extends
        GeneratedMessageLite
        implements CheckMaskUserIdlOrBuilder {
        // Use CheckMaskUserIdl.newBuilder() to construct.
     CheckMaskUserReq$CheckMaskUserIdl(GeneratedMessageLite.Builder builder) {
        super(builder);
        
       }
       private CheckMaskUserReq$CheckMaskUserIdl() { }
     
      /**
       * Shared empty message: its data_ is the DataReq default, but bitField0_ stays 0, so hasData
       * is false and it serializes to zero bytes.
       */
      private static final CheckMaskUserReq$CheckMaskUserIdl defaultInstance;
       static {
         defaultInstance = new CheckMaskUserReq$CheckMaskUserIdl();
         defaultInstance.data_ = CheckMaskUserReq$DataReq.getDefaultInstance();
        }

        public static CheckMaskUserReq$CheckMaskUserIdl getDefaultInstance() {
          return defaultInstance;
        }
      
         public CheckMaskUserReq$CheckMaskUserIdl getDefaultInstanceForType() {
          return defaultInstance;
       }

        /**
         * Bit 0x1 records whether field 1 was present; getData alone cannot tell, since it returns
         * the DataReq default when the field is absent.
         */
        int bitField0_;
        public static final int DATA_FIELD_NUMBER = 1;
        CheckMaskUserReq$DataReq data_;
        private static final long serialVersionUID = 0L;
	    /**
	     * getParserForType and every static parse method delegate to this parser.
	     */
	    public static Parser<CheckMaskUserReq$CheckMaskUserIdl> PARSER =
            new CheckMaskUserIdlParser();

     /**
      * Runs once per parse; errors from the stream leave through sneakyThrow because the
      * constructor declares no checked exceptions.
      */
     private CheckMaskUserReq$CheckMaskUserIdl(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      try {
         try {
        
         // Starts from the DataReq default so getData never returns null, even when field 1 is
         // missing from the input.
         data_ = CheckMaskUserReq$DataReq.getDefaultInstance();
			boolean done = false;
		    while (!done) {
		        // readTag returns 0 at the end of input, which is what ends the loop in the normal
		        // case.
		        int tag = input.readTag();
		        switch (tag) {
		        case 0:
		        	done = true;
		            break;
		          
		        // Any tag other than 0 and 10 goes to parseUnknownField, and a false return stops
		        // the loop early; the case labels may appear in any order because each case ends
		        // with break.
		        default: {
		            if (!parseUnknownField(input, extensionRegistry, tag)) {
		                 done = true;
		                }
		            break;
		        }
		        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited nested
		        // message.
		        case 10: {
		            DataReqBuilder subBuilder = null;
		            // If field 1 already appeared earlier in the input, the old value is kept in a
		            // builder so that the new occurrence is merged into it by subBuilder.mergeFrom
		            // instead of replacing it.
		            if (((bitField0_ & 0x00000001) == 0x00000001)) {
		                subBuilder = data_.toBuilder();
		               }
		              data_ = input.readMessage(CheckMaskUserReq$DataReq.PARSER, extensionRegistry);
		            if (subBuilder != null) {
		                subBuilder.mergeFrom(data_);
		                data_ = subBuilder.buildPartial();
		               }
		              bitField0_ |= 0x00000001;
		            break;
		        	}
		         } 
	        }
		} catch (InvalidProtocolBufferException e) {
		        // setUnfinishedMessage attaches the partly built message, so a caller can inspect
		        // what was read before the error.
		        throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
		        // Plain IOExceptions are rewrapped so that every parse failure surfaces as
		        // InvalidProtocolBufferException.
		        throw new InvalidProtocolBufferException(
		            e.getMessage()).setUnfinishedMessage(this);
		} finally {
		        // Runs on success and on failure alike.
		        makeExtensionsImmutable();
	  }
      } catch (Throwable thrown) {
        // The original throwable is rethrown unchanged; the RuntimeException return type only lets
        // the call be written as a throw statement.
        throw sneakyThrow(thrown);
      }
    }

         public Parser<CheckMaskUserReq$CheckMaskUserIdl> getParserForType() {
           return PARSER;
         }
	
		 public boolean hasData() {
		      return ((bitField0_ & 0x00000001) == 0x00000001);
		    }
		    /**
		     * <code>optional .DataReq data = 1;</code>
		     */
		  public CheckMaskUserReq$DataReq getData() {
		      return data_;
		    }
		  
        /**
         * -1 means unknown and 1 means true; there are no required fields, so the check always
         * ends up true.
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
	            // Called first so the size cache is filled before writing; writeMessage for field
	            // 1 also needs the size of data_ for its length prefix.
	            getSerializedSize();
	            if (((bitField0_ & 0x00000001) == 0x00000001)) {
	              output.writeMessage(1, data_);
	            }
	         
	          }
		    /**
		     * The cache stays valid because no shown method changes bitField0_ or data_ after
		     * construction. Example: a data_ holding uid 5 takes 2 bytes, so field 1 adds 1 tag
		     * byte, 1 length byte and those 2, giving 4.
		     */
		    public int getSerializedSize() {
		        int size = memoizedSerializedSize;
		        if (size != -1) return size;

		        size = 0;
		        if (((bitField0_ & 0x00000001) == 0x00000001)) {
		          size += CodedOutputStream
		            .computeMessageSize(1, data_);
		       }
		        memoizedSerializedSize = size;
		        return size;
		     }


	 
	    /**
	     * Java serialization calls this hook; it returns whatever replacement object the
	     * superclass supplies.
	     */
	    protected Object writeReplace() {
	          return super.writeReplace();
	        }

	        /**
	         * Each parseFrom overload hands its input to PARSER; the variants taking
	         * extensionRegistry pass it on to the parse.
	         */
	        public static CheckMaskUserReq$CheckMaskUserIdl parseFrom(
	            ByteString data)
	            throws InvalidProtocolBufferException {
	          return PARSER.parseFrom(data);
	        }
	       
	        public static CheckMaskUserReq$CheckMaskUserIdl parseFrom(
	            ByteString data,
	            ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	          return PARSER.parseFrom(data, extensionRegistry);
	        }
	        
	        public static CheckMaskUserReq$CheckMaskUserIdl parseFrom(byte[] data)
	            throws InvalidProtocolBufferException {
	          return PARSER.parseFrom(data);
	        }
	        
	        public static CheckMaskUserReq$CheckMaskUserIdl parseFrom(
	            byte[] data,
	            ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	          return PARSER.parseFrom(data, extensionRegistry);
	        }
	        
	        public static CheckMaskUserReq$CheckMaskUserIdl parseFrom(InputStream input)
	            throws InvalidProtocolBufferException {
	          return PARSER.parseFrom(input);
	        }
	        
	        public static CheckMaskUserReq$CheckMaskUserIdl parseFrom(
	            InputStream input,
	            ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	          return PARSER.parseFrom(input, extensionRegistry);
	        }
	        
	        /**
	         * The delimited forms first read a varint length prefix and then parse exactly that
	         * many bytes, so several messages can follow one another in one stream.
	         */
	        public static CheckMaskUserReq$CheckMaskUserIdl parseDelimitedFrom(InputStream input)
	            throws InvalidProtocolBufferException {
	          return PARSER.parseDelimitedFrom(input);
	        }
	        
	        public static CheckMaskUserReq$CheckMaskUserIdl parseDelimitedFrom(
	            InputStream input,
	            ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	          return PARSER.parseDelimitedFrom(input, extensionRegistry);
	        }
	       

	        public static CheckMaskUserReq$CheckMaskUserIdl parseFrom(CodedInputStream input)
	            throws InvalidProtocolBufferException {
	          return PARSER.parseFrom(input);
	        }
	        public static CheckMaskUserReq$CheckMaskUserIdl parseFrom(
	            CodedInputStream input,
	            ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	          return PARSER.parseFrom(input, extensionRegistry);
	        }

	        public static CheckMaskUserIdlBuilder newBuilder() {
	        	return CheckMaskUserIdlBuilder.newBuilderInstance(); 
	        }
	        public CheckMaskUserIdlBuilder newBuilderForType() { return newBuilder(); }
	        /**
	         * Copies the prototype's state into a fresh builder through mergeFrom; toBuilder calls
	         * this with the current instance.
	         */
	        public static CheckMaskUserIdlBuilder newBuilder(CheckMaskUserReq$CheckMaskUserIdl prototype) {
	        	return newBuilder().mergeFrom(prototype);
	          }
	        public CheckMaskUserIdlBuilder toBuilder() { return newBuilder(this); }

	        // Throws a checked exception without declaring it.
	        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	        	// The cast to T is erased at runtime, so any Throwable, checked or not, is thrown
	        	// as it is without a throws clause.
	        	throw (T) thrown;
	        }
  
}
