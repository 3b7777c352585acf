/*
 * Plain holder for the status code, header-derived settings and redirect location.
 */
package cn.selvilix.streaming.net;

public class Result {

    public int statusCode;

    public int threshold;

    public int speedTimeout;

    public String location;

}
