package com.baidu.tieba.live;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.lib.common.MainHandler;
import com.baidu.tbadk.coreExtra.live.LiveErrorMessage;
import com.baidu.tbadk.coreExtra.live.LiveStatusChangeMessage;
import com.baidu.tbadk.coreExtra.live.LiveStreamDevice;
import com.baidu.tbadk.coreExtra.view.LivePlayingStatusMgr;

/**
 * The one live of the plug-in that runs at a time: a room's stream played (a listener) or published (its publisher,
 * who alone has the stream id), on the stream device. It tells the app how it goes on 2001161 (0 ready, 19 playing,
 * 4 the publisher paused) and 2001163 (failed).
 */
public class LiveGroupManager {
    public static final int NONE = 0;
    public static final int PLAYING = 1;
    public static final int PUBLISHING = 2;
    private static final int STATUS_READY = 0;
    private static final int STATUS_PAUSED = 4;
    private static final int STATUS_PLAYING = 19;
    private static final LiveGroupManager INSTANCE = new LiveGroupManager();
    private boolean inited;
    private String currentGroupId;
    private int running = NONE;
    private boolean paused;

    private LiveGroupManager() {
    }

    public static LiveGroupManager getInstance() {
        return INSTANCE;
    }

    /** Makes the device ready once; the app hears status 0 when it is. */
    public void init() {
        if (!inited) {
            inited = true;
            MainHandler.getInstance().post(() -> status(STATUS_READY, null));
        }
    }

    public boolean isInited() {
        return inited;
    }

    /** A new account has no live of the old one. */
    public void onAccountChanged() {
        stopAnyRunning();
    }

    public String getCurrentGroupId() {
        return currentGroupId;
    }

    /** What runs: 0 nothing (a paused publisher counts as nothing), 1 a live played, 2 a live published. */
    public int getCurrentStatus() {
        return paused ? NONE : running;
    }

    public int whatIsRunning() {
        return running;
    }

    /**
     * Plays the room's stream, or publishes to it when a stream id is given. Another room's live stops first; the
     * same room's is left running unless stopCurrent.
     */
    public void playOrRecord(String streamId, String groupId, String deviceId, String url, boolean stopCurrent) {
        if (running != NONE && groupId.equals(currentGroupId) && !paused && !stopCurrent) {
            return;
        }
        stopAnyRunning();
        currentGroupId = groupId;
        paused = false;
        running = streamId != null ? PUBLISHING : PLAYING;
        LiveStreamDevice.Listener listener = new LiveStreamDevice.Listener() {
            @Override
            public void onStarted() {
                if (running == PLAYING) {
                    status(STATUS_PLAYING, groupId);
                }
            }

            @Override
            public void onError(String error) {
                running = NONE;
                currentGroupId = null;
                MessageManager.getInstance().dispatchResponsedMessage(new LiveErrorMessage(error));
            }
        };
        if (running == PUBLISHING) {
            LiveStreamDevice.getInstance().publish(streamId, listener);
        } else {
            LiveStreamDevice.getInstance().play(url, listener);
        }
    }

    /** The publisher pauses its live (it stays the running one). */
    public void pausePublish() {
        if (running == PUBLISHING && !paused) {
            paused = true;
            LiveStreamDevice.getInstance().pause();
            status(STATUS_PAUSED, currentGroupId);
        }
    }

    public void stopAnyRunning() {
        if (running != NONE) {
            LiveStreamDevice.getInstance().stop();
            running = NONE;
            paused = false;
            currentGroupId = null;
            LivePlayingStatusMgr.getInstance().setStatus(0, LivePlayingStatusMgr.LivePlayingStatus.IDEL);
        }
    }

    private static void status(int status, String groupId) {
        MessageManager.getInstance().dispatchResponsedMessage(new LiveStatusChangeMessage(new LiveStatusChangeMessage.LiveStatusData(status, groupId)));
    }
}
