package com.baidu.titan.sdk.runtime;

/**
 * Stand-in for the hot-fix runtime: a new constructor context.
 */
public final class TitanRuntime {
    private TitanRuntime() {
    }

    public static InitContext newInitContext() {
        return new InitContext();
    }
}
