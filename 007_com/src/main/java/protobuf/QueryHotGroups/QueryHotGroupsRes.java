/*
 * Declares an empty final class with no declared fields or methods.
 */
package protobuf.QueryHotGroups;

public final class QueryHotGroupsRes {
}
