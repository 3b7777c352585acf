/*
 * Declares an empty final class with no fields or methods.
 */
package protobuf.AddGroupActivity;

public final class AddGroupActivityRes {
}
