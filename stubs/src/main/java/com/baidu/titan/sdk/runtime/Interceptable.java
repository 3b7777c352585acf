package com.baidu.titan.sdk.runtime;

/**
 * Stand-in for the hot-fix runtime's method interceptor. The app's classes call it only through their {@code $ic}
 * fields, which stay null here: no patch is ever loaded, so every method runs its own body.
 */
public interface Interceptable {
    InterceptResult invokeV(int methodId, Object thisArg);

    InterceptResult invokeL(int methodId, Object thisArg, Object arg);

    InterceptResult invokeLL(int methodId, Object thisArg, Object arg1, Object arg2);

    InterceptResult invokeLLZ(int methodId, Object thisArg, Object arg1, Object arg2, boolean arg3);

    InterceptResult invokeI(int methodId, Object thisArg, int arg);

    InterceptResult invokeZ(int methodId, Object thisArg, boolean arg);

    InterceptResult invokeJ(int methodId, Object thisArg, long arg);

    InterceptResult invokeIL(int methodId, Object thisArg, int arg1, Object arg2);

    InterceptResult invokeLJ(int methodId, Object thisArg, Object arg1, long arg2);

    InterceptResult invokeCommon(int methodId, Object thisArg, Object[] args);

    void invokeUnInit(int methodId, InitContext context);

    void invokeInitBody(int methodId, InitContext context);
}
