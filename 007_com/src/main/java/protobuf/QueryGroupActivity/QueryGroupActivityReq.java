/*
 * Declares an empty class whose name prefixes the DataReq and QueryGroupActivityReqIdl message
 * classes.
 */
package protobuf.QueryGroupActivity;

public final class QueryGroupActivityReq {
	
}
