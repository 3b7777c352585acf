/*
 * Declares an empty final class with no declared fields, methods or constructors.
 */
package protobuf.GetMaskInfo;

public final class GetMaskInfoReq {}
