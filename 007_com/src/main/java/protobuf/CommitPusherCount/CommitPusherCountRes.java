/*
 * Declares an empty final class whose name prefixes the CommitPusherCountRes$ message types.
 */
package protobuf.CommitPusherCount;

public final class CommitPusherCountRes {}
