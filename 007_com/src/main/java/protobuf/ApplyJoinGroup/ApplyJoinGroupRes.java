/*
 * Empty final class; the sibling message classes share its name prefix.
 */
package protobuf.ApplyJoinGroup;

public final class ApplyJoinGroupRes
{
}
