/*
 * Declares an empty final class with no fields or methods.
 */
package protobuf.QueryUserPermission;

public final class QueryUserPermissionRes {
}
