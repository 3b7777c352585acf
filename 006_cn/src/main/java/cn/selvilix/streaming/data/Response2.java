/*
 * Same as Response except that the status field is named code.
 */
package cn.selvilix.streaming.data;

public class Response2<T> {
    public int code; //返回码
    public String msg; //错误信息
    public T data;
}
