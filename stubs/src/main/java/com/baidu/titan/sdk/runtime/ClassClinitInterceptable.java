package com.baidu.titan.sdk.runtime;

/**
 * Stand-in for the hot-fix runtime's class-initialiser interceptor (none is set: see ClassClinitInterceptorStorage).
 */
public interface ClassClinitInterceptable {
    InterceptResult invokeClinit(int classId, String descriptor);

    void invokePostClinit(int classId, String descriptor);
}
