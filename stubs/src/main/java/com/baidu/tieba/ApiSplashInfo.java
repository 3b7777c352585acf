package com.baidu.tieba;

/**
 * Stand-in for the ad SDK's splash ad from the ad API: its id and until when (ms) it may show.
 */
public class ApiSplashInfo {
    public String id;
    public long endTime;
}
