/*
 * Disconnect request with packet id 5 and no payload; it does not extend Req.
 */
package cn.selvilix.streaming.data;

public class DisconnectReq {
    public int id = 5;
}
