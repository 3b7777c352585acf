/*
 * Declares an empty final class with no fields or methods of its own.
 */
package protobuf.CheckMaskUser;

public final class CheckMaskUserReq {
}
