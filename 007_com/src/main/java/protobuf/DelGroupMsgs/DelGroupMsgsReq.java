/*
 * Declares an empty final class with no members or behaviour.
 */
package protobuf.DelGroupMsgs;

public final class DelGroupMsgsReq {}
