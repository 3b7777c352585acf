/*
 * Declares an empty final class with no fields or methods in this package.
 */
package protobuf.CommitPersonalMsg;

public final class CommitPersonalMsgReq {}
