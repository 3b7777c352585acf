/*
 * Protocol packet whose payload is a VideoInfo giving quality, width and height.
 */
package cn.selvilix.streaming.data;

public class VideoInfoData extends ProtocolPacket<VideoInfo> {
}
