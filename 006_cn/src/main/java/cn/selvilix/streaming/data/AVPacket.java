package cn.selvilix.streaming.data;

/**
 * One audio or video packet from the stream: its presentation time and the first size bytes of data.
 */
public class AVPacket {
    public long pts;
    public byte[] data;
    public int size;

    public AVPacket(long pts, byte[] data, int size) {
        this.pts = pts;
        this.data = data;
        this.size = size;
    }
}
