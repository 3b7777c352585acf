package com.baidu.tieba;

/**
 * Stand-in for the host's event that tells where the forum page's video ad stands on the page (pixels).
 */
public class AdLocationEvent {
    private final AdLocationInfo info;

    public AdLocationEvent(AdLocationInfo info) {
        this.info = info;
    }

    public AdLocationInfo getInfo() {
        return info;
    }

    /** The ad's rectangle and the activity head it belongs to. */
    public static class AdLocationInfo {
        public final double x;
        public final double y;
        public final double width;
        public final double height;
        public final String activityHead;

        public AdLocationInfo(double x, double y, double width, double height, String activityHead) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.activityHead = activityHead;
        }
    }
}
