/*
 * Holds the statistic keys logged for session duration and download clicks.
 */
package com.baidu.tieba.frs.gametrial;

public class GameTrialStats {
    public static String statDuration = "batch/c12336";
    public static String statDownloadClick = "batch/c12337";
}
