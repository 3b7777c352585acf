/*
 * Process-wide accumulator of video and audio byte counts, created lazily by getInstance. The set
 * methods add to the totals rather than replace them. reset zeroes both. NetMonitorService reads
 * the video total as download and the audio total as upload.
 */
package cn.selvilix.streaming.util.NetworkSpeedMonitor;

public class TrafficProxy {

    private static TrafficProxy sSingleton;

    private long toalVideoSize;
    private long toalAudioSize;

    public static synchronized TrafficProxy getInstance() {
        if (sSingleton == null) {
            sSingleton = new TrafficProxy();
        }
        return sSingleton;
    }

    public long getTotalVideo() {
        return toalVideoSize;
    }

    public void setVideoSize(long size) {
        // Adds to the running total. Example: calls with 100 and then 50 leave 150.
        toalVideoSize += size;
    }

    public long getTotalAudio() {
        return toalAudioSize;
    }

    public void setAudioSize(long size) {
        toalAudioSize += size;
    }

    public void reset() {
        toalAudioSize = 0;
        toalVideoSize = 0;
    }
}
