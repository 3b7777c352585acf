/*
 * Drives the performance tracker's companion API through the host's simulated clock and a
 * capturing reporter, checking when each trace is reported and what the report holds. Each test
 * loads the host parts, which set tracking up, then installs a reporter that turns every report
 * into a line of trace id, event type and node count. Events are built with fresh, empty
 * collections, so tests share no event state.
 */
package com.baidu.tieba.perftrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.tieba.JsonConvertible;
import com.baidu.tieba.PerfNode;
import com.baidu.tieba.PerfReporter;
import com.baidu.tieba.PerfTrack;
import com.baidu.tieba.perftrack.data.PerfEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import start.Host;

/**
 * Performance tracking (J28): the launch task sets it up at start; the tracker reports each trace's latest event
 * ten seconds after its first, once; an event keeps one node per key.
 */
@RunWith(RobolectricTestRunner.class)
public class PerfTrackerTest {
    @Test
    public void reportsEachTracesLatestEventAfterTenSeconds() {
        Host.loadParts();
        assertTrue(PerfTrack.isInitialized());
        List<String> reported = reported();
        PerfEvent first = event("open");
        PerfEvent latest = event("load");
        // Both nodes use the key "net", so the event holds one node and the reported count is 1,
        // not 2.
        latest.fillNode(new PerfNode("net", 10));
        latest.fillNode(new PerfNode("net", 20));
        PerfTracker.Companion.recordEvent("t1", first);
        // The first event is recorded at time 0 and the second at 5000. The report is due 10 s
        // after the first, so 5100 more (10100 in all) passes it, and it carries the latest event,
        // "load".
        Host.waitFor(5000);
        PerfTracker.Companion.recordEvent("t1", latest);
        Host.waitFor(5100);
        assertEquals(List.of("t1 load 1"), reported);
        // Another ten seconds brings no second report for the same trace.
        Host.waitFor(10000);
        assertEquals(1, reported.size());
    }

    @Test
    public void anEventRecordedOffTheMainThreadIsReportedToo() throws Exception {
        Host.loadParts();
        List<String> reported = reported();
        PerfEvent event = event("feed");
        // The event is recorded on a worker thread, and join ensures it is recorded before the
        // clock moves past the 10-second mark.
        Thread worker = new Thread(() -> PerfTracker.Companion.recordEvent("t2", event));
        worker.start();
        worker.join();
        Host.waitFor(10100);
        // No node was filled, so the report shows 0 nodes.
        assertEquals(List.of("t2 feed 0"), reported);
    }

    /** The tracker's reports from now on: trace, event type and its number of nodes. */
    private static List<String> reported() {
        List<String> reported = new ArrayList<>();
        PerfTracker.Companion.setReporter(new PerfReporter() {
            @Override
            public void init() {
            }

            @Override
            public void report(String traceId, JsonConvertible json) {
                // Assumes every reported object is a PerfEvent and counts the keys of its "nodes"
                // JSON object.
                reported.add(traceId + " " + ((PerfEvent) json).getType() + " " + json.toJsonObject().optJSONObject("nodes").length());
            }

            // Only report calls are captured; per-event callbacks are ignored, so the list holds
            // scheduled reports only.
            @Override
            public void reportEvent(String traceId, PerfEvent event) {
            }
        });
        return reported;
    }

    private static PerfEvent event(String type) {
        return new PerfEvent(type, "home", "s", "cold", 0, 0, new java.util.HashMap<>(), new java.util.concurrent.CopyOnWriteArrayList<>(), new java.util.HashMap<>());
    }
}
