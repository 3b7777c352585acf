/*
 * Carries the reply to a group search: an optional error in field 1 and an optional DataRes
 * payload in field 2. Each field has its own presence bit in bitField0_: bit 0 for error and bit 1
 * for data. The has-accessors, getSerializedSize, writeTo and the parsing constructor all use that
 * same bit layout. Parsing reads tags until the input ends and merges a repeated occurrence of
 * either field into the one read before. The serialized size and the initialization result are
 * cached after the first call.
 */
package protobuf.SearchGroup;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

import protobuf.ErrorBuilder;
import protobuf.Im$Error;

/**
 * Protobuf type {@code SearchGroupResIdl}
 */
public  final class SearchGroupRes$SearchGroupResIdl extends GeneratedMessageLite implements SearchGroupResIdlOrBuilder {
  // Use SearchGroupResIdl.newBuilder() to construct.
  SearchGroupRes$SearchGroupResIdl(GeneratedMessageLite.Builder builder) {
    super(builder);
  }
  /**
   * Only the static initializer calls this constructor; initFields then gives both fields their
   * default sub-messages.
   */
  private SearchGroupRes$SearchGroupResIdl() {
  }

  /**
   * The single shared empty reply; both default-instance getters return it, and callers can use it
   * as a template.
   */
  private static final SearchGroupRes$SearchGroupResIdl defaultInstance;

  public static SearchGroupRes$SearchGroupResIdl getDefaultInstance() {
    return defaultInstance;
  }

  public SearchGroupRes$SearchGroupResIdl getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final int ERROR_FIELD_NUMBER = 1;
  /**
   * Never null on the default instance or on parsed instances, since initFields runs first. It
   * holds a real error only when hasError is true.
   */
  Im$Error error_;
  /**
   * <pre>
   * 错误
   * </pre>
   *
   * <code>optional .Error error = 1;</code>
   */
  public boolean hasError() {
    // Bit 0 is set only by the parser when tag 10 is read, so it records that the field was on the
    // wire, not what the field contains.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <pre>
   * 错误
   * </pre>
   *
   * <code>optional .Error error = 1;</code>
   */
  public Im$Error getError() {
    // When the field was absent this returns the Error default instance, not null, so check
    // hasError before treating the reply as a failure.
    return error_;
  }

  public static final int DATA_FIELD_NUMBER = 2;
  /**
   * The search payload. When absent it is DataRes's shared default instance, whose own group field
   * is unset.
   */
  SearchGroupRes$DataRes data_;
  /**
   * <code>optional .DataRes data = 2;</code>
   */
  public boolean hasData() {
    // Bit 1 (mask 0x00000002) is set only after field 2 has been read; it is independent of bit 0,
    // so a reply can carry error, data, both or neither.
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional .DataRes data = 2;</code>
   */
  public SearchGroupRes$DataRes getData() {
    // Returns the DataRes default instance when hasData is false, so a chained
    // getData().getGroup() does not hit null.
    return data_;
  }

  private void initFields() {
    error_ = Im$Error.getDefaultInstance();
    data_ = SearchGroupRes$DataRes.getDefaultInstance();
  }
  /**
   * Starts at -1 (not checked yet); with no required fields it becomes 1 on the first call, and
   * that result is reused afterwards.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computing the size first caches it before writing begins.
    getSerializedSize();
    // Fields are written in field-number order, error before data, and only if their presence bit
    // is set.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, error_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeMessage(2, data_);
    }
  }

  /**
   * -1 marks the size as not yet computed; the stored result is returned unchanged from then on.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each present field adds a one-byte tag, a length prefix and the nested size. For example, an
    // error of 4 bytes plus data of 7 bytes gives (1 + 1 + 4) + (1 + 1 + 7) = 15.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.computeMessageSize(1, error_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream.computeMessageSize(2, data_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static SearchGroupRes$SearchGroupResIdl parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SearchGroupRes$SearchGroupResIdl parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SearchGroupRes$SearchGroupResIdl parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SearchGroupRes$SearchGroupResIdl parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SearchGroupRes$SearchGroupResIdl parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static SearchGroupRes$SearchGroupResIdl parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static SearchGroupRes$SearchGroupResIdl parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static SearchGroupRes$SearchGroupResIdl parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static SearchGroupRes$SearchGroupResIdl parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static SearchGroupRes$SearchGroupResIdl parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static SearchGroupResIdlBuilder newBuilder() { return SearchGroupResIdlBuilder.create(); }
  public SearchGroupResIdlBuilder newBuilderForType() { return newBuilder(); }
  public static SearchGroupResIdlBuilder newBuilder(SearchGroupRes$SearchGroupResIdl prototype) {
    // Starts from an empty builder and merges in the prototype's present fields, leaving the
    // prototype unchanged.
    return newBuilder().mergeFrom(prototype);
  }
  public SearchGroupResIdlBuilder toBuilder() { return newBuilder(this); }

  /**
   * Presence bits: 0x00000001 for error and 0x00000002 for data, the same masks used in the
   * accessors, the size calculation, writeTo and the parser.
   */
  int bitField0_;

  private static final long serialVersionUID = 0L;

  public static Parser<SearchGroupRes$SearchGroupResIdl> PARSER =
      new AbstractParser<SearchGroupRes$SearchGroupResIdl>() {
    public SearchGroupRes$SearchGroupResIdl parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse goes through the stream constructor, which returns a new message filled from
      // the input.
      return new SearchGroupRes$SearchGroupResIdl(input, extensionRegistry);
    }
  };

  public Parser<SearchGroupRes$SearchGroupResIdl> getParserForType() {
    return PARSER;
  }

  static {
    defaultInstance = new SearchGroupRes$SearchGroupResIdl();
    // Gives the default instance non-null default sub-messages for both fields.
    defaultInstance.initFields();
  }

  private SearchGroupRes$SearchGroupResIdl(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults are set first so fields missing from the input read as empty messages.
    initFields();
    DataResBuilder dataResBuilder = null;
    ErrorBuilder errorBuilder = null;
    boolean done = false;
    try {
        while (!done) {
        // A tag of 0 signals the end of the input and ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unknown tags go to the superclass; a false result, as for an end-group tag, stops
            // the loop.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1, wire type 2: (1 << 3) | 2 = 10.
          case 10: {
            // Merge a repeated occurrence into the already-read error
            errorBuilder = ((bitField0_ & 0x00000001) == 0x00000001) ? error_.toBuilder() : null;
            // If an error was already read, the new occurrence is merged over the earlier one, so
            // later set values replace earlier ones.
            error_ = input.readMessage(Im$Error.PARSER, extensionRegistry);
            if (errorBuilder != null) {
              errorBuilder.mergeFrom(error_);
              // buildPartial keeps the merged error even if its required fields are unset.
              error_ = errorBuilder.buildPartial();
              errorBuilder = null;
            }
            bitField0_ |= 0x00000001;
            break;
          }
          // Tag 18 is field 2, wire type 2: (2 << 3) | 2 = 18.
          case 18: {
            // Merge a repeated occurrence into the already-read data
            dataResBuilder = ((bitField0_ & 0x00000002) == 0x00000002) ? data_.toBuilder() : null;
            // Same merge rule as for error: a second data field is merged into the first instead
            // of replacing it.
            data_ = input.readMessage(SearchGroupRes$DataRes.PARSER, extensionRegistry);
            if (dataResBuilder != null) {
              dataResBuilder.mergeFrom(data_);
              data_ = dataResBuilder.buildPartial();
              dataResBuilder = null;
            }
            // Field 2 is marked present only after its nested message has been read in full.
            bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The unfinished message is attached so callers can recover whatever fields were read before
      // the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are converted into the protobuf exception type, keeping their message.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Always runs, even on failure, so the extension set is frozen before the message is handed
      // out.
      makeExtensionsImmutable();
    }
  }

}
