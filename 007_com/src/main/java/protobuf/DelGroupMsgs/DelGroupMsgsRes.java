/*
 * Defines two immutable protobuf-lite messages. DataRes carries one optional int32 (field 1), and
 * DelGroupMsgsResIdl wraps an optional Im.Error (field 1) and an optional DataRes (field 2). Bytes
 * come in through each class's static PARSER or parseFrom helpers and reach a private stream
 * constructor that fills the fields and a presence bit mask. Output goes through
 * getSerializedSize, which caches its result, and then writeTo. Each static initializer must set
 * PARSER and DEFAULT_INSTANCE before either is used, and DelGroupMsgsResIdl parses its nested
 * DataRes through DataRes.PARSER.
 */
package protobuf.DelGroupMsgs;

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

import protobuf.ErrorBuilder;
import protobuf.Im;

/**
 * Has no state of its own and only groups the two nested message classes.
 */
public final class DelGroupMsgsRes {

    /**
     * Message with a single optional int32; an unset value reads as 0 and is left out of the
     * encoding.
     */
    public static final class DataRes extends GeneratedMessageLite implements DataResOrBuilder {
        /**
         * Shared empty instance returned by getDefaultInstance; it is also the value
         * DelGroupMsgsResIdl falls back to when its data field is absent.
         */
        private static final DelGroupMsgsRes.DataRes DEFAULT_INSTANCE;
        /**
         * Assigned in the static block; every static parse helper below goes through it.
         */
        public static Parser<DelGroupMsgsRes.DataRes> PARSER;
        /**
         * Field 1 as a varint gives the wire tag (1 << 3) | 0 = 8, which the stream constructor
         * matches.
         */
        public static final int GROUPID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Bit 0 records whether groupId_ was present in the input or set by a builder.
         */
        int bitField0_;
        int groupId_;
        /**
         * -1 means not yet computed, 1 means initialized; any other value would make isInitialized
         * return false.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means the size has not been computed yet; getSerializedSize replaces it on its first
         * call.
         */
        private int memoizedSerializedSize;

        /**
         * Used when a builder produces a message; both caches start unset so they are computed
         * against the builder's field values.
         */
        DataRes(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used only by the static block to build DEFAULT_INSTANCE.
         */
        private DataRes() {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static DelGroupMsgsRes.DataRes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final DelGroupMsgsRes.DataRes getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        // Reads fields until the end tag or an unknown field that cannot be skipped.
        private DataRes(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            try {
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
                // Starts from the same zero the default instance uses, so an input without field 1
                // yields groupId 0 and hasGroupId false.
                this.groupId_ = 0;
                boolean done = false;

                while(true) {
                    while(!done) {
                        try {
                            int tag = input.readTag();
                            switch(tag) {
                                // readTag returns 0 at the end of the input, which ends the
                                // message normally.
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // The presence bit is set before the value is read, so a
                                    // partial message attached to a read failure already reports
                                    // the field as present.
                                    this.bitField0_ |= 1;
                                    this.groupId_ = input.readInt32();
                                    break;
                                default:
                                    // Fields other than tag 8 are handed to parseUnknownField, and
                                    // reading stops when it returns false.
                                    if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly filled message to the exception so callers can
                            // inspect what was read before the failure.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            // Plain I/O failures are rewrapped so every parse error surfaces as
                            // InvalidProtocolBufferException with the partial message attached.
                            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                        }
                    }

                    return;
                }
            } finally {
                // Runs on success and on failure alike, so even a partial message handed out with
                // an exception is frozen.
                this.makeExtensionsImmutable();
            }
        }

        @Override
        public final Parser<DelGroupMsgsRes.DataRes> getParserForType() {
            return PARSER;
        }

        public final boolean hasGroupId() {
            return (this.bitField0_ & 1) == 1;
        }

        public final int getGroupId() {
            // Returns 0 when the field is absent; use hasGroupId to tell a sent 0 from no value.
            return this.groupId_;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so the first call stores 1 in the cache and every call returns
            // true.
            boolean initialized = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                if (isInitialized == 1) {
                    initialized = true;
                } else {
                    initialized = false;
                }
            } else {
                this.memoizedIsInitialized = 1;
            }

            return initialized;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before writing; the returned value itself is not needed here.
            this.getSerializedSize();
            // An absent field writes nothing, so an empty message encodes to zero bytes.
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.groupId_);
            }

        }

        @Override
        public final int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            // The cached size is returned without looking at the fields again, so it stays correct
            // only while they are unchanged after the first call.
            if (memoized != -1) {
                return memoized;
            } else {
                int size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    // computeInt32Size counts one tag byte plus the varint, so groupId 300 gives 1
                    // + 2 = 3 bytes, and any negative value takes 1 + 10 = 11 bytes.
                    memoized = CodedOutputStream.computeInt32Size(1, this.groupId_);
                    size = 0 + memoized;
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload forwards to PARSER, and the overloads that take an
         * ExtensionRegistryLite pass it on unchanged.
         */
        public static DelGroupMsgsRes.DataRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DelGroupMsgsRes.DataRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DelGroupMsgsRes.DataRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DelGroupMsgsRes.DataRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DelGroupMsgsRes.DataRes parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static DelGroupMsgsRes.DataRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * The delimited forms expect a varint length prefix before the message bytes, which lets
         * several messages share one stream.
         */
        public static DelGroupMsgsRes.DataRes parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static DelGroupMsgsRes.DataRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static DelGroupMsgsRes.DataRes parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static DelGroupMsgsRes.DataRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DataResBuilder newBuilder() {
            return DataResBuilder.create();
        }

        @Override
        public final DataResBuilder newBuilderForType() {
            return newBuilder();
        }

        public static DataResBuilder newBuilder(DelGroupMsgsRes.DataRes prototype) {
            // Starts from an empty builder and merges the prototype's fields into it, so the
            // prototype itself is not changed.
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public final DataResBuilder toBuilder() {
            // Gives a builder seeded with this message's current values, which is how edits are
            // made to an otherwise immutable instance.
            return newBuilder(this);
        }

        static {
            // PARSER is assigned before DEFAULT_INSTANCE, so static parse helpers never see a null
            // parser once the class is loaded.
            PARSER = new DataResParser();
            DEFAULT_INSTANCE = new DelGroupMsgsRes.DataRes();
            // Keeps the default instance's value at 0 with no presence bit set, matching a freshly
            // parsed empty message.
            DEFAULT_INSTANCE.groupId_ = 0;
        }
    }

    /**
     * Envelope message pairing an optional Im.Error with an optional DataRes payload; either, both
     * or neither may be present.
     */
    public static final class DelGroupMsgsResIdl extends GeneratedMessageLite implements DelGroupMsgsResIdlOrBuilder {
        private static final DelGroupMsgsRes.DelGroupMsgsResIdl DEFAULT_INSTANCE;
        public static Parser<DelGroupMsgsRes.DelGroupMsgsResIdl> PARSER;
        public static final int ERROR_FIELD_NUMBER = 1;
        public static final int DATA_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * Bit 0 marks error_ as present and bit 1 marks data_ as present.
         */
        int bitField0_;
        /**
         * Never null, because initFields sets the default instance before any parsing and the
         * default instance gets it in the static block.
         */
        Im.Error error_;
        DelGroupMsgsRes.DataRes data_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        DelGroupMsgsResIdl(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private DelGroupMsgsResIdl() {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static DelGroupMsgsRes.DelGroupMsgsResIdl getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final DelGroupMsgsRes.DelGroupMsgsResIdl getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        // Reads fields until the end tag; repeated sub-messages are merged into the earlier value.
        private DelGroupMsgsResIdl(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            try {
                // Fills both sub-message fields with default instances first, so fields missing
                // from the input still return non-null values.
                this.initFields();
                byte done = 0;

                while(true) {
                    while(done == 0) {
                        try {
                            ErrorBuilder errorBuilder;
                            DataResBuilder dataBuilder;
                            int tag = input.readTag();
                            switch(tag) {
                                case 0:
                                    done = 1;
                                    break;
                                // Tag 10 is field 1 with wire type 2, a length-delimited nested
                                // message.
                                case 10:
                                    errorBuilder = null;
                                    // If an error was already read, its builder is kept so a
                                    // second occurrence is merged into the first rather than
                                    // replacing it.
                                    if ((this.bitField0_ & 1) == 1) {
                                        errorBuilder = this.error_.toBuilder();
                                    }

                                    this.error_ = input.readMessage(Im.Error.PARSER, extensionRegistry);
                                    if (errorBuilder != null) {
                                        // Merging the newly read error over the earlier one means
                                        // scalar fields from the later copy win and unset ones
                                        // keep the earlier value.
                                        errorBuilder.mergeFrom(this.error_);
                                        // buildPartial is used so a merged value is not rejected
                                        // by initialization checks while parsing is still in
                                        // progress.
                                        this.error_ = errorBuilder.buildPartial();
                                    }

                                    this.bitField0_ |= 1;
                                    break;
                                // Tag 18 is field 2 with wire type 2; it follows the same
                                // merge-on-repeat pattern as the error field.
                                case 18:
                                    dataBuilder = null;
                                    if ((this.bitField0_ & 2) == 2) {
                                        dataBuilder = this.data_.toBuilder();
                                    }

                                    // Decodes the nested bytes through DataRes.PARSER, so
                                    // DataRes's static block must have run for this to work.
                                    this.data_ = input.readMessage(DelGroupMsgsRes.DataRes.PARSER, extensionRegistry);
                                    if (dataBuilder != null) {
                                        dataBuilder.mergeFrom(this.data_);
                                        this.data_ = dataBuilder.buildPartial();
                                    }

                                    this.bitField0_ |= 2;
                                    break;
                                default:
                                    if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = 1;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // As in DataRes, the partly filled envelope is attached to the
                            // exception before it propagates.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                        }
                    }

                    return;
                }
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        @Override
        public final Parser<DelGroupMsgsRes.DelGroupMsgsResIdl> getParserForType() {
            return PARSER;
        }

        public final boolean hasError() {
            return (this.bitField0_ & 1) == 1;
        }

        public final Im.Error getError() {
            // Returns Im.Error's default instance when absent rather than null; check hasError to
            // know if the input carried one.
            return this.error_;
        }

        public final boolean hasData() {
            return (this.bitField0_ & 2) == 2;
        }

        public final DelGroupMsgsRes.DataRes getData() {
            // Returns DataRes's default instance when absent, whose groupId is 0.
            return this.data_;
        }

        /**
         * Called by the stream constructor and the static block; the builder constructor does not
         * call it.
         */
        private void initFields() {
            this.error_ = Im.Error.getDefaultInstance();
            this.data_ = DelGroupMsgsRes.DataRes.getDefaultInstance();
        }

        @Override
        public final boolean isInitialized() {
            // Nested messages are not checked; with no required fields, this always returns true
            // and caches 1.
            boolean initialized = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                if (isInitialized == 1) {
                    initialized = true;
                } else {
                    initialized = false;
                }
            } else {
                this.memoizedIsInitialized = 1;
            }

            return initialized;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Computing the total first caches the size, which is consulted again before any later
            // write.
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.error_);
            }

            // Field 1 is written before field 2, matching the order used when sizes are summed.
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.data_);
            }

        }

        @Override
        public final int getSerializedSize() {
            // Example: an error whose body is 5 bytes takes 1 + 1 + 5 = 7, and a data whose
            // groupId is 300 takes 1 + 1 + 3 = 5, so the cached total is 12.
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            } else {
                int size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    memoized = CodedOutputStream.computeMessageSize(1, this.error_);
                    size = 0 + memoized;
                }

                // The running total is copied into memoized so the cache is correct even when
                // data_ is absent.
                memoized = size;
                if ((this.bitField0_ & 2) == 2) {
                    memoized = size + CodedOutputStream.computeMessageSize(2, this.data_);
                }

                this.memoizedSerializedSize = memoized;
                return memoized;
            }
        }

        @Override
        protected final Object writeReplace() throws ObjectStreamException {
            // Same serialization replacement as in DataRes.
            return super.writeReplace();
        }

        public static DelGroupMsgsRes.DelGroupMsgsResIdl parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DelGroupMsgsRes.DelGroupMsgsResIdl parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DelGroupMsgsRes.DelGroupMsgsResIdl parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DelGroupMsgsRes.DelGroupMsgsResIdl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DelGroupMsgsRes.DelGroupMsgsResIdl parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static DelGroupMsgsRes.DelGroupMsgsResIdl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DelGroupMsgsRes.DelGroupMsgsResIdl parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static DelGroupMsgsRes.DelGroupMsgsResIdl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static DelGroupMsgsRes.DelGroupMsgsResIdl parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static DelGroupMsgsRes.DelGroupMsgsResIdl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DelGroupMsgsResIdlBuilder newBuilder() {
            return DelGroupMsgsResIdlBuilder.create();
        }

        @Override
        public final DelGroupMsgsResIdlBuilder newBuilderForType() {
            return newBuilder();
        }

        public static DelGroupMsgsResIdlBuilder newBuilder(DelGroupMsgsRes.DelGroupMsgsResIdl prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public final DelGroupMsgsResIdlBuilder toBuilder() {
            return newBuilder(this);
        }

        static {
            // As in DataRes, the parser is ready before the default instance is built.
            PARSER = new DelGroupMsgsResIdlParser();
            DEFAULT_INSTANCE = new DelGroupMsgsRes.DelGroupMsgsResIdl();
            // Gives the default instance non-null sub-messages, so calling getError or getData on
            // it never returns null.
            DEFAULT_INSTANCE.initFields();
        }
    }
}
