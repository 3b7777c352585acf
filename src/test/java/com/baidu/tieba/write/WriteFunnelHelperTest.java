package com.baidu.tieba.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The post editor's funnel statistics (J26): each step goes out as c15644 with the step left, the entry and the
 * time since the last step; a step back, or a writer that is not the one started, goes out as an error (c14470);
 * the network's answer ends the funnel.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteFunnelHelperTest {
    @Before
    public void clearTheLog() {
        ShadowLog.clear();
    }

    @Test
    public void stepsGoOutInOrderAndTheAnswerEndsTheFunnel() {
        WriteFunnelHelper.startFunnel("s1", true, "home");
        WriteFunnelHelper.openPage("s1", true);
        WriteFunnelHelper.addParam("s1", "forum", "52");
        WriteFunnelHelper.clickPostButton("s1");
        WriteFunnelHelper.networkResponse("s1", 0, null);
        WriteFunnelHelper.postStart("s1");
        List<String> sent = stats();
        assertEquals(4, sent.size());
        assertTrue(sent.get(1), sent.get(1).startsWith("c15644 obj_name=start obj_locate=home"));
        assertTrue(sent.get(1), sent.get(1).contains("obj_type=1") && sent.get(1).contains("sameStep=0"));
        assertTrue(sent.get(2), sent.get(2).contains("obj_name=open_page") && sent.get(2).contains("forum=52"));
        assertTrue(sent.get(3), sent.get(3).contains("obj_name=click_post_button") && sent.get(3).contains("obj_param1=0"));
    }

    @Test
    public void aStepBackOrAnotherWriterIsAnError() {
        WriteFunnelHelper.startFunnel("s2", false, null);
        WriteFunnelHelper.openPage("s2", true);
        WriteFunnelHelper.clickPostButton("s2");
        WriteFunnelHelper.selectTab("s2");
        List<String> sent = stats();
        assertEquals(4, sent.size());
        assertTrue(sent.get(1), sent.get(1).startsWith("c14470 obj_id=3") && sent.get(1).contains("obj_name=s2"));
        assertTrue(sent.get(3), sent.get(3).startsWith("c14470") && sent.get(3).contains("select_tab"));
    }

    private static List<String> stats() {
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TiebaStatic")) {
            sent.add(item.msg);
        }
        return sent;
    }
}
