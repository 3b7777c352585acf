/*
 * Empty final class named for the group query response types.
 */
package protobuf.QueryGroupsByUid;

public final class QueryGroupsByUidRes {
}
