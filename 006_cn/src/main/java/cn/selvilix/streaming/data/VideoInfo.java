package cn.selvilix.streaming.data;

//    quality: 视频质量
//        width: 视频的宽度
//        height: 视频的高度
public class VideoInfo {
    /**
     * Plain payload of VideoInfoData. Fields keep 0 when not set.
     */
    public int quality;
    public int width;
    public int height;
}
