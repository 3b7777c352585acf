package com.baidu.tbadk.abtest;

/**
 * Stand-in for the host's experiment switch: the sid a group test is on.
 */
public class UsbAbTestSwitch {
}
