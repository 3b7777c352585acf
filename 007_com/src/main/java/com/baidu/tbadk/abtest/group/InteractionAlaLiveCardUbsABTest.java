/*
 * Describes one A/B test group of two experiment keys: the constructor fills the key list, the
 * group key is one id generated once at class load, and the current switch stays null until
 * setCurrentUsbAbTest stores one for getCurrentUsbAbTest to return.
 */
package com.baidu.tbadk.abtest.group;

import com.baidu.adp.BdUniqueId;
import com.baidu.tbadk.abtest.UsbAbTestSwitch;

import java.util.ArrayList;

public class InteractionAlaLiveCardUbsABTest extends AbsGroupUbsABTest {
    public static BdUniqueId ABTEST_GROUP_KEY;
    public static final String LIVECARD_INTERACT = "12_31_livecard_interact";
    public static final String LIVECARD_INTERACT_A = "12_31_livecard_interact_a";
    /**
     * Sized for the two keys the constructor adds, the plain key first and then the _a key.
     */
    public ArrayList<String> mABTestList = new ArrayList<>(2);
    public UsbAbTestSwitch mCurrentUsbAbTest;

    @Override
    public ArrayList<String> getABTestKeys() {
        // Returns the live list rather than a copy, so a caller that edits it changes this
        // instance's keys.
        return this.mABTestList;
    }

    @Override
    public UsbAbTestSwitch getCurrentUsbAbTest() {
        return this.mCurrentUsbAbTest;
    }

    @Override
    public BdUniqueId getGroupKey() {
        return ABTEST_GROUP_KEY;
    }

    static {
        // Static, so every instance returns the same key.
        ABTEST_GROUP_KEY = BdUniqueId.gen();
    }

    public InteractionAlaLiveCardUbsABTest() {
        this.mABTestList.add("12_31_livecard_interact");
        this.mABTestList.add("12_31_livecard_interact_a");
    }

    @Override
    public void setCurrentUsbAbTest(UsbAbTestSwitch usbAbTestSwitch) {
        this.mCurrentUsbAbTest = usbAbTestSwitch;
    }
}
