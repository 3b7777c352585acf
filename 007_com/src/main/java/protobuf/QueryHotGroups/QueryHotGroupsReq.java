/*
 * Declares an empty final QueryHotGroupsReq class with no members.
 */
package protobuf.QueryHotGroups;

public final class QueryHotGroupsReq {
}
