/*
 * Declares an empty final class with no fields or methods.
 */
package protobuf.CheckMaskUser;

public final class CheckMaskUserRes {}
