/*
 * Server reply whose status field is named result, with typed data and an error message.
 */
package cn.selvilix.streaming.data;

public class Response<T> {
    public int result; //返回码
    public String msg; //错误信息
    public T data;
}
