/*
 * Binds Response2, whose status field is code, to SpeedCheckConfig.
 */
package cn.selvilix.streaming.data;

public class SpeedCheckConfigResponse extends Response2<SpeedCheckConfig> {
}
