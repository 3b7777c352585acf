/*
 * Declares an empty final class with no fields or methods.
 */
package protobuf.DelGroupActivity;

public final class DelGroupActivityRes {
}
