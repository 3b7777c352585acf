/*
 * Declares an empty final class with no declared fields or methods.
 */
package protobuf.QueryChatroomInfo;

public final class QueryChatroomInfoReq {
}
