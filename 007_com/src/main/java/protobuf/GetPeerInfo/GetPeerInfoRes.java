/*
 * Empty class with no members; both message classes carry its name.
 */
package protobuf.GetPeerInfo;

public final class GetPeerInfoRes {
}
