/*
 * Describes an A/B test group like the interaction one but with three experiment keys, the plain
 * style key followed by its _a and _b keys. The group key is generated once when the class loads
 * and is shared by all instances. The current switch starts null and holds whatever
 * setCurrentUsbAbTest last stored.
 */
package com.baidu.tbadk.abtest.group;

import com.baidu.adp.BdUniqueId;
import com.baidu.tbadk.abtest.UsbAbTestSwitch;

import java.util.ArrayList;

public class StyleAlaLiveCardUbsABTest extends AbsGroupUbsABTest {
    public static BdUniqueId ABTEST_GROUP_KEY;
    public static final String LIVECARD_STYLE = "12_31_livecard_style";
    public static final String LIVECARD_STYLE_A = "12_31_livecard_style_a";
    public static final String LIVECARD_STYLE_B = "12_31_livecard_style_b";
    /**
     * Capacity 3 matches the three keys added in the constructor.
     */
    public ArrayList<String> mABTestList = new ArrayList<>(3);
    public UsbAbTestSwitch mCurrentUsbAbTest;

    @Override
    public ArrayList<String> getABTestKeys() {
        // Hands out the list itself, so outside edits alter the keys.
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
        ABTEST_GROUP_KEY = BdUniqueId.gen();
    }

    public StyleAlaLiveCardUbsABTest() {
        this.mABTestList.add("12_31_livecard_style");
        this.mABTestList.add("12_31_livecard_style_a");
        this.mABTestList.add("12_31_livecard_style_b");
    }

    @Override
    public void setCurrentUsbAbTest(UsbAbTestSwitch usbAbTestSwitch) {
        // Overwrites any earlier switch without a check, so null is stored as given.
        this.mCurrentUsbAbTest = usbAbTestSwitch;
    }
}
