/*
 * Declares the empty QueryPrizeReq class, which has no members.
 */
package protobuf.QueryPrize;

public final class QueryPrizeReq {
}
