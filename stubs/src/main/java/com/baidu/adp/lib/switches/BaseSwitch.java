package com.baidu.adp.lib.switches;

/**
 * Stand-in for the host's feature switch: its name, type, default value and how often it may change.
 */
public abstract class BaseSwitch {
    protected abstract void onSwitchChanged(int value);

    protected abstract String getName();

    protected abstract String[] getKeys();

    protected abstract int getType();

    protected abstract int getDefaultValue();

    protected abstract int getMaxCount();
}
