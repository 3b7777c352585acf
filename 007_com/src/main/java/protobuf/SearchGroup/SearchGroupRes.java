/*
 * Declares an empty final class with no fields or methods.
 */
package protobuf.SearchGroup;

public final class SearchGroupRes {
  
}
