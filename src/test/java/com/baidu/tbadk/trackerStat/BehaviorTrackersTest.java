/*
 * Counts the tracker records before and after the host opens a sidebar screen. It then listens on
 * the event bus while an app-level stop is fed to the lifecycle observer, with the last resume
 * time moved back. The shared data's index links the stop record to the event: the record keeps
 * the old index, and the shared data moves one past it.
 */
package com.baidu.tbadk.trackerStat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.tieba.BehaviorTrackerManager;
import com.baidu.tieba.BehaviorTrackerRecord;
import com.baidu.tieba.EventHandler;
import com.baidu.tieba.core.eventbus.EventBusWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import start.Host;

/**
 * The behaviour trackers (J28): a fragment screen's lifecycle steps go into the record as the host's screen
 * reports them; the app going to the background records how long it was shown and tells the other processes.
 */
@RunWith(RobolectricTestRunner.class)
public class BehaviorTrackersTest {
    @Test
    public void aScreensStepsAndTheAppsStopAreRecorded() throws Exception {
        Host.loadParts();
        // Only the records added after this count belong to the screen that opens next.
        int before = BehaviorTrackerManager.getRecordManager().getRecords().size();
        Host.open("com.baidu.tieba.sidebar.HomeSideBarActivity");
        List<String> steps = new ArrayList<>();
        for (BehaviorTrackerRecord r : BehaviorTrackerManager.getRecordManager().getRecords().subList(before, BehaviorTrackerManager.getRecordManager().getRecords().size())) {
            // Keeps the screen's simple class name and the action, for example HomeSideBarActivity
            // ON_CREATE.
            steps.add(r.getActivityName().substring(r.getActivityName().lastIndexOf('.') + 1) + " " + r.getAction());
        }
        assertEquals(List.of("HomeSideBarActivity ON_CREATE", "HomeSideBarActivity ON_START", "HomeSideBarActivity ON_RESUME"), steps);

        List<Object> told = new ArrayList<>();
        EventBusWrapper.getDefault().register(this, new EventHandler<BehaviorTrackerEvent>(BehaviorTrackerEvent.class) {
            @Override
            public void onEvent(BehaviorTrackerEvent event) {
                // Collects each event's share data, so the test can compare it with the manager's
                // after the stop.
                told.add(event.getShareData());
            }
        });
        int index = BehaviorTrackerManager.getShareData().getIndex();
        // Moving the last resume 5 s back makes the recorded stay at least 5000 ms.
        BehaviorTrackerManager.getShareData().setLastResumeTime(System.currentTimeMillis() - 5000);
        // Calls the observer directly, with the top screen as owner, and settles so that posted
        // work runs.
        new TbAppLifecycleObserver().onStateChanged((LifecycleOwner) Host.top(), Lifecycle.Event.ON_STOP);
        Host.settle();
        // Unregisters after settling, so the listener sees the event but does not outlive the
        // test.
        EventBusWrapper.getDefault().unregister(this);
        List<BehaviorTrackerRecord> all = BehaviorTrackerManager.getRecordManager().getRecords();
        // The stop record is the newest one in the list.
        BehaviorTrackerRecord stop = all.get(all.size() - 1);
        assertEquals("background", stop.getStatus());
        assertTrue(stop.getStayDuration() >= 5000);
        assertEquals(index, stop.getIndex());
        // The stop moves the shared index one past the value its record keeps.
        assertEquals(index + 1, BehaviorTrackerManager.getShareData().getIndex());
        // Exactly one event was posted, and it carried the same shared data object that the
        // manager holds.
        assertEquals(List.of(BehaviorTrackerManager.getShareData()), told);
    }
}
