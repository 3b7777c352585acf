/*
 * Outgoing request: packet id plus typed payload; subclasses fix the id and the payload type.
 */
package cn.selvilix.streaming.data;

public class Req<T> {
    public int id; //协议包id
    public T data; //该协议的数据结构
}
