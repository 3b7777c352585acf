package com.baidu.tbadk.abtest.group;

import com.baidu.adp.BdUniqueId;
import com.baidu.tbadk.abtest.UsbAbTestSwitch;

import java.util.ArrayList;

/**
 * Stand-in for the host's base of a group of experiments: its sids, its key and the switch it is on.
 */
public abstract class AbsGroupUbsABTest {
    public abstract ArrayList<String> getABTestKeys();

    public abstract UsbAbTestSwitch getCurrentUsbAbTest();

    public abstract BdUniqueId getGroupKey();

    public abstract void setCurrentUsbAbTest(UsbAbTestSwitch usbAbTestSwitch);
}
