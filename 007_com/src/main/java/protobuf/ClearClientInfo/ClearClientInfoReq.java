/*
 * Declares an empty final class with no declared members.
 */
package protobuf.ClearClientInfo;

public final class ClearClientInfoReq {}
