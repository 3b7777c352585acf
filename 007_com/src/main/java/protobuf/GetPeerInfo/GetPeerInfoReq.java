/*
 * Empty class with no members; the related message classes share its name.
 */
package protobuf.GetPeerInfo;

public final class GetPeerInfoReq {
}
