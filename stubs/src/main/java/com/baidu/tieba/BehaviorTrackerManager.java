package com.baidu.tieba;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's behaviour tracking: the data the trackers share and the records they made.
 */
public final class BehaviorTrackerManager {
    private static final ShareData SHARE_DATA = new ShareData();
    private static final RecordManager RECORDS = new RecordManager();

    private BehaviorTrackerManager() {
    }

    public static ShareData getShareData() {
        return SHARE_DATA;
    }

    public static RecordManager getRecordManager() {
        return RECORDS;
    }

    /** What the trackers share: when the app was last resumed and stopped, the record count, a mini-app running. */
    public static class ShareData {
        private long lastResumeTime;
        private long lastAppStopTime;
        private boolean swanActivating;
        private int index;

        public long getLastResumeTime() {
            return lastResumeTime;
        }

        public void setLastResumeTime(long lastResumeTime) {
            this.lastResumeTime = lastResumeTime;
        }

        public long getLastAppStopTime() {
            return lastAppStopTime;
        }

        public void setLastAppStopTime(long lastAppStopTime) {
            this.lastAppStopTime = lastAppStopTime;
        }

        public boolean isSwanActivating() {
            return swanActivating;
        }

        public void setSwanActivating(boolean swanActivating) {
            this.swanActivating = swanActivating;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    /** The records, oldest first. */
    public static class RecordManager {
        private final List<BehaviorTrackerRecord> records = new ArrayList<>();

        public synchronized void record(BehaviorTrackerRecord record) {
            records.add(record);
        }

        public synchronized List<BehaviorTrackerRecord> getRecords() {
            return new ArrayList<>(records);
        }
    }
}
