/*
 * Binds Response2, whose status field is code, to AppInfo so that data parses typed.
 */
package cn.selvilix.streaming.data;

public class AppInfoResponse extends Response2<AppInfo>{
}
