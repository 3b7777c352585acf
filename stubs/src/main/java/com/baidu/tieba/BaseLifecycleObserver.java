package com.baidu.tieba;

import androidx.lifecycle.Lifecycle;

/**
 * Stand-in for the host's base of the behaviour trackers: a page's lifecycle step goes into the record.
 */
public class BaseLifecycleObserver {
    public void track(String className, Lifecycle.Event event) {
        BehaviorTrackerRecord record = new BehaviorTrackerRecord();
        record.setActivityName(className);
        record.setAction(event.name());
        record.setIndex(BehaviorTrackerManager.getShareData().getIndex());
        BehaviorTrackerManager.getRecordManager().record(record);
    }
}
