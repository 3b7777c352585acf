/*
 * Empty outer class whose name prefixes both request message classes.
 */
package protobuf.QueryGroupUserList;

public final class QueryGroupUserListReq {}
