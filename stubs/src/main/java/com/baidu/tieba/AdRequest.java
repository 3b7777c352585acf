package com.baidu.tieba;

/**
 * Stand-in for the ad SDK's request (a type the ad cache service takes).
 */
public class AdRequest {
}
