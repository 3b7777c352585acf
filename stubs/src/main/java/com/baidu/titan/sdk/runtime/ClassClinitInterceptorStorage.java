package com.baidu.titan.sdk.runtime;

/**
 * Stand-in for the hot-fix runtime's store of the class-initialiser interceptor: null, so every static block runs.
 */
public final class ClassClinitInterceptorStorage {
    public static ClassClinitInterceptable $ic;

    private ClassClinitInterceptorStorage() {
    }
}
