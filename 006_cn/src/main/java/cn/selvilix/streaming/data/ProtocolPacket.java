/*
 * Generic protocol packet: a packet id plus its typed payload, the same shape as Req.
 */
package cn.selvilix.streaming.data;

public class ProtocolPacket<T> {
    public int id; //协议包id
    public T data; //该协议的数据结构
}
