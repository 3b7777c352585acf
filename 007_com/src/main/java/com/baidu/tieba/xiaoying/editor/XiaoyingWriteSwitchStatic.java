/*
 * Defines the "xiaoying_write" switch, which registers itself with the shared SwitchManager when
 * the class loads and supplies fixed settings.
 */
package com.baidu.tieba.xiaoying.editor;

import com.baidu.adp.lib.switches.BaseSwitch;
import com.baidu.adp.lib.switches.SwitchManager;

public class XiaoyingWriteSwitchStatic extends BaseSwitch {
    // Registers this switch with the switch manager when the class is loaded
    static {
        SwitchManager.getInstance().register(XiaoyingWriteSwitchStatic.class);
    }

    @Override
    protected void onSwitchChanged(int i) {
    }

    @Override
    protected String getName() {
        return "xiaoying_write";
    }

    @Override
    protected String[] getKeys() {
        // Returns null rather than an empty array, so this switch supplies no keys.
        return null;
    }

    @Override
    protected int getType() {
        return 1;
    }

    @Override
    protected int getDefaultValue() {
        return 0;
    }

    @Override
    protected int getMaxCount() {
        return 10;
    }
}
