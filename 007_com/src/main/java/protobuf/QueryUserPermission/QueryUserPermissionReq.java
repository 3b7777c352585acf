/*
 * Empty final class sharing this package; it declares no members.
 */
package protobuf.QueryUserPermission;

public final class QueryUserPermissionReq {

}
