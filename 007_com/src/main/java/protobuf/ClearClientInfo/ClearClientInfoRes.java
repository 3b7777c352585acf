/*
 * Defines two immutable Protocol Buffers lite messages for a response: ClearClientInfoResIdl,
 * which carries an optional Im.Error as field 1 and an optional DataRes as field 2, and DataRes,
 * which declares no fields. Incoming bytes go through the static parseFrom overloads to PARSER,
 * whose parsePartialFrom runs a private constructor that reads tags until the input ends. Field
 * presence is kept in bitField0_, and the encoded size is computed once and cached. Output goes
 * through getSerializedSize and then writeTo, which emit only the fields whose presence bits are
 * set.
 */
package protobuf.ClearClientInfo;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import protobuf.Im;
import protobuf.ImErrorBuilder;

/**
 * Holder for the two message classes; it has no members of its own.
 */
public final class ClearClientInfoRes {

    /**
     * Response message whose two embedded messages are each either present or absent, as recorded
     * in bitField0_.
     */
    public static final class ClearClientInfoResIdl extends GeneratedMessageLite implements ClearClientInfoResIdlOrBuilder {
        /**
         * Takes its contents from the given builder through the superclass constructor.
         */
        ClearClientInfoResIdl(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only to create defaultInstance; its fields are filled in by the static block below.
         */
        private ClearClientInfoResIdl() {
        }

        /**
         * Shared empty message with no presence bits set, so hasError and hasData are false on it.
         */
        private static final ClearClientInfoResIdl defaultInstance = new ClearClientInfoResIdl();

        public static ClearClientInfoResIdl getDefaultInstance() {
            return defaultInstance;
        }

        public final ClearClientInfoResIdl getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Bit 0x1 marks error_ as present and bit 0x2 marks data_; the parsing constructor sets
         * them as the fields arrive.
         */
        int bitField0_;
        public static final int ERROR_FIELD_NUMBER = 1;
        Im.Error error_;

        public final boolean hasError() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * On a parsed or default instance, an absent error reads as Im.Error's default instance
         * rather than null, so callers need hasError to tell absent from empty.
         */
        public final Im.Error getError() {
            return error_;
        }

        public static final int DATA_FIELD_NUMBER = 2;
        DataRes data_;

        public final boolean hasData() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public final DataRes getData() {
            return data_;
        }

        /**
         * Gives both message fields default instances so that getters return a usable object
         * before or without parsing.
         */
        private void initFields() {
            error_ = Im.Error.getDefaultInstance();
            data_ = DataRes.getDefaultInstance();
        }

        /**
         * Cached answer for isInitialized: -1 means not yet computed and 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * No field here is required, so the check has nothing to verify and caches 1 on its first
         * call.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public final void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches this message's size before any bytes are written, so the lengths
            // in the output match what getSerializedSize reports.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, error_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, data_);
            }
        }

        /**
         * -1 marks the size as not yet computed; any other value is returned as is, which relies
         * on the message never changing.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Adds the tag, length prefix and body of each present field, so an empty message measures
         * 0; for example, a present error whose body is 3 bytes adds 1 tag byte, 1 length byte and
         * 3 = 5.
         */
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, error_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, data_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Java serialization is handed to the superclass's replacement object instead of this
         * class's fields.
         */
        protected final Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload hands its input to PARSER and throws
         * InvalidProtocolBufferException on malformed bytes.
         */
        public static ClearClientInfoResIdl parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClearClientInfoResIdl parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ClearClientInfoResIdl parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClearClientInfoResIdl parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ClearClientInfoResIdl parseFrom(java.io.InputStream input)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static ClearClientInfoResIdl parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then only that many bytes, so several messages
         * can share one stream.
         */
        public static ClearClientInfoResIdl parseDelimitedFrom(java.io.InputStream input)
                throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ClearClientInfoResIdl parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ClearClientInfoResIdl parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static ClearClientInfoResIdl parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts an empty builder; the builder type's own code decides how fields are set.
         */
        public static ClearClientInfoResIdlBuilder newBuilder() {
            return ClearClientInfoResIdlBuilder.createBuilder();
        }

        public final ClearClientInfoResIdlBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype's contents into a fresh builder so it can be changed without
         * touching the immutable original.
         */
        public static ClearClientInfoResIdlBuilder newBuilder(ClearClientInfoResIdl prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public final ClearClientInfoResIdlBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builds messages by running the parsing constructor; AbstractParser supplies the
         * overloads for the other input forms.
         */
        public static final class ClearClientInfoResIdlParser
                extends AbstractParser<ClearClientInfoResIdl> {
            public ClearClientInfoResIdl parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ClearClientInfoResIdl(input, extensionRegistry);
            }
        }

        /**
         * Single parser shared by every parseFrom overload and by getParserForType.
         */
        public static Parser<ClearClientInfoResIdl> PARSER = new ClearClientInfoResIdlParser();

        public final Parser<ClearClientInfoResIdl> getParserForType() {
            return PARSER;
        }

        static {
            // Runs after defaultInstance exists, because static initializers run in source order,
            // and fills its message fields with defaults.
            defaultInstance.initFields();
        }

        /**
         * Reads one message from the stream, merging repeated fields and passing tags it does not
         * know to parseUnknownField.
         */
        private ClearClientInfoResIdl(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set before reading, so fields absent from the input still hold default
            // instances.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // readTag yields 0 when the input is exhausted, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        // tag 0 marks the end of the input
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField returns false on an end-group tag, which also ends
                            // this message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2, that is (1 << 3) | 2, a
                        // length-delimited embedded message.
                        case 10: {
                            ImErrorBuilder subBuilder = null;
                            // If error_ was already read once, its builder is taken before error_
                            // is overwritten, so the second occurrence merges into the first
                            // instead of replacing it.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = error_.toBuilder();
                            }
                            error_ = input.readMessage(Im.Error.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(error_);
                                error_ = subBuilder.build();
                            }
                            // Presence is marked only after the message has been read and merged.
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2, that is (2 << 3) | 2, and is merged
                        // the same way as field 1.
                        case 18: {
                            DataResBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = data_.toBuilder();
                            }
                            data_ = input.readMessage(DataRes.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(data_);
                                data_ = subBuilder.build();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message to the exception so callers can inspect what
                // was parsed before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are rethrown as InvalidProtocolBufferException, keeping the
                // original message text.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing succeeds or fails, so any extensions read are frozen before
                // the object is used.
                makeExtensionsImmutable();
            }
        }
    }

    /**
     * Message with no declared fields; any bytes it is given are treated as unknown fields.
     */
    public static final class DataRes extends GeneratedMessageLite implements DataResOrBuilder {
        DataRes(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private DataRes() {
        }

        private static final DataRes defaultInstance = new DataRes();

        public static DataRes getDefaultInstance() {
            return defaultInstance;
        }

        public final DataRes getDefaultInstanceForType() {
            return defaultInstance;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No required fields exist, so this returns true and caches 1.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Has no fields to write; it only fills the size cache.
         */
        public final void writeTo(CodedOutputStream output) {
            getSerializedSize();
        }

        private int memoizedSerializedSize = -1;

        /**
         * The size is always 0 because no fields are declared.
         */
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        protected final Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static DataRes parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DataRes parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DataRes parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DataRes parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DataRes parseFrom(java.io.InputStream input)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static DataRes parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DataRes parseDelimitedFrom(java.io.InputStream input)
                throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static DataRes parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static DataRes parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static DataRes parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DataResBuilder newBuilder() {
            return DataResBuilder.createBuilder();
        }

        public final DataResBuilder newBuilderForType() {
            return newBuilder();
        }

        public static DataResBuilder newBuilder(DataRes prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public final DataResBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Creates DataRes instances by running the private parsing constructor.
         */
        public static final class DataResParser
                extends AbstractParser<DataRes> {
            public DataRes parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new DataRes(input, extensionRegistry);
            }
        }

        /**
         * Shared parser that all DataRes parseFrom overloads use.
         */
        public static Parser<DataRes> PARSER = new DataResParser();

        public final Parser<DataRes> getParserForType() {
            return PARSER;
        }

        /**
         * Unlike ClearClientInfoResIdl, this constructor has no initFields step because there are
         * no fields to set defaults for.
         */
        private DataRes(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // tag 0 marks the end of the input
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Every tag other than 0 reaches this branch and is handled as an
                            // unknown field until the input or group ends.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Wraps read failures with the partly built message, as the outer message's
                // constructor does.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes extensions even when parsing throws.
                makeExtensionsImmutable();
            }
        }
    }
}
