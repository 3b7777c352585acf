/*
 * Empty class whose name prefixes this package's response message classes.
 */
package protobuf.CommitGroupMsg;

public final class CommitGroupMsgRes {
}
