package cn.selvilix.streaming.data;

/**
 * 触屏设置
 */
public class TouchSettings extends ProtocolPacket<Banner> {
}
