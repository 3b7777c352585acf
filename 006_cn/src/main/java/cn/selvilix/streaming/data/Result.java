/*
 * Holds only a packet id, with no payload or status.
 */
package cn.selvilix.streaming.data;

public class Result {
    public int id;
}
