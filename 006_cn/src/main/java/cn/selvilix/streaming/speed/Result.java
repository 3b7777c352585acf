/*
 * Holds the start and end times in milliseconds and the byte count of one transfer, and turns them
 * into a one-line summary of size, whole seconds and average speed.
 */
package cn.selvilix.streaming.speed;

import cn.selvilix.streaming.util.Util;

public class Result {

    private long startTime;
    private long endTime;
    private long bytesTransfered;

    public long getBytesTransfered() {
        return bytesTransfered;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setBytesTransfered(long bytesTransfered) {
        this.bytesTransfered = bytesTransfered;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        long duration = endTime - startTime;
        // Integer division drops the fraction, and the divisor is at least 1 to avoid dividing by
        // zero: 2500 ms and 4096 bytes give 2 seconds and 2048 bytes per second.
        duration /= 1000;
        long avgSpeed = bytesTransfered / Math.max(duration, 1);

        return String.format("Transfered %s in %d seconds. Average speed: %s/sec", Util.convertFileSize(bytesTransfered, 2), duration, Util.convertFileSize(avgSpeed, 2));
    }
}
