package com.baidu.titan.sdk.runtime;

/**
 * Stand-in for the hot-fix runtime's answer of an intercepted call (never made here: see Interceptable).
 */
public class InterceptResult {
    public Object objValue;
    public int intValue;
    public boolean booleanValue;
    public Interceptable interceptor;
    public int flags;
}
