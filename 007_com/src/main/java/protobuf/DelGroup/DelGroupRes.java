/*
 * Declares an empty final class with no fields or methods.
 */
package protobuf.DelGroup;

public final class DelGroupRes {}
