package com.baidu.tieba;

/**
 * Stand-in for the ad SDK's ad as the app's cache keeps it: its id and score, whether it was used, how often shown.
 */
public class DspAd {
    private final ValueInfo valueInfo;
    private boolean consumed;
    private int showCount;

    public DspAd(String id, double score) {
        valueInfo = new ValueInfo(id, score);
    }

    public ValueInfo valueInfo() {
        return valueInfo;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void setConsumed(boolean consumed) {
        this.consumed = consumed;
    }

    public int showCount() {
        return showCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    /** The ad's id and score. */
    public static class ValueInfo {
        private final String id;
        private final double score;

        public ValueInfo(String id, double score) {
            this.id = id;
            this.score = score;
        }

        public String id() {
            return id;
        }

        public double score() {
            return score;
        }
    }
}
