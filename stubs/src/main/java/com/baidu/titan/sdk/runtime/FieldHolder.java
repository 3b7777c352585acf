package com.baidu.titan.sdk.runtime;

/**
 * Stand-in for the hot-fix runtime's holder of patched fields (the app's {@code $fh} fields stay null).
 */
public class FieldHolder {
}
