package com.baidu.titan.sdk.runtime;

/**
 * Stand-in for the hot-fix runtime's constructor context (used only when an interceptor is set: never here).
 */
public class InitContext {
    public Object[] initArgs;
    public Object[] callArgs;
    public Object thisArg;
    public int flag;
}
