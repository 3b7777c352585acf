/*
 * Declares an empty final class with no fields or methods.
 */
package protobuf.ReportGroup;

public  final class ReportGroupReq {

}
