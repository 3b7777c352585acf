/*
 * Declares an empty final class with no fields or methods.
 */
package protobuf.DelGroupUsers;

public final class DelGroupUsersRes {
}
