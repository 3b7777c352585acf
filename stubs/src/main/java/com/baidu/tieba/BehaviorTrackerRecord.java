package com.baidu.tieba;

/**
 * Stand-in for the host's behaviour record: a page, what happened to it and how long it was shown.
 */
public class BehaviorTrackerRecord {
    private long stayDuration;
    private String activityName;
    private String status;
    private String action;
    private int index;

    public long getStayDuration() {
        return stayDuration;
    }

    public void setStayDuration(long stayDuration) {
        this.stayDuration = stayDuration;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
