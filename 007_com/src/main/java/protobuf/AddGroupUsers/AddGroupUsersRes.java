/*
 * Declares an empty final class with no members of its own.
 */
package protobuf.AddGroupUsers;

public final class AddGroupUsersRes {}
