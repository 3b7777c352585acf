package com.baidu.tieba;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host's state of one post-editor funnel: the entry (writer, region, tab), the step reached and when,
 * and the extra parameters. A step may follow the one reached or repeat it, never go back; the step name is the one
 * the funnel was at before the step it last reached.
 */
public class FunnelState {
    /** The editor's steps in order. */
    private static final List<String> STEPS = Arrays.asList("start", "open_page", "select_tab", "click_post_button",
            "parse_write_data", "post_start", "network_response");
    private int currentStep;
    private boolean hasNewWrite;
    private String locate = "";
    private long lastTimestamp;
    private String stepName = "";
    private String reached = "";
    private String tabName = "";
    private final StringBuilder appendParam = new StringBuilder();
    private final Map<String, String> paramMap = new HashMap<>();

    /** Whether the funnel may go on to the step; if so, it is the step reached. */
    public boolean validateStep(String next) {
        if (!STEPS.contains(next) || STEPS.indexOf(next) < STEPS.indexOf(reached)) {
            return false;
        }
        stepName = reached;
        reached = next;
        return true;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    public boolean getHasNewWrite() {
        return hasNewWrite;
    }

    public void setHasNewWrite(boolean hasNewWrite) {
        this.hasNewWrite = hasNewWrite;
    }

    public String getLocate() {
        return locate;
    }

    public void setLocate(String locate) {
        this.locate = locate;
    }

    public long getLastTimestamp() {
        return lastTimestamp;
    }

    public void setLastTimestamp(long lastTimestamp) {
        this.lastTimestamp = lastTimestamp;
    }

    public String getStepName() {
        return stepName;
    }

    public String getTabName() {
        return tabName;
    }

    public StringBuilder getAppendParam() {
        return appendParam;
    }

    public Map<String, String> getParamMap() {
        return paramMap;
    }
}
