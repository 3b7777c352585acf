package com.baidu.tbadk.coreExtra.view;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's live playing status: the group whose live the user is in and how it stands; the playing
 * indicators follow it.
 */
public final class LivePlayingStatusMgr {
    public enum LivePlayingStatus {
        IDEL, JOINED, PAUSE, NO_PUBLISHER
    }

    private static final LivePlayingStatusMgr INSTANCE = new LivePlayingStatusMgr();
    private final List<LivePlayingImageView> views = new ArrayList<>();
    private int groupId;
    private LivePlayingStatus status = LivePlayingStatus.IDEL;

    private LivePlayingStatusMgr() {
    }

    public static LivePlayingStatusMgr getInstance() {
        return INSTANCE;
    }

    public void setStatus(int groupId, LivePlayingStatus status) {
        this.groupId = groupId;
        this.status = status;
        for (LivePlayingImageView view : new ArrayList<>(views)) {
            view.refresh();
        }
    }

    public int getGroupId() {
        return groupId;
    }

    public LivePlayingStatus getStatus() {
        return status;
    }

    void add(LivePlayingImageView view) {
        views.add(view);
    }

    void remove(LivePlayingImageView view) {
        views.remove(view);
    }
}
