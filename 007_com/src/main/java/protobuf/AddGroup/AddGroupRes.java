/*
 * Empty final class that declares no fields, methods or nested types.
 */
package protobuf.AddGroup;

public final class AddGroupRes {
}
