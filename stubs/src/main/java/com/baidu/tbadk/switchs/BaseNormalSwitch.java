package com.baidu.tbadk.switchs;

/**
 * Stand-in for the host's base of a server switch: its name and the type it has before the server says.
 */
public abstract class BaseNormalSwitch {
    public abstract String getName();

    public abstract int getDefaultType();
}
