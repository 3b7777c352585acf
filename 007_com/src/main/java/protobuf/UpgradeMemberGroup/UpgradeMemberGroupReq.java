/*
 * Declares an empty final class with no declared members.
 */
package protobuf.UpgradeMemberGroup;

public final class UpgradeMemberGroupReq {
}
